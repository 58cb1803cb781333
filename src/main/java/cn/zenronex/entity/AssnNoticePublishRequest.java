package cn.zenronex.entity;

public class AssnNoticePublishRequest extends BaseRequest {
}
