/*
 * Declares no fields of its own, so the reply is read only through what BaseResponse provides.
 */
package cn.zenronex.entity;

public class DrivercancelResponse extends BaseResponse {
}
