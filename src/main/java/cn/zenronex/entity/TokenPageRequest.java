package cn.zenronex.entity;

public class TokenPageRequest extends BaseRequest {
}
