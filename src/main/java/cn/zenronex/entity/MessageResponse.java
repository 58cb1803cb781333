package cn.zenronex.entity;

public class MessageResponse extends BaseResponse {
}
