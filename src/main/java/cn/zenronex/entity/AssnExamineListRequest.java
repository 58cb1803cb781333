package cn.zenronex.entity;

public class AssnExamineListRequest extends BaseRequest {
}
