package cn.zenronex.entity;

public class LostCreateRequest extends BaseRequest {
}
