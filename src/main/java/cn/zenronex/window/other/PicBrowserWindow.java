/*
 * Shows a list of image addresses as swipeable pages, opens at a given index, and lets the user
 * delete or save the current picture or close the window. The constructor reads the addresses, the
 * start index and a mode string from the bundle. setupViews then inflates one page view per
 * address, wraps them in a PagerAdapter and keeps the title and currentPosition in step with the
 * selected page. handleClick works on the same two lists, pageViews and uris, which must stay the
 * same length and order because the adapter maps page index i to uris.get(i).
 */
package cn.zenronex.window.other;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.permission.PermissionDialog;
import cn.zenronex.permission.PermissionRequest;
import cn.zenronex.util.DialogUtils;
import cn.zenronex.util.ImageFileUtils;
import cn.zenronex.view.FBViewPager;
import cn.zenronex.view.MyDialog;
import cn.zenronex.window.BaseWindow;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * 描述：图片浏览展示页面
 * 功能：左右滑动浏览、删除、保存、返回
 * input：图片地址及显示初始位置
 */

public class PicBrowserWindow extends BaseWindow {
    FBViewPager viewPager;// 页面滑动
    TextView tvTitle;
    TextView tvSave;
    TextView tvDelete;

    // 传递进来的bundle携带的初始位置信息
    private int position;
    /**
     * Image addresses, index-aligned with pageViews; a delete removes the same index from both.
     */
    private ArrayList<String> uris;
    /**
     * Mode string from the bundle: "local", "net" or "gallery" choose which buttons show and
     * whether the progress bar waits for loading.
     */
    private String type;
    /**
     * Index of the page the user is on; it starts at 0, changes only in onPageSelected and after a
     * delete, and is what delete and save act on.
     */
    private int currentPosition;
    private ArrayList<View> pageViews = new ArrayList<>();
    private PagerAdapter pagerAdapter;

    /**
     * 初始化配置
     */
    public PicBrowserWindow(Bundle bundle) {
        BaseWindow.BaseConfig config = new BaseWindow.BaseConfig();
        config.setType(config.defaultType);
        setConfig(config);
        uris = bundle.getStringArrayList("uri");
        position = bundle.getInt("position");
        type = bundle.getString("type");
        // setupViews dereferences tvSave, tvDelete, tvTitle and viewPager, so these must already
        // be bound when the constructor reaches this call.
        setupViews();
    }

