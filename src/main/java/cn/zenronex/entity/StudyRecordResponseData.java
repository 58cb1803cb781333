package cn.zenronex.entity;

/**
 * A study enrolment record: the same fields as a driving school one.
 */
public class StudyRecordResponseData extends RecordResponseData {
}
