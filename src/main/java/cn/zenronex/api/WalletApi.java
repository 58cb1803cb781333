/*
 * Declares Retrofit endpoints for wallet operations: Alipay binding, pay-password set, change and
 * reset, withdrawal requests and wallet reads. Retrofit maps each method to an HTTP call relative
 * to the configured base URL, and each returns an RxJava Observable of EncodeData.
 */
package cn.zenronex.api;

import cn.zenronex.entity.ChangeAlipayRequest;
import cn.zenronex.entity.ChangePayPwdRequest;
import cn.zenronex.entity.EncodeData;
import cn.zenronex.entity.ResetPayPwdRequest;
import cn.zenronex.entity.SetPayPwdRequest;
import cn.zenronex.entity.WithdrawalRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Alipay and pay-password changes and withdrawals take request objects under @Body. Reads and the
 * pay-password reset SMS take only the "data" string.
 */
public interface WalletApi {

	@POST("user/changeAlipay/")
	Observable<EncodeData> changeAlipay(@Body ChangeAlipayRequest param);

	@POST("user/changePayPassword/")
	Observable<EncodeData> changePayPassword(@Body ChangePayPwdRequest param);

	/**
	 * The SMS step for this reset is the separate GET sendPayPwdReset, unlike UserApi's SMS sends,
	 * which POST a request body.
	 */
	@POST("user/resetPayPassword/")
	Observable<EncodeData> resetPayPassword(@Body ResetPayPwdRequest param);

	@POST("user/setPayPassword/")
	Observable<EncodeData> setPayPassword(@Body SetPayPwdRequest param);

	@POST("user/withdrawalsApply/")
	Observable<EncodeData> withdraw(@Body WithdrawalRequest param);

	/**
	 * GET calls carry their whole payload in the query string under data, so it travels in the URL
	 * rather than a body.
	 */
	@GET("user/getAlipayInfo/")
	Observable<EncodeData> fetchAlipayInfo(@Query("data") String param);

	@GET("user/sendResetPayPasswordSMS/")
	Observable<EncodeData> sendPayPwdReset(@Query("data") String param);

	@GET("user/walletAccount/")
	Observable<EncodeData> fetchWalletDetail(@Query("data") String param);

	@GET("user/getWallet/")
	Observable<EncodeData> fetchWalletInfo(@Query("data") String param);

}
