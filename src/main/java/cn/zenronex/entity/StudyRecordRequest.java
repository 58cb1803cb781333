package cn.zenronex.entity;

public class StudyRecordRequest extends BaseRequest {
}
