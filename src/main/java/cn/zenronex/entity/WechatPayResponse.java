package cn.zenronex.entity;

public class WechatPayResponse extends BaseResponse {
}
