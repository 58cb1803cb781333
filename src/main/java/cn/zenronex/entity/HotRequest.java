package cn.zenronex.entity;

public class HotRequest extends BaseRequest {
}
