/*
 * Adds nothing to BaseResponse and only gives this reply a type of its own.
 */
package cn.zenronex.entity;

public class ResetPwdResponse extends BaseResponse {
}
