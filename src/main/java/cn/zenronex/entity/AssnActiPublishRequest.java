package cn.zenronex.entity;

public class AssnActiPublishRequest extends BaseRequest {
}
