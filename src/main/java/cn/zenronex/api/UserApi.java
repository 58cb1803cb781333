package cn.zenronex.api;

import cn.zenronex.entity.CertificationRequest;
import cn.zenronex.entity.ChangeMyInfoRequest;
import cn.zenronex.entity.ChangePwdRequest;
import cn.zenronex.entity.ClientVerifyRequest;
import cn.zenronex.entity.EncodeData;
import cn.zenronex.entity.FeedbackRequest;
import cn.zenronex.entity.LoginRequest;
import cn.zenronex.entity.RegisterRequest;
import cn.zenronex.entity.ResetPwdRequest;
import cn.zenronex.entity.SmsCodeRequest;
import cn.zenronex.entity.TokenRequest;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Each call returns Observable<EncodeData>. Methods take either one request object marked @Body or a single
 * String sent under the name "data"; every path is relative and ends in a slash.
 */
public interface UserApi {

	@POST("user/zhimaReal/")
	Observable<EncodeData> certify(@Body CertificationRequest param);

	@POST("user/changeUserInfo/")
	Observable<EncodeData> changeMyInfo(@Body ChangeMyInfoRequest param);

	@POST("user/changePassword/")
	Observable<EncodeData> changePassword(@Body ChangePwdRequest param);

	@POST("verify/")
	Observable<EncodeData> verifyClient(@Body ClientVerifyRequest param);

	@POST("feedback/")
	Observable<EncodeData> submitFeedback(@Body FeedbackRequest param);

	@POST("user/login/")
	Observable<EncodeData> login(@Body LoginRequest param);

	@POST("user/register/")
	Observable<EncodeData> register(@Body RegisterRequest param);

	@POST("user/resetPassword/")
	Observable<EncodeData> resetPassword(@Body ResetPwdRequest param);

	@POST("user/sendRegisterSMS/")
	Observable<EncodeData> sendSmsCode(@Body SmsCodeRequest param);

	@POST("user/logout/")
	Observable<EncodeData> revokeToken(@Body TokenRequest param);

	/**
	 * This is the only call that takes two arguments: a multipart body plus the same "data" string
	 * the read calls use.
	 */
	@POST("user/uploadAvatarFile/")
	Observable<EncodeData> uploadAvatar(@Body MultipartBody body, @Query("data") String param);

	/**
	 * Unlike the register and reset-password SMS calls, this one takes no request object, only the
	 * "data" string.
	 */
	@GET("user/sendChangeAliSMS/")
	Observable<EncodeData> unbindAlipay(@Query("data") String param);

	@POST("user/sendResetPasswordSMS/")
	Observable<EncodeData> sendResetSmsCode(@Body SmsCodeRequest param);

	@GET("user/getOthersInfo/")
	Observable<EncodeData> fetchOthersInfo(@Query("data") String param);

	@GET("user/realInfo/")
	Observable<EncodeData> fetchCertificationInfo(@Query("data") String param);

	@GET("user/getMyInfo/")
	Observable<EncodeData> fetchMyInfo(@Query("data") String param);

	@GET("message/getMessageList/")
	Observable<EncodeData> fetchMessages(@Query("data") String param);

	@GET("coupon/getUserCoupons/")
	Observable<EncodeData> fetchCoupon(@Query("data") String param);

}
