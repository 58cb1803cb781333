/*
 * Retrofit GET endpoints for the store list and a single store's detail, each taking one "data"
 * query string.
 */
package cn.zenronex.api;

import cn.zenronex.entity.EncodeData;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ShopApi {

	@GET("shop/fetchStores/")
	Observable<EncodeData> fetchStores(@Query("data") String param);

	@GET("shop/fetchStoreDetail/")
	Observable<EncodeData> fetchStoreDetail(@Query("data") String param);

}
