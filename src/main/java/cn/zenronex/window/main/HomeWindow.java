/*
 * Home screen window that shows an ad banner, three recommendation images, a horizontal list of
 * hot items, a scrolling notice bar and an update prompt. The constructor uploads any leftover
 * crash log, records the static instance and creates three presenters that call back into this
 * window. It then registers for router messages and wires the views in initViews. loadAllData and
 * refreshData ask the presenters for data, and each on...Response callback refills the shared
 * lists or fields and then refreshes the matching view. Click handlers read those same lists by
 * position to open a web window or another window by id.
 */
package cn.zenronex.window.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.zenronex.R;
import cn.zenronex.adapter.HotAdapter;
import cn.zenronex.bgupdate.BackgroundUpdater;
import cn.zenronex.callback2.HomeAdContract;
import cn.zenronex.callback2.HotContract;
import cn.zenronex.callback2.NoticeContract;
import cn.zenronex.callback.misc.CrashFileContract;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.AdResponse;
import cn.zenronex.entity.AssnActivityResponse;
import cn.zenronex.entity.CrashFileRequest;
import cn.zenronex.entity.HotRequest;
import cn.zenronex.entity.HotResponse;
import cn.zenronex.entity.NoticeRequest;
import cn.zenronex.entity.NoticeResponse;
import cn.zenronex.entity.RecommendRequest;
import cn.zenronex.entity.RecommendResponse;
import cn.zenronex.entity.UpdateRequest;
import cn.zenronex.entity.UpdateResponse;
import cn.zenronex.entity.WebBean;
import cn.zenronex.presenter2.HomePresenter;
import cn.zenronex.presenter2.HotPresenter;
import cn.zenronex.presenter2.NoticePresenter;
import cn.zenronex.api.misc.CrashFileCall;
import cn.zenronex.util.AppUtils;
import cn.zenronex.util.FileUtils;
import cn.zenronex.util.GlideImageLoader;
import cn.zenronex.util.StatusBarUtils;
import cn.zenronex.util.UploadBodyUtils;
import cn.zenronex.view.WrapContentLinearLayoutManager;
import cn.zenronex.window.BaseWindow;

import com.bumptech.glide.Glide;
import com.dalong.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;

public class HomeWindow extends BaseWindow implements HomeAdContract.HomeAdCallback, HotContract.HotCallback, NoticeContract.NoticeCallback, CrashFileContract.CrashFileCallback, MessageRouter.MessageListener {

    /**
     * Holds the most recently constructed HomeWindow; nothing in this class clears it.
     */
    public static BaseWindow instance = null;
    /**
     * The five injected fields are package-private so that the view injector in the same package
     * can assign them.
     */
    @InjectView(R.id.banner)
    Banner                     banner;
    @InjectView(R.id.home_Scroll)
    ScrollView                 homeScroll;
    @InjectView(R.id.recommedImage1)
    ImageView                  recommendImage1;
    @InjectView(R.id.recommedImage2)
    ImageView                  recommendImage2;
    @InjectView(R.id.recommedImage3)
    ImageView                  recommendImage3;
    private RecyclerView         recommendList;
    private TextView             recommendTip;
    private MarqueeView          marqueeView;
    private RelativeLayout       homeRelative;
    private View                 updateView;
    private HotAdapter           hotAdapter;
    private UpdateResponse.UpdateResponseData updateData;
    private AlertDialog          updateDialog;
    private TextView             updateMsg;
    private RecommendResponse    recommendData;
    /**
     * adImageUrls and adList are kept index-aligned. Banner slot i shows adImageUrls[i], and a
     * click on that slot reads adList[i]. onAdResponse refills both together.
     */
    private ArrayList<String>    adImageUrls = new ArrayList<>();
    private ArrayList<AdResponse.AdResponseData> adList = new ArrayList<>();
    /**
     * This is the same list object handed to hotAdapter, so it must be changed in place and then
     * notified, never replaced.
     */
    private ArrayList<HotResponse.DataBean> hotList = new ArrayList<>();
    private ArrayList<AssnActivityResponse.AssnActivityResponseData> activityList = new ArrayList<>();
    private HomePresenter        adPresenter;
    private HotPresenter         hotPresenter;
    private NoticePresenter      noticePresenter;
    /**
     * Destination file for the background APK download used when the installed version code is 8
     * or higher.
     */
    String                       apkPath     = Environment.getExternalStorageDirectory() + "/xiaohui/xiaohui.apk";


