package cn.zenronex.entity;

public class ChangeMyInfoRequest extends BaseRequest {
}
