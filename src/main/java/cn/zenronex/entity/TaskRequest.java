package cn.zenronex.entity;

public class TaskRequest extends BaseRequest {
}
