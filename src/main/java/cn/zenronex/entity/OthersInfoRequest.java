package cn.zenronex.entity;

public class OthersInfoRequest extends BaseRequest {
}
