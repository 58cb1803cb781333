package cn.zenronex.entity;

public class ChangeAlipayRequest extends BaseRequest {
}
