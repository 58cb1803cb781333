package cn.zenronex.entity;

public class CertificationResponse extends BaseResponse {
}
