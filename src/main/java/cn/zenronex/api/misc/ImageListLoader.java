/*
 * Reads photo albums (buckets) and pages of images through MediaStoreUtils off the main thread,
 * using RxJava 1. Each result goes to a MiscAlbumCallback on the Android main thread. Each load
 * builds a one-shot Observable that emits a single list and then completes. subscribeOn puts the
 * read on the io scheduler, and observeOn moves delivery to the main thread. Failures do not throw
 * to the caller: they are logged and replaced by a fallback value.
 */
package cn.zenronex.api.misc;

import cn.zenronex.callback.misc.MiscAlbumContract;
import cn.zenronex.entity.BucketBean;
import cn.zenronex.entity.ImageBean;
import cn.zenronex.util.LogUtils;
import cn.zenronex.util.MediaStoreUtils;

import rx.Subscriber;

import java.util.ArrayList;

/**
 * 我们的图册列表的读取数据
 */

public class ImageListLoader implements MiscAlbumContract {
    /**
     * This class does not extend BasePresenter, so this field is its only state and receives every
     * result.
     */
    private MiscAlbumCallback listener;

    public ImageListLoader(MiscAlbumCallback callback) {
        listener = callback;
    }

    public void loadBuckets() {

        rx.Observable.create(new rx.Observable.OnSubscribe<ArrayList<BucketBean>>() {
            @Override
            public void call(Subscriber<? super ArrayList<BucketBean>> subscriber) {
                // Runs on an io thread because of subscribeOn below; an exception thrown while
                // reading reaches onError, not the caller of loadBuckets.
                subscriber.onNext(MediaStoreUtils.getBuckets());
                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ArrayList<BucketBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the callback receives null, so it must handle a missing list;
                        // loadImages instead falls back to an empty list.
                        listener.onBucketsLoaded(null);
                        LogUtils.logMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(ArrayList<BucketBean> list) {
                        listener.onBucketsLoaded(list);
                    }
                });
    }

    /**
     * path, page and pageSize are forwarded unchanged to getImagesPage, with no range check made
     * here.
     */
    public void loadImages(final String path, final int page, final int pageSize) {
        rx.Observable.create(new rx.Observable.OnSubscribe<ArrayList<ImageBean>>() {
            @Override
            public void call(Subscriber<? super ArrayList<ImageBean>> subscriber) {
                subscriber.onNext(MediaStoreUtils.getImagesPage(path, page, pageSize));
                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ArrayList<ImageBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike loadBuckets, the error path yields an empty list rather than
                        // null.
                        listener.onImagesLoaded(new ArrayList<ImageBean>());
                        LogUtils.logMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(ArrayList<ImageBean> list) {
                        listener.onImagesLoaded(list);
                    }
                });

    }
}
