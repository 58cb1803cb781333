/*
 * Nests a callback with the same two handlers as the avatar contract: one for a plain BaseResponse
 * and one for an ImgUrlResponse.
 */
package cn.zenronex.callback.lost;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ImgUrlResponse;

public interface LostImageContract {

    interface LostImageCallback extends ViewCallback {

        void onBaseResponse(BaseResponse base);

        void onImgUrlResponse(ImgUrlResponse imgUrl);
    }

}
