package cn.zenronex.entity;

public class HotResponse extends BaseResponse {
}
