package cn.zenronex.entity;

public class TaskInfoResponse extends BaseResponse {
}
