/*
 * Empty BaseResponse subclass that gives the study signup reply its own type.
 */
package cn.zenronex.entity;

public class StudySignupResponse extends BaseResponse {
}
