package cn.zenronex.entity;

public class RecommendRequest extends BaseRequest {
}
