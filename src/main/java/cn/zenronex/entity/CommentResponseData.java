package cn.zenronex.entity;

public class CommentResponseData {
}