    /**
     * 页面设置
     */
    private void setupViews() {
        // Any other value, including null, matches no branch and leaves the buttons as the layout
        // declares them.
        if (TextUtils.equals(type, "local")) {
            tvSave.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(type, "net")) {
            tvSave.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "gallery")) {
            tvSave.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        }
        // 加载view，展示在viewPager中并和adapter绑定
        for (int i = 0; i < uris.size(); i++) {
            // All pages are inflated up front, and page i always belongs to uris.get(i).
            pageViews.add(LayoutInflater.from(getContext()).inflate(R.layout.layout_pic, null));
        }
        // 创建适配器
        pagerAdapter = new PagerAdapter() {
            //销毁view
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            //在容器中初始化一个view
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final PhotoView imageView = (PhotoView) pageViews.get(position).findViewById(R.id.pv_pic);
                final ContentLoadingProgressBar clpb = (ContentLoadingProgressBar) pageViews.get(position).findViewById(R.id.clpb);
                // Only "net" mode keeps the spinner visible until Glide reports the image ready;
                // the other modes hide it at once.
                if (!TextUtils.equals(type, "net")) {
                    clpb.hide();
                }
                // DiskCacheStrategy.NONE keeps these images out of Glide's disk cache.
                Glide.with(getContext()).load(uris.get(position)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(new GlideDrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // The super call runs first so the image is set on the PhotoView before
                        // clpb.hide() runs.
                        super.onResourceReady(resource, glideAnimation);
                        clpb.hide();
                    }
                });
                // The same view object is added and returned, which isViewFromObject relies on by
                // comparing identity.
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }

            //验证view与object是否对应
            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            //获取view的数量
            @Override
            public int getCount() {
                return pageViews.size();
            }


            //此方法保证notifyDataChange能够更新
            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes every page count as gone on notifyDataSetChanged, so after a
                // delete the pager rebuilds its pages from the shifted lists instead of keeping
                // stale ones.
                return POSITION_NONE;
            }
        };
        // 设置适配器到viewPager
        viewPager.setAdapter(pagerAdapter);
        // 设置滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // The title is one-based: selecting index 2 of 5 addresses passes "3" and "5" to
                // the format string.
                tvTitle.setText(String.format(getResources().getString(R.string.format_picbrowser), String.valueOf(position + 1), String.valueOf(uris.size())));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Title for the start index from the bundle; position is not copied into currentPosition
        // here.
        tvTitle.setText(String.format(getResources().getString(R.string.format_picbrowser), String.valueOf(position + 1), String.valueOf(uris.size())));
        // 设置viewPager显示位置
        viewPager.setCurrentItem(position, false);
        // FBViewPager设置监听事件，点击关闭页面
        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeWindow(true);
            }
        });
    }


    void handleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:
                // Listeners learn which index was deleted through the notify manager before the
                // local lists shrink, so arg1 still refers to the original order.
                Message deleteMessage = Message.obtain();
                deleteMessage.what = LegacyWindowCodes.picDeleteId;
                deleteMessage.arg1 = currentPosition;
                getNotifyManager().dispatch(deleteMessage);
                // An already empty list just closes the window; the range check below skips
                // removal when currentPosition is out of bounds.
                if (uris.size() == 0) {
                    closeWindow(true);
                } else if (pageViews.size() > currentPosition) {
                    // Both lists drop the same index to stay aligned; removing from only one would
                    // make later pages show the wrong address.
                    pageViews.remove(currentPosition);
                    uris.remove(currentPosition);
                    pagerAdapter.notifyDataSetChanged();
                    // The title is read from the pager after the refresh; with 3 pages left and
                    // the pager on index 1, it shows "2" of "3".
                    tvTitle.setText(String.format(getResources().getString(R.string.format_picbrowser), String.valueOf(viewPager.getCurrentItem() + 1), String.valueOf(pageViews.size())));
                    currentPosition = viewPager.getCurrentItem();
                    // Deleting the last remaining page leaves nothing to browse, so the window
                    // closes.
                    if (pageViews.size() == 0) {
                        closeWindow(true);
                    }
                }
                break;
            case R.id.tv_save:
                // 保存当前显示的图片
                final PhotoView photoView = (PhotoView) pageViews.get(currentPosition).findViewById(R.id.pv_pic);
                PermissionDialog.show(getContext(), new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        DialogUtils.showConfirmDialog(getContext(), getResources().getString(R.string.save_pic), getResources().getString(R.string.save), getResources().getString(R.string.cancel), new MyDialog.OnMyDialogClickListener() {
                            @Override
                            public void onDialogClick(MyDialog dialog) {
                                // Only the part of the image currently visible in the PhotoView is
                                // saved, so a zoomed-in picture saves just that region.
                                if (ImageFileUtils.saveBitmap(getContext(), photoView.getVisibleRectangleBitmap())) {
                                    showToast(R.string.save_success);
                                } else {
                                    showToast(R.string.save_failure);
                                }
                            }
                        }, new MyDialog.OnMyDialogClickListener() {
                            @Override
                            public void onDialogClick(MyDialog dialog) {

                            }
                        });
                    }

                    @Override
                    public void onDenied(int[] deniedTips) {

                    }

                    @Override
                    public void onCancelled() {

                    }

                    @Override
                    public void onGoToSettings() {

                    }
                }, new int[]{R.string.permission_dlg_file});
                break;
            case R.id.tv_back:
                closeWindow(true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_picbrowser;
    }
}
