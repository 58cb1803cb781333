package cn.zenronex.entity;

public class RecordResponseData {
}
