package cn.zenronex.entity;

public class UpdateRequest extends BaseRequest {
}
