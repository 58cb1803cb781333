package cn.zenronex.entity;

public class TopicListResponse extends BaseResponse {
}
