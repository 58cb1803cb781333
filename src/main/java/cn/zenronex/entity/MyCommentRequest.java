package cn.zenronex.entity;

public class MyCommentRequest extends BaseRequest {
}
