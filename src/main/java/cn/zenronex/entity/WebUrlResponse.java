package cn.zenronex.entity;

public class WebUrlResponse extends BaseResponse {
}
