package cn.zenronex.entity;

public class RecommendResponse extends BaseResponse {
}
