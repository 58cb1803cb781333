package cn.zenronex.entity;

public class AssnDetailResponse extends BaseResponse {
}
