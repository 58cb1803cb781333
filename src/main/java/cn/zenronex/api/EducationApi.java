/*
 * Retrofit endpoints under education/ that mirror the driving ones. Four GETs pass a single "data"
 * query string, and the sign-up and cancel POSTs send Gson-serialized request objects. All of them
 * return Observable EncodeData.
 */
package cn.zenronex.api;

import cn.zenronex.entity.EncodeData;
import cn.zenronex.entity.StudySignupRequest;
import cn.zenronex.entity.StudycancelRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface EducationApi {

	@GET("education/getStudyList/")
	Observable<EncodeData> getStudyList(@Query("data") String param);

	@GET("education/getStudyDetails/")
	Observable<EncodeData> getStudyDetails(@Query("data") String param);

	@GET("education/getStudyRecords/")
	Observable<EncodeData> getStudyRecords(@Query("data") String param);

	@GET("education/getStudySignupInfo/")
	Observable<EncodeData> getStudySignupInfo(@Query("data") String param);

	@POST("education/signUpStudy/")
	Observable<EncodeData> signUpStudy(@Body StudySignupRequest param);

	@POST("education/cancelStudySignup/")
	Observable<EncodeData> cancelStudySignup(@Body StudycancelRequest param);

}
