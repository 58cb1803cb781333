/*
 * Response with no fields of its own. Only code and detail are read.
 */
package cn.zenronex.entity;

public class CrashResponse extends BaseResponse {
}
