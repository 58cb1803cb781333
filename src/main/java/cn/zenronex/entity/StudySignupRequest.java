package cn.zenronex.entity;

public class StudySignupRequest extends BaseRequest {
}
