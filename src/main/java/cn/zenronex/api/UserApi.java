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

import d.w;

import g.c.a_2;
import g.c.f_2;
import g.c.o;
import g.c.t;

import h.d_2;

/**
 * Each call returns d_2<EncodeData>. Methods take either one request object marked a_2 or a single
 * String sent under the name "data"; every path is relative and ends in a slash.
 */
public interface UserApi {

	@o(a = "user/zhimaReal/")
	d_2<EncodeData> submitCertification(@a_2 CertificationRequest param);

	@o(a = "user/changeUserInfo/")
	d_2<EncodeData> changeUserInfo(@a_2 ChangeMyInfoRequest param);

	@o(a = "user/changePassword/")
	d_2<EncodeData> changePassword(@a_2 ChangePwdRequest param);

	@o(a = "verify/")
	d_2<EncodeData> verifyClient(@a_2 ClientVerifyRequest param);

	@o(a = "feedback/")
	d_2<EncodeData> submitFeedback(@a_2 FeedbackRequest param);

	@o(a = "user/login/")
	d_2<EncodeData> login(@a_2 LoginRequest param);

	@o(a = "user/register/")
	d_2<EncodeData> register(@a_2 RegisterRequest param);

	@o(a = "user/resetPassword/")
	d_2<EncodeData> resetPassword(@a_2 ResetPwdRequest param);

	@o(a = "user/sendRegisterSMS/")
	d_2<EncodeData> sendRegisterSms(@a_2 SmsCodeRequest param);

	@o(a = "user/logout/")
	d_2<EncodeData> logout(@a_2 TokenRequest param);

	/**
	 * This is the only call that takes two arguments: a body of type w plus the same "data" string
	 * the read calls use.
	 */
	@o(a = "user/uploadAvatarFile/")
	d_2<EncodeData> uploadAvatar(@a_2 w body, @t(a = "data") String param);

	/**
	 * Unlike the register and reset-password SMS calls, this one takes no request object, only the
	 * "data" string.
	 */
	@f_2(a = "user/sendChangeAliSMS/")
	d_2<EncodeData> sendChangeAliSms(@t(a = "data") String param);

	@o(a = "user/sendResetPasswordSMS/")
	d_2<EncodeData> sendResetPasswordSms(@a_2 SmsCodeRequest param);

	@f_2(a = "user/getOthersInfo/")
	d_2<EncodeData> getOthersInfo(@t(a = "data") String param);

	@f_2(a = "user/realInfo/")
	d_2<EncodeData> getRealInfo(@t(a = "data") String param);

	@f_2(a = "user/getMyInfo/")
	d_2<EncodeData> getMyInfo(@t(a = "data") String param);

	@f_2(a = "message/getMessageList/")
	d_2<EncodeData> getMessageList(@t(a = "data") String param);

	@f_2(a = "coupon/getUserCoupons/")
	d_2<EncodeData> getUserCoupons(@t(a = "data") String param);

}
