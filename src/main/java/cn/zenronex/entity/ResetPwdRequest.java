package cn.zenronex.entity;

public class ResetPwdRequest extends BaseRequest {
}
