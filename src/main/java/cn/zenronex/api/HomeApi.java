/*
 * Retrofit endpoints for token refresh, update checks, crash reporting, web URL lookup and
 * home-screen content. GETs carry one "data" query string, and POSTs send JSON or multipart
 * bodies.
 */
package cn.zenronex.api;

import cn.zenronex.entity.CrashRequest;
import cn.zenronex.entity.EncodeData;
import cn.zenronex.entity.TokenRequest;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface HomeApi {

	/**
	 * Token refresh posts a TokenRequest body rather than using the data query parameter.
	 */
	@POST("home/refreshToken/")
	Observable<EncodeData> refreshToken(@Body TokenRequest param);

	@GET("home/checkUpdate/")
	Observable<EncodeData> checkUpdate(@Query("data") String param);

	@POST("home/sendCrash/")
	Observable<EncodeData> sendCrash(@Body CrashRequest param);

	/**
	 * The crash file goes in the multipart body, while the extra parameters travel in the data
	 * query string.
	 */
	@POST("home/uploadCrashFile/")
	Observable<EncodeData> uploadCrashFile(@Body MultipartBody body, @Query("data") String param);

	@GET("home/fetchWebUrl/")
	Observable<EncodeData> fetchWebUrl(@Query("data") String param);

	@GET("home/getAd/")
	Observable<EncodeData> getAd(@Query("data") String param);

	@GET("home/getRecommend/")
	Observable<EncodeData> getRecommend(@Query("data") String param);

	@GET("home/getHot/")
	Observable<EncodeData> getHot(@Query("data") String param);

	@GET("home/getNotice/")
	Observable<EncodeData> getNotice(@Query("data") String param);

}
