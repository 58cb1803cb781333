package cn.zenronex.entity;

public class NoticeResponse extends BaseResponse {
}
