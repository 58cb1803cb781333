package cn.zenronex.entity;

public class SmsCodeRequest extends BaseRequest {
}
