/*
 * Fieldless class extending nothing; Gson serializes an instance as {}.
 */
package cn.zenronex.entity;

public class NoticeRequest {
}
