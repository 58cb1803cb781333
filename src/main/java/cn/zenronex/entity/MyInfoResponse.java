package cn.zenronex.entity;

public class MyInfoResponse extends BaseResponse {
}
