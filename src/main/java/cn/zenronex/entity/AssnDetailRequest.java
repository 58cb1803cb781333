package cn.zenronex.entity;

public class AssnDetailRequest extends BaseRequest {
}
