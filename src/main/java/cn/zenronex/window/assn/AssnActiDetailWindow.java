/*
 * Read-only activity detail screen: it renders the activity object passed in the bundle, makes no
 * request of its own, and back closes it.
 */
package cn.zenronex.window.assn;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenronex.R;
import cn.zenronex.entity.AssnActivityResponse;
import cn.zenronex.util.DateUtils;
import cn.zenronex.view.CircleImageView;
import cn.zenronex.window.BaseWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 活动详情，显示列表传来的活动数据
 */
public class AssnActiDetailWindow extends BaseWindow {

    ImageView imgActi;
    TextView tvTitle;
    CircleImageView imgAvatar;
    TextView tvAssnName;
    TextView tvViewNum;
    TextView tvTime;

    /**
     * Views are already injected by the BaseWindow constructor. The bundle must carry a serialized
     * activity under "activity", as both list windows put it.
     */
    public AssnActiDetailWindow(Bundle bundle) {
        AssnActivityResponse.AssnActivityResponseData data =
                (AssnActivityResponse.AssnActivityResponseData) bundle.getSerializable("activity");
        tvTitle.setText(data.getTitle());
        tvAssnName.setText(data.getAname());
        // Both times use the same "yyyy-MM-dd HH:mm" pattern and are passed start first, then end.
        tvViewNum.setText(String.format(getResources().getString(R.string.assnactiv_viewnum), data.getView_num()));
        tvTime.setText(String.format(getResources().getString(R.string.acti_time),
                DateUtils.formatDate(data.getStart_time(), "yyyy-MM-dd HH:mm"),
                DateUtils.formatDate(data.getEnd_time(), "yyyy-MM-dd HH:mm")));
        // SOURCE disk caching keeps the original download; the avatar is center-cropped to fill,
        // the activity image fit-centered to show it whole.
        Glide.with(getContext()).load(data.getAvatar_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(imgAvatar);
        Glide.with(getContext()).load(data.getImg_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imgActi);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_assn_acti_detail;
    }

    void onViewClick(View view) {
        closeWindow(true);
    }
}
