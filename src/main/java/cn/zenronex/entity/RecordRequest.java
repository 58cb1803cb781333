package cn.zenronex.entity;

public class RecordRequest extends BaseRequest {
}
