package cn.zenronex.entity;

public class AssnExamineListResponse extends BaseResponse {
}
