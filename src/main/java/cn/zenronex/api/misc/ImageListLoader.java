package cn.zenronex.api.misc;

import cn.zenronex.callback.misc.MiscAlbumContract;
import cn.zenronex.entity.BucketBean;
import cn.zenronex.entity.ImageBean;
import cn.zenronex.util.LogUtils;
import cn.zenronex.util.MediaStoreUtils;

import h.j;

import java.util.ArrayList;

/**
 * 我们的图册列表的读取数据
 */

public class ImageListLoader implements MiscAlbumContract {
    private MiscAlbumCallback listener;

    /**
     * This class is not a BasePresenter. It reads local media through MediaStoreUtils, so the
     * callback is only stored here.
     */
    public ImageListLoader(MiscAlbumCallback callback) {
        listener = callback;
    }

    /**
     * All buckets from MediaStoreUtils.getBuckets are delivered together to onBucketsLoaded.
     */
    public void loadBuckets() {

        h.d_2.a(new h.d_2.a_2<ArrayList<BucketBean>>() {
            @Override
            public void a(j<? super ArrayList<BucketBean>> subscriber) {
                subscriber.a(MediaStoreUtils.getBuckets());
                subscriber.a();
            }
        }).b(h.g.a_2.b())
                .a(h.a.b.a_2.a())
                .a(new h.e_2<ArrayList<BucketBean>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void a(Throwable e) {
                        // On failure the listener receives null rather than an empty list, so
                        // onBucketsLoaded must accept null. The error is logged afterwards.
                        listener.onBucketsLoaded(null);
                        LogUtils.logMessage(e.getMessage());
                    }

                    @Override
                    public void a(ArrayList<BucketBean> list) {
                        listener.onBucketsLoaded(list);
                    }
                });
    }

    /**
     * path, page and pageSize go unchecked to MediaStoreUtils.getImagesPage. A successful page
     * arrives at onImagesLoaded.
     */
    public void loadImages(final String path, final int page, final int pageSize) {
        h.d_2.a(new h.d_2.a_2<ArrayList<ImageBean>>() {
            @Override
            public void a(j<? super ArrayList<ImageBean>> subscriber) {
                subscriber.a(MediaStoreUtils.getImagesPage(path, page, pageSize));
                subscriber.a();
            }
        }).b(h.g.a_2.b())
                .a(h.a.b.a_2.a())
                .a(new h.e_2<ArrayList<ImageBean>>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void a(Throwable e) {
                        listener.onBucketsLoaded(null);
                        LogUtils.logMessage(e.getMessage());
                    }

                    @Override
                    public void a(ArrayList<ImageBean> list) {
                        listener.onImagesLoaded(list);
                    }
                });

    }
}
