package cn.zenronex.entity;

public class ClientVerifyRequest extends BaseRequest {
}
