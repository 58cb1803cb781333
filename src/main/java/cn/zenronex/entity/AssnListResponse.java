package cn.zenronex.entity;

public class AssnListResponse extends BaseResponse {
}
