package cn.zenronex.entity;

public class TokenRequest extends BaseRequest {
}
