package cn.zenronex.entity;

public class AssnQuitRequest extends BaseRequest {
}
