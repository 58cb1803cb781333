package cn.zenronex.entity;

public class CertificationRequest extends BaseRequest {
}
