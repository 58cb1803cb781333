package cn.zenronex.entity;

public class AssnActivityResponse extends BaseResponse {
}
