package cn.zenronex.entity;

public class TaskInfoRequest extends BaseRequest {
}
