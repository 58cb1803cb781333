package cn.zenronex.entity;

public class LostRequest extends BaseRequest {
}
