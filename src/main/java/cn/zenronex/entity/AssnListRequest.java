package cn.zenronex.entity;

public class AssnListRequest extends BaseRequest {
}
