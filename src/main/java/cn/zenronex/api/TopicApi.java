/*
 * Retrofit endpoints for topics and comments. The GET reads take a single "data" query string. The
 * POSTs publish, comment on, thumb up and delete topics using Gson JSON bodies, and image upload
 * sends a multipart body plus a data query string. All results arrive as Observable EncodeData
 * that fire on subscription.
 */
package cn.zenronex.api;

import cn.zenronex.entity.CommentRequest;
import cn.zenronex.entity.EncodeData;
import cn.zenronex.entity.ThumbUpRequest;
import cn.zenronex.entity.TopicDeleteRequest;
import cn.zenronex.entity.TopicPublishRequest;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TopicApi {

	@GET("topic/getTopics/")
	Observable<EncodeData> getTopics(@Query("data") String param);

	@GET("topic/getUserTopics/")
	Observable<EncodeData> getUserTopics(@Query("data") String param);

	@GET("topic/getTopicList/")
	Observable<EncodeData> getTopicList(@Query("data") String param);

	@GET("topic/getOtherTopics/")
	Observable<EncodeData> getOtherTopics(@Query("data") String param);

	@GET("topic/getTopic/")
	Observable<EncodeData> getTopic(@Query("data") String param);

	@GET("topic/getCommentList/")
	Observable<EncodeData> getCommentList(@Query("data") String param);

	@GET("topic/getMyComments/")
	Observable<EncodeData> getMyComments(@Query("data") String param);

	@GET("topic/getTopicNews/")
	Observable<EncodeData> getTopicNews(@Query("data") String param);

	@POST("topic/postComment/")
	Observable<EncodeData> postComment(@Body CommentRequest param);

	@POST("topic/publishTopic/")
	Observable<EncodeData> publishTopic(@Body TopicPublishRequest param);

	@POST("topic/thumbUpTopic/")
	Observable<EncodeData> thumbUpTopic(@Body ThumbUpRequest param);

	/**
	 * deleteTopic and removeTopic below use the same path and the same body type, so either one
	 * sends an identical request.
	 */
	@POST("topic/deleteTopic/")
	Observable<EncodeData> deleteTopic(@Body TopicDeleteRequest param);

	@POST("topic/deleteTopic/")
	Observable<EncodeData> removeTopic(@Body TopicDeleteRequest param);

	/**
	 * The image goes in the multipart body, and the accompanying parameters travel in the data
	 * query string.
	 */
	@POST("topic/uploadImage/")
	Observable<EncodeData> uploadImage(@Body MultipartBody body, @Query("data") String param);

}
