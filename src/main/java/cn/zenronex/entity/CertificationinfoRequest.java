package cn.zenronex.entity;

public class CertificationinfoRequest extends BaseRequest {
}
