package cn.zenronex.entity;

public class TaskClaimRequest extends BaseRequest {
}
