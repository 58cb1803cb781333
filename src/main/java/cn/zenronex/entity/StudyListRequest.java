package cn.zenronex.entity;

public class StudyListRequest extends BaseRequest {
}
