package cn.zenronex.entity;

public class AlipayInfoResponse extends BaseResponse {
}
