package cn.zenronex.entity;

public class MyAssnResponse extends BaseResponse {
}
