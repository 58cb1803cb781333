/*
 * Retrofit endpoints for the order lifecycle. Four GET reads take a single "data" query string.
 * The POSTs create, claim, report, cancel, finish and confirm-finish orders, each sending its own
 * Gson-serialized request type as the body. Each call returns an Observable of EncodeData that
 * performs the request when it is subscribed.
 */
package cn.zenronex.api;

import cn.zenronex.entity.EncodeData;
import cn.zenronex.entity.TaskCancelRequest;
import cn.zenronex.entity.TaskClaimRequest;
import cn.zenronex.entity.TaskCompleteRequest;
import cn.zenronex.entity.TaskFinishRequest;
import cn.zenronex.entity.TaskPublishRequest;
import cn.zenronex.entity.TaskReportRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface OrderApi {

	@GET("order/getOrderList/")
	Observable<EncodeData> getOrderList(@Query("data") String param);

	@GET("order/getOrderByToken/")
	Observable<EncodeData> getOrderByToken(@Query("data") String param);

	@GET("order/getMyWork/")
	Observable<EncodeData> getMyWork(@Query("data") String param);

	@GET("order/getMyOrder/")
	Observable<EncodeData> getMyOrder(@Query("data") String param);

	@POST("order/createOrder/")
	Observable<EncodeData> createOrder(@Body TaskPublishRequest param);

	@POST("order/claimOrder/")
	Observable<EncodeData> claimOrder(@Body TaskClaimRequest param);

	@POST("order/reportAccusation/")
	Observable<EncodeData> reportAccusation(@Body TaskReportRequest param);

	@POST("order/cancelOrder/")
	Observable<EncodeData> cancelOrder(@Body TaskCancelRequest param);

	/**
	 * confirmFinishWork sends a TaskCompleteRequest, while finishWork below sends a
	 * TaskFinishRequest to a separate path.
	 */
	@POST("order/confirmFinishWork/")
	Observable<EncodeData> confirmFinishWork(@Body TaskCompleteRequest param);

	@POST("order/finishWork/")
	Observable<EncodeData> finishWork(@Body TaskFinishRequest param);

}
