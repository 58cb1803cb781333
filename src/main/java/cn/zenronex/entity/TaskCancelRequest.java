package cn.zenronex.entity;

public class TaskCancelRequest extends BaseRequest {
}
