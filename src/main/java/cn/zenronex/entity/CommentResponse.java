package cn.zenronex.entity;

public class CommentResponse extends BaseResponse {
}
