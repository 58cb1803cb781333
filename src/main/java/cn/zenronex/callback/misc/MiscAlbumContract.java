/*
 * Nests the only callback here that does not extend ViewCallback; it receives lists of BucketBean
 * and of ImageBean.
 */
package cn.zenronex.callback.misc;

import cn.zenronex.entity.BucketBean;
import cn.zenronex.entity.ImageBean;

import java.util.ArrayList;

public interface MiscAlbumContract {

    interface MiscAlbumCallback {

        void onBucketsLoaded(ArrayList<BucketBean> buckets);

        void onImagesLoaded(ArrayList<ImageBean> images);
    }
}
