package cn.zenronex.entity;

public class CouponResponse extends BaseResponse {
}
