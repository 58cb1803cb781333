package cn.zenronex.entity;

public class WalletInfoResponse extends BaseResponse {
}
