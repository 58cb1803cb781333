/*
 * Retrofit endpoints for listing, creating and deleting lost-item entries and for uploading their
 * images. The list read takes a "data" query string, and create and delete post JSON request
 * objects.
 */
package cn.zenronex.api;

import cn.zenronex.entity.EncodeData;
import cn.zenronex.entity.LostCreateRequest;
import cn.zenronex.entity.LostDeleteRequest;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LostAndFindApi {

	@GET("lost/getLostList/")
	Observable<EncodeData> getLostList(@Query("data") String param);

	@POST("lost/createLost/")
	Observable<EncodeData> createLost(@Body LostCreateRequest param);

	@POST("lost/deleteLost/")
	Observable<EncodeData> deleteLost(@Body LostDeleteRequest param);

	@POST("lost/uploadImage/")
	Observable<EncodeData> uploadImage(@Body MultipartBody body, @Query("data") String param);

}
