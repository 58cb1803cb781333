package cn.zenronex.entity;

public class TopicNewsRequest extends BaseRequest {
}
