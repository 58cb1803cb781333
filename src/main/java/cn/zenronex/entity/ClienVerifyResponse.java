package cn.zenronex.entity;

public class ClienVerifyResponse extends BaseResponse {
}
