/*
 * Retrofit endpoints for driving listings, details, records and sign-up info. These take one
 * "data" query string, while sign-up and cancel post Gson-serialized request objects.
 */
package cn.zenronex.api;

import cn.zenronex.entity.DrivercancelRequest;
import cn.zenronex.entity.EncodeData;
import cn.zenronex.entity.SignupRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface DrivingSchoolApi {

	@GET("driving/getDriverList/")
	Observable<EncodeData> getDriverList(@Query("data") String param);

	@GET("driving/getDriverDetails/")
	Observable<EncodeData> getDriverDetails(@Query("data") String param);

	@GET("driving/getRecords/")
	Observable<EncodeData> getRecords(@Query("data") String param);

	@GET("driving/getSignupInfo/")
	Observable<EncodeData> getSignupInfo(@Query("data") String param);

	/**
	 * SignupRequest and DrivercancelRequest are written to the body as JSON by the Gson converter.
	 */
	@POST("driving/signup/")
	Observable<EncodeData> signup(@Body SignupRequest param);

	@POST("driving/cancelDriver/")
	Observable<EncodeData> cancelDriver(@Body DrivercancelRequest param);

}
