package cn.zenronex.entity;

public class StudyRecordResponseData {
}
