package cn.zenronex.entity;

public class PageRequest extends BaseRequest {
}