    public HomeWindow() {

        // Upload a crash log left behind by an earlier run
        if (FileUtils.fileExists(FileUtils.getFilesDirPath(getContext()) + "/crash/crash.log")) {
            // The log is sent as a single-file multipart body. It is deleted only in
            // onCrashFileUploaded, so if the upload fails the file stays and is tried again on the
            // next construction.
            MultipartBody part = UploadBodyUtils.buildSingleFileBody(new File(FileUtils.getFilesDirPath(getContext()) + "/crash/crash.log"));
            CrashFileRequest request = new CrashFileRequest();
            request.setUploadFile("uploadfile");
            CrashFileCall call = new CrashFileCall(this);
            call.uploadCrashFile(part, request);

        }
        instance = this;

        // Each presenter gets this window as its callback target, so the on...Response methods
        // below run with responses to the requests made in loadAllData and refreshData.
        adPresenter = new HomePresenter(this);
        hotPresenter = new HotPresenter(this);
        noticePresenter = new NoticePresenter(this);
        getNotifyManager().register(LegacyWindowCodes.homeWindowMessageId, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later, a negative top padding equal to the status bar height pulls the
            // scroll content up under the status bar.
            homeScroll.setPadding(0, -StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
        initViews();
    }

    /**
     * A non-empty type always takes precedence over url, and a type matching none of the three
     * cases does nothing even when url is set. For example, type "" and url "a?id=1" opens a web
     * window on "a?id=1&device=android".
     */
    private void openEntry(String type, String url) {

        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "canteen":
                    // Canteen is not opened here. An empty-bundle goStore message is dispatched
                    // through MessageRouter, and its receiver handles the navigation.
                    Bundle bundle = new Bundle();
                    Message message = Message.obtain();
                    message.what = LegacyWindowCodes.goStore;
                    message.setData(bundle);
                    MessageRouter.getInstance().dispatch(message);
                    break;
                case "education":
                    openWindow(WindowCodes.studyWindowId);
                    break;
                case "driving":
                    openWindow(WindowCodes.driverWindowId);
                    break;
            }

        } else {
            if (!TextUtils.isEmpty(url)) {
                WebBean web = new WebBean();
                // The suffix is appended with '&' exactly as it stands, with no check for an
                // existing query string.
                web.setUrl(url + "&device=android");
                web.setRequest(false);
                Bundle webBundle = new Bundle();
                webBundle.putSerializable("webbean", web);
                openWindow(WindowCodes.webWindowId, webBundle);
            }

        }


    }

