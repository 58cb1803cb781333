package cn.zenronex.entity;

public class DriverListRequest extends BaseRequest {
}
