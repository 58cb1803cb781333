/*
 * Holder interface for a listener that receives the publish result, an uploaded image's URL
 * response, or a data-less error notice.
 */
package cn.zenronex.callback.topic;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ImgUrlResponse;

public interface TopicPublishCallback {

    interface Listener extends ViewCallback {

        void onPublished(BaseResponse response);

        void onImageUploaded(ImgUrlResponse response);

        void onResponseError();
    }
}
