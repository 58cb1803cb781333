package cn.zenronex.entity;

public class MyCommentResponse extends BaseResponse {
}
