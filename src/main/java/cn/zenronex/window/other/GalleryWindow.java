/*
 * Lets the user pick images from local albums. ImageListLoader works through callbacks:
 * loadBuckets fills the album list and shows the first album. loadImages then fetches that album
 * PAGE_SIZE images at a time, and each page is appended to images for the grid. GalleryAdapter
 * reports the selection as thumbnail paths; on done these are mapped back to original paths, sent
 * as an imagesResultId message, and the window closes.
 */
package cn.zenronex.window.other;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.adapter.BucketsAdapter;
import cn.zenronex.adapter.GalleryAdapter;
import cn.zenronex.api.misc.ImageListLoader;
import cn.zenronex.callback.misc.MiscAlbumContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.BucketBean;
import cn.zenronex.entity.ImageBean;
import cn.zenronex.view.LoadMoreRecyclerView;
import cn.zenronex.window.BaseWindow;

import java.util.ArrayList;

/**
 * 相册选图，选中的图片以imagesResultId消息返回（"images"）
 */
public class GalleryWindow extends BaseWindow implements MiscAlbumContract.MiscAlbumCallback {
    /**
     * This many images are requested per page; page numbering starts at 1 and grows by one per
     * load-more.
     */
    private static final int PAGE_SIZE = 60;

    LoadMoreRecyclerView rvGallery;
    RecyclerView rvBuckets;
    TextView tvBucket;

    private ArrayList<BucketBean> buckets = new ArrayList<>();
    private ArrayList<ImageBean> images = new ArrayList<>();
    /**
     * Replaced by the adapter's list on each selection change; it holds small-thumbnail paths, not
     * originals.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private BucketsAdapter bucketsAdapter;
    private GalleryAdapter galleryAdapter;
    private ImageListLoader loader;
    /**
     * Holds the current album id, which stays null until the first album is shown.
     */
    private String bucketId;
    private int page = 1;

    public GalleryWindow(Bundle bundle) {
        loader = new ImageListLoader(this);

        // Passes the bundle's "max" to the adapter, or 9 when the key is absent.
        galleryAdapter = new GalleryAdapter(getContext(), images, bundle.getInt("max", 9));
        galleryAdapter.setOnItemClickListener(new GalleryAdapter.OnItemClickLinstener() {
            @Override
            public void onSelectionChanged(int selectedCount, ArrayList<String> paths) {
                selectedPaths = paths;
            }

            @Override
            public void onItemClick(String path, int position) {
                // The preview gets every loaded image's original path plus the tapped position, so
                // it pages through the album as loaded so far.
                ArrayList<String> uris = new ArrayList<>();
                for (ImageBean image : images) {
                    uris.add(image.getOriginalPath());
                }
                Bundle args = new Bundle();
                args.putStringArrayList("uri", uris);
                args.putInt("position", position);
                args.putString("type", "gallery");
                openWindow(WindowCodes.picBrowserWindowId, args);
            }
        });
        rvGallery.setAdapter(galleryAdapter);
        rvGallery.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvGallery.setLoadMoreLinstener(new LoadMoreRecyclerView.LoadMoreLinstener() {
            @Override
            public void onLoadMore() {
                // page advances before the call, so the first load-more after showBucket asks for
                // page 2 of the same album.
                page++;
                loader.loadImages(bucketId, page, PAGE_SIZE);
            }
        });

        bucketsAdapter = new BucketsAdapter(getContext(), buckets);
        bucketsAdapter.setOnItemClickListener(new BucketsAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View view, int position) {
                rvBuckets.setVisibility(View.GONE);
                showBucket(buckets.get(position));
            }
        });
        rvBuckets.setAdapter(bucketsAdapter);
        rvBuckets.setLayoutManager(new LinearLayoutManager(getContext()));

        loader.loadBuckets();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_gallery;
    }

    private void showBucket(BucketBean bucket) {
        tvBucket.setText(bucket.getBucketName());
        bucketId = bucket.getBucketId();
        // page must return to 1 and images must be cleared before loading; otherwise the new
        // album's first page would be appended after the old album's images.
        page = 1;
        images.clear();
        galleryAdapter.notifyDataSetChanged();
        loader.loadImages(bucketId, page, PAGE_SIZE);
    }

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.tv_bucket:
                rvBuckets.setVisibility(rvBuckets.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_done:
                // 选中的是缩略图路径，返回原图
                ArrayList<String> originals = new ArrayList<>();
                // Only loaded images are scanned, so results keep grid order. For example, picking
                // two of 60 loaded thumbnails returns those two originals.
                for (ImageBean image : images) {
                    if (selectedPaths.contains(image.getThumbnailSmallPath())) {
                        originals.add(image.getOriginalPath());
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("images", originals);
                Message message = Message.obtain();
                message.what = LegacyWindowCodes.imagesResultId;
                message.setData(bundle);
                getNotifyManager().dispatch(message);
                closeWindow(true);
                break;
        }
    }

    // 读取失败时为null
    @Override
    public void onBucketsLoaded(ArrayList<BucketBean> list) {
        // A null or empty result keeps the current album list and loads no images.
        if (list == null || list.size() == 0) {
            return;
        }
        buckets.clear();
        buckets.addAll(list);
        bucketsAdapter.notifyDataSetChanged();
        showBucket(buckets.get(0));
    }

    @Override
    public void onImagesLoaded(ArrayList<ImageBean> list) {
        rvGallery.loadMoreComplete();
        // Each page is appended, so images grows across pages until showBucket clears it.
        images.addAll(list);
        galleryAdapter.notifyDataSetChanged();
    }
}
