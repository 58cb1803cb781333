package cn.zenronex.entity;

public class WalletDetailRequest extends BaseRequest {
}
