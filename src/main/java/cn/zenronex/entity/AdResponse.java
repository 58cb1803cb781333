package cn.zenronex.entity;

public class AdResponse extends BaseResponse {
}
