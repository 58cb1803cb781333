/*
 * Empty BaseResponse subclass that gives the signup reply its own type.
 */
package cn.zenronex.entity;

public class SignupResponse extends BaseResponse {
}
