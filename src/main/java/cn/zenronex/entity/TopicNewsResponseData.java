package cn.zenronex.entity;

public class TopicNewsResponseData {
}
