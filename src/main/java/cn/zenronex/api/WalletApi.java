package cn.zenronex.api;

import cn.zenronex.entity.ChangeAlipayRequest;
import cn.zenronex.entity.ChangePayPwdRequest;
import cn.zenronex.entity.EncodeData;
import cn.zenronex.entity.ResetPayPwdRequest;
import cn.zenronex.entity.SetPayPwdRequest;
import cn.zenronex.entity.WithdrawalRequest;

import g.c.a_2;
import g.c.f_2;
import g.c.o;
import g.c.t;

import h.d_2;

/**
 * Alipay and pay-password changes and withdrawals take request objects under a_2. Reads and the
 * pay-password reset SMS take only the "data" string.
 */
public interface WalletApi {

	@o(a = "user/changeAlipay/")
	d_2<EncodeData> changeAlipay(@a_2 ChangeAlipayRequest param);

	@o(a = "user/changePayPassword/")
	d_2<EncodeData> changePayPassword(@a_2 ChangePayPwdRequest param);

	@o(a = "user/resetPayPassword/")
	d_2<EncodeData> resetPayPassword(@a_2 ResetPayPwdRequest param);

	@o(a = "user/setPayPassword/")
	d_2<EncodeData> setPayPassword(@a_2 SetPayPwdRequest param);

	@o(a = "user/withdrawalsApply/")
	d_2<EncodeData> applyWithdrawal(@a_2 WithdrawalRequest param);

	@f_2(a = "user/getAlipayInfo/")
	d_2<EncodeData> getAlipayInfo(@t(a = "data") String param);

	@f_2(a = "user/sendResetPayPasswordSMS/")
	d_2<EncodeData> sendResetPayPasswordSms(@t(a = "data") String param);

	@f_2(a = "user/walletAccount/")
	d_2<EncodeData> getWalletAccount(@t(a = "data") String param);

	@f_2(a = "user/getWallet/")
	d_2<EncodeData> getWallet(@t(a = "data") String param);

}
