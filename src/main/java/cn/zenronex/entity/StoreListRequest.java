package cn.zenronex.entity;

public class StoreListRequest extends BaseRequest {
}
