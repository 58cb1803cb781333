package cn.zenronex.entity;

public class RegisterRequest extends BaseRequest {
}
