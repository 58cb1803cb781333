package cn.zenronex.entity;

public class CommentRequest extends BaseRequest {
}
