package cn.zenronex.entity;

public class CommentListRequest extends BaseRequest {
}
