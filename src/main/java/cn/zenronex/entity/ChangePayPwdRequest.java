package cn.zenronex.entity;

public class ChangePayPwdRequest extends BaseRequest {
}
