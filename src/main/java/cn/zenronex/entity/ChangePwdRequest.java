package cn.zenronex.entity;

public class ChangePwdRequest extends BaseRequest {
}
