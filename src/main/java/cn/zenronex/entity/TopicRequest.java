package cn.zenronex.entity;

public class TopicRequest extends BaseRequest {
}
