/*
 * Retrofit declaration of the association endpoints, with paths resolved against ApiClient's base
 * URL. GET methods send their whole input as one "data" query parameter, which Retrofit
 * URL-encodes. POST methods send a request object that Gson turns into the JSON body. Every method
 * returns an Observable of EncodeData, and the request only fires when that Observable is
 * subscribed.
 */
package cn.zenronex.api;

import cn.zenronex.entity.AssnActiPublishRequest;
import cn.zenronex.entity.AssnJoinRequest;
import cn.zenronex.entity.EncodeData;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AssociationApi {

	@GET("association/getAssnList/")
	Observable<EncodeData> getAssnList(@Query("data") String param);

	@GET("association/getActivityList/")
	Observable<EncodeData> getActivityList(@Query("data") String param);

	@GET("association/getAssnDetail/")
	Observable<EncodeData> getAssnDetail(@Query("data") String param);

	@GET("association/getMyAssn/")
	Observable<EncodeData> getMyAssn(@Query("data") String param);

	@GET("association/getMyAssnActivity/")
	Observable<EncodeData> getMyAssnActivity(@Query("data") String param);

	@GET("association/getAssnMemberList/")
	Observable<EncodeData> getAssnMemberList(@Query("data") String param);

	@GET("association/getExamineList/")
	Observable<EncodeData> getExamineList(@Query("data") String param);

	/**
	 * Member actions such as examine, delete, manage and quit are sent as GET requests carrying
	 * the same single data parameter as the list reads.
	 */
	@GET("association/examineMember/")
	Observable<EncodeData> examineMember(@Query("data") String param);

	@GET("association/deleteMember/")
	Observable<EncodeData> deleteMember(@Query("data") String param);

	@GET("association/manageMember/")
	Observable<EncodeData> manageMember(@Query("data") String param);

	@GET("association/publishNotice/")
	Observable<EncodeData> publishNotice(@Query("data") String param);

	@GET("association/quitAssn/")
	Observable<EncodeData> quitAssn(@Query("data") String param);

	@POST("association/joinAssn/")
	Observable<EncodeData> joinAssn(@Body AssnJoinRequest param);

	@POST("association/publishActivity/")
	Observable<EncodeData> publishActivity(@Body AssnActiPublishRequest param);

	/**
	 * Sends the multipart body and the data query string together in a single request.
	 */
	@POST("association/uploadImage/")
	Observable<EncodeData> uploadImage(@Body MultipartBody body, @Query("data") String param);

}
