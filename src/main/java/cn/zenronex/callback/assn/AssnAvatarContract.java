/*
 * Nests a callback with two result handlers, one for a plain BaseResponse and one for an
 * ImgUrlResponse, beside the shared view methods.
 */
package cn.zenronex.callback.assn;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.BaseResponse;
import cn.zenronex.entity.ImgUrlResponse;

public interface AssnAvatarContract {

    interface AssnAvatarCallback extends ViewCallback {

        void onBaseResponse(BaseResponse base);

        void onImgUrlResponse(ImgUrlResponse imgUrl);
    }
}