    private void initViews() {
        // These four views are looked up here and not injected, so they are null until initViews
        // runs.
        recommendList = (RecyclerView) findViewById(R.id.rv_recommend_task);

        recommendTip = (TextView)findViewById(R.id.tv_recommend_tip);
        marqueeView = (MarqueeView)findViewById(R.id.marqueeView);
        homeRelative = (RelativeLayout)findViewById(R.id.home_Relative);
        // The banner is configured and started before any data arrives. Its images come later from
        // banner.update in onAdResponse.
        banner.setIndicatorGravity(7).setImageLoader(new GlideImageLoader())
                .setDelayTime(3000).start();
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes adList directly. An ad whose url is empty or "#" is shown but
                // does nothing when tapped.
                String adUrl = adList.get(position).getAd_url();
                if (!TextUtils.isEmpty(adUrl) && !adUrl.equals("#")) {
                    WebBean adBean = new WebBean();
                    adBean.setTitle(adList.get(position).getTitle());
                    adBean.setUrl(adUrl);
                    adBean.setRequest(false);
                    Bundle adBundle = new Bundle();
                    adBundle.putSerializable("webbean", adBean);
                    openWindow(WindowCodes.webWindowId, adBundle);
                }
            }
        });
        hotAdapter = new HotAdapter(getContext(), hotList);
        hotAdapter.setOnItemClickListener(new HotAdapter.OnItemClickLinstener() {
            @Override
            public void onItemClick(View view, int position) {
                WebBean bean = new WebBean();
                // The item's url gets the same "&device=android" suffix as recommendation urls,
                // and the item's goods name becomes the web window title.
                bean.setUrl(hotList.get(position).getUrl() + "&device=android");
                bean.setTitle(hotList.get(position).getGoods_name());
                bean.setRequest(false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("webbean", bean);
                openWindow(WindowCodes.webWindowId, bundle);
            }
        });
        recommendList.setAdapter(hotAdapter);
        recommendList.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recommendList.setHasFixedSize(true);
        // Nested scrolling is turned off so the horizontal list does not take vertical scroll from
        // the outer ScrollView.
        recommendList.setNestedScrollingEnabled(false);

        // The update layout is inflated once here and reused each time the dialog is shown, so its
        // buttons and message view are looked up only once.
        updateView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update, null);
        updateView.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With version code 8 or higher, the new_download file is fetched in the
                // background to apkPath and the dialog closes. Otherwise the download url opens in
                // an external viewer and the dialog stays up. Both branches read updateData, which
                // onUpdateResponse sets before the dialog is shown.
                if(AppUtils.getVersionCode(getContext())>=8) {
                    Toast.makeText(getContext(), "正在下载", Toast.LENGTH_SHORT).show();
                    BackgroundUpdater.download(getContext(), updateData.getNew_download(), apkPath);
                    updateDialog.dismiss();
                }else {
                    Uri uri = Uri.parse(updateData.getDownload());
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    getContext().startActivity(intent);
                }
            }
        });
        updateView.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because the dialog is created non-cancelable, this button is the only way to
                // close it without updating.
                updateDialog.dismiss();
            }
        });
        updateMsg = (TextView) updateView.findViewById(R.id.tv_msg);

    }

    /**
     * The dialog is built lazily once and kept, while its message text is refreshed from
     * updateData on each call.
     */
    private void showUpdateDialog() {
        if (updateDialog == null) {
            updateDialog = new AlertDialog.Builder(getContext()).setView(updateView).create();
            updateDialog.setCancelable(false);
        }
        updateMsg.setText(updateData.getDetail());
        updateDialog.show();

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == LegacyWindowCodes.homeWindowMessageId) {

        }
    }

    /**
     * Every view bound by the injector lands here, and the switch on the view id picks the action.
     */
    @OnClick({R.id.tv_circle, R.id.tv_lost, R.id.tv_education, R.id.tv_driving, R.id.img_delete, R.id.recommedImage1, R.id.recommedImage2,
            R.id.recommedImage3})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_delete:
                // Hiding the bar is what keeps the notice hidden: onNoticeResponse and showMarquee
                // both skip the marquee while homeRelative is not visible.
                homeRelative.setVisibility(View.GONE);
                marqueeView.setVisibility(View.GONE);
                break;

            case R.id.tv_circle:
                openWindow(WindowCodes.topicWindowId);
                break;
            case R.id.tv_lost:
                openWindow(WindowCodes.lostWindowId);
                break;
            case R.id.tv_education:
                openWindow(WindowCodes.studyWindowId);
                break;
            case R.id.tv_driving:
                openWindow(WindowCodes.driverWindowId);
                break;
            case R.id.recommedImage1:
                // Image i opens entry i only when the last response had more than i items. For
                // example, with 2 items the third image does nothing. The entry's and_url is
                // passed as the type, so it decides between a built-in window and the web url.
                if (recommendData != null && recommendData.getData().size() > 0) {
                    openEntry(recommendData.getData().get(0).getAnd_url(), recommendData.getData().get(0).getUrl());

                }
                break;
            case R.id.recommedImage2:
                if (recommendData != null && recommendData.getData().size() > 1) {
                    openEntry(recommendData.getData().get(1).getAnd_url(), recommendData.getData().get(1).getUrl());

                }
                break;
            case R.id.recommedImage3:
                if (recommendData != null && recommendData.getData().size() > 2) {
                    openEntry(recommendData.getData().get(2).getAnd_url(), recommendData.getData().get(2).getUrl());
                }
                break;
        }
    }

    @Override
    public void onAdResponse(AdResponse response) {
        // Both lists are cleared before refilling, so the banner shows exactly the latest response
        // and stale positions cannot be clicked.
        adList.clear();
        adImageUrls.clear();
        adList.addAll(response.getData());
        for (int i = 0; i < adList.size(); i++) {
            adImageUrls.add(adList.get(i).getAd_image_url());

        }
        banner.update(adImageUrls);

    }

    @Override
    public void onHotResponse(HotResponse response) {
        // An empty result shows the tip and leaves hotList untouched. The old items stay in the
        // adapter but are hidden.
        if(response.getData().isEmpty()){
            recommendList.setVisibility(View.GONE);
            recommendTip.setVisibility(View.VISIBLE);
        }else {
            recommendList.setVisibility(View.VISIBLE);
            recommendTip.setVisibility(View.GONE);
            hotList.clear();
            hotList.addAll(response.getData());
            hotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNoticeResponse(NoticeResponse response) {

        // Both values are final so the click listener below can capture them. Each response
        // replaces the marquee's previous listener.
        final String noticeStr = response.getData().getPapers();
        final String url = response.getData().getUrl();
        if (!TextUtils.isEmpty(noticeStr)) {
            if (homeRelative.getVisibility() == View.VISIBLE) {
                marqueeView.setText(noticeStr);
                marqueeView.startScroll();
                marqueeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(url)) {
                            WebBean bean = new WebBean();
                            bean.setTitle(noticeStr);
                            bean.setUrl(url);
                            bean.setRequest(false);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("webbean", bean);
                            openWindow(WindowCodes.webWindowId, bundle);
                        }
                    }
                });
            }
        }else {
            // An empty notice hides both the bar and the marquee, which also keeps showMarquee
            // from showing them later.
            homeRelative.setVisibility(View.GONE);
            marqueeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRecommendResponse(RecommendResponse response) {
        // A null response or null data keeps the previous recommendData. Images load only for the
        // first three items, in the same order openEntry reads them.
        if (response != null && response.getData() != null) {
            recommendData = response;
            if (response.getData().size() > 0) {
                Glide.with(getContext()).load(response.getData().get(0).getImg()).fitCenter().into(recommendImage1);
            }
            if (response.getData().size() > 1) {
                Glide.with(getContext()).load(response.getData().get(1).getImg()).fitCenter().into(recommendImage2);
            }
            if (response.getData().size() > 2) {
                Glide.with(getContext()).load(response.getData().get(2).getImg()).fitCenter().into(recommendImage3);
            }
        }
    }

    @Override
    public void onUpdateResponse(UpdateResponse response) {
        // The dialog appears only when the server's version code is strictly greater than the
        // installed one. An equal code does nothing.
        if (response.getData().getCode() > AppUtils.getVersionCode(getContext())) {
            updateData = response.getData();
            showUpdateDialog();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onCrashFileUploaded() {
        // The crash log has been handled; remove it
        FileUtils.deleteFile(getContext(), "/crash/crash.log");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_home;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    public void refreshData() {
        // refreshData reloads ads, three recommendations and six hot items. Unlike loadAllData, it
        // skips the update check and the notice.
        adPresenter.loadAd();
        RecommendRequest recommend = new RecommendRequest();
        // Three matches the three recommendation image views.
        recommend.setNumber(3);
        adPresenter.loadRecommend(recommend);

        HotRequest hotRequest = new HotRequest();
        hotRequest.setNumber(6);
        hotPresenter.loadHot(hotRequest);


    }

    @Override
    public void loadAllData() {
        adPresenter.loadAd();
        RecommendRequest recommend = new RecommendRequest();
        recommend.setNumber(3);
        adPresenter.loadRecommend(recommend);
        UpdateRequest updateRequest = new UpdateRequest();
        updateRequest.setPlatform("and");
        adPresenter.checkUpdate(updateRequest);

        HotRequest hotRequest = new HotRequest();
        hotRequest.setNumber(6);
        hotPresenter.loadHot(hotRequest);

        NoticeRequest request = new NoticeRequest();
        noticePresenter.loadNotice(request);

    }



    @Override
    public void showMarquee() {
        // The marquee comes back only if the notice bar has not been dismissed or hidden by an
        // empty notice.
        if (marqueeView != null && homeRelative.getVisibility() == View.VISIBLE) {
            marqueeView.setVisibility(View.VISIBLE);
        marqueeView.startScroll();}

    }

    @Override
    public void hideMarquee() {
        // Scrolling is stopped as well as hidden, and the null check covers calls made before
        // initViews has run.
        if (marqueeView != null) {
            marqueeView.setVisibility(View.GONE);
            marqueeView.stopScroll();
        }

    }


}
