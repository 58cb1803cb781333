package cn.zenronex.entity;

public class AssnMemberListRequest extends BaseRequest {
}
