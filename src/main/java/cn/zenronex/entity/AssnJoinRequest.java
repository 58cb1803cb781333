package cn.zenronex.entity;

public class AssnJoinRequest extends BaseRequest {
}
