package cn.zenronex.entity;

public class CommentListResponse extends BaseResponse {
}
