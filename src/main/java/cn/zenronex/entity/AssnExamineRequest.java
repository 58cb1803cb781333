package cn.zenronex.entity;

public class AssnExamineRequest extends BaseRequest {
}
