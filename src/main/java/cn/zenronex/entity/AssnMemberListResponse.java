package cn.zenronex.entity;

public class AssnMemberListResponse extends BaseResponse {
}
