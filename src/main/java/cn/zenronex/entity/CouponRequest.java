package cn.zenronex.entity;

public class CouponRequest extends BaseRequest {
}
