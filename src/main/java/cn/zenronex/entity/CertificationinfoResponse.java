package cn.zenronex.entity;

public class CertificationinfoResponse extends BaseResponse {
}
