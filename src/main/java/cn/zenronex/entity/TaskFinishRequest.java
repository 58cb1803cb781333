package cn.zenronex.entity;

public class TaskFinishRequest extends BaseRequest {
}
