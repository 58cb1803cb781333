/*
 * Shows topics as markers on an AMap map and lets the user open a topic's details, publish a new
 * topic, or go back. The constructor registers for topicRefresh messages, sets up the map and its
 * listeners, asks for location permission and then calls loadTopics. The presenter answers through
 * onTopicsLoaded or the error callbacks, and each of these stops the refresh spinner. Every
 * marker's title holds its topic's index in topics, so info-window clicks depend on topics and the
 * markers being rebuilt together. Location fixes fill longitude and latitude, which the publish
 * window receives.
 */
package cn.zenronex.window.topic;

import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import cn.zenronex.BaseActivity;
import cn.zenronex.R;
import cn.zenronex.adapter.InfoWindowAdapter;
import cn.zenronex.callback.topic.TopicListCallback;
import cn.zenronex.constant.LegacyWindowCodes;
import cn.zenronex.constant.MessageRouter;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.entity.TopicListRequest;
import cn.zenronex.entity.TopicListResponse;
import cn.zenronex.entity.TopicResponseData;
import cn.zenronex.permission.PermissionDialog;
import cn.zenronex.permission.PermissionRequest;
import cn.zenronex.presenter3.TopicListPresenter;
import cn.zenronex.session.UserSession;
import cn.zenronex.window.BaseWindow;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;

public class TopicMapWindow extends BaseWindow implements TopicListCallback.Listener, MessageRouter.MessageListener, AMap.OnInfoWindowClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.OnMyLocationChangeListener {
    private String mapStylePath = Environment.getExternalStorageDirectory() + "/map_style.data";

    MapView mapView;
    SwipeRefreshLayout swipeRefresh;

    /**
     * Used as the first camera target, at zoom 16, before any location fix arrives.
     */
    private LatLng defaultCenter = new LatLng(23.282224, 113.615355);
    private MyLocationStyle locationStyle;
    private AMap map;
    private InfoWindowAdapter infoAdapter;
    /**
     * Kept in step with the markers on the map. A marker's title is its index in this list.
     */
    private ArrayList<TopicResponseData> topics = new ArrayList<>();
    /**
     * The marker tapped most recently, so that a tap on the empty map can hide its info window. It
     * is null until the first marker tap.
     */
    private Marker selectedMarker;

    private TopicListPresenter presenter;
    /**
     * Both stay 0 until the first location fix. The publish window only sends coordinates when
     * both are nonzero, so a user without a fix publishes no location.
     */
    private double longitude;
    private double latitude;

    public TopicMapWindow() {
        JAnalyticsInterface.onPageStart(getContext(), getClass().getCanonicalName());

        presenter = new TopicListPresenter(this);
        getNotifyManager().register(LegacyWindowCodes.topicRefresh, this);

        // mapView and swipeRefresh are used here, so they must already be bound by the time the
        // BaseWindow constructor returns. Otherwise these calls throw NullPointerException.
        swipeRefresh.setEnabled(false);
        // The map view receives the activity's saved state before getMap is called on it.
        mapView.onCreate(BaseActivity.savedInstanceState);
        map = mapView.getMap();
        // The camera uses the default center at zoom 16 with tilt 0 and bearing 0.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(defaultCenter, 16f, 0, 0)));
        infoAdapter = new InfoWindowAdapter(getContext());
        map.setInfoWindowAdapter(infoAdapter);

        // The location layer is turned on only inside the permission's onGranted. If permission is
        // denied or cancelled, the map shows no position and the coordinates stay 0.
        requestLocationPermission();
        map.setOnMyLocationChangeListener(this);
        map.setOnMarkerClickListener(this);
        map.setOnInfoWindowClickListener(this);
        map.setOnMapClickListener(this);

        loadTopics();
    }

    /**
     * Always asks for page 1. When there is no token the request goes out without one.
     */
    private void loadTopics() {
        swipeRefresh.setRefreshing(true);
        String token = UserSession.getInstance().getToken();
        TopicListRequest request = new TopicListRequest();
        if (!TextUtils.isEmpty(token)) {
            request.setToken(token);
        }
        request.setPage(1);
        presenter.loadTopics(request);
    }

    private void requestLocationPermission() {
        PermissionRequest.PermissionCallback callback = new PermissionRequest.PermissionCallback() {
            @Override
            public void onGranted() {
                locationStyle = new MyLocationStyle();
                locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
                // The location layer locates at a 2000 ms interval and reports each fix to
                // onMyLocationChange.
                locationStyle.interval(2000);
                map.setMyLocationStyle(locationStyle);
                map.getUiSettings().setMyLocationButtonEnabled(true);
                map.setMyLocationEnabled(true);
            }

            @Override
            public void onDenied(int[] deniedPermissions) {
            }

            @Override
            public void onCancelled() {
            }

            @Override
            public void onGoToSettings() {
            }
        };

        PermissionDialog.show(getContext(), callback, new int[]{
                R.string.permission_dlg_coarse_location,
                R.string.permission_dlg_fine_location
        }, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_topic_map;
    }

    @Override
    public void onNetworkError() {
        super.onNetworkError();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onResponseError() {
        super.onResponseError();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onWindowResume() {
        super.onWindowResume();
        // The null check keeps this call from failing if the view reference has been cleared by
        // reset.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mapView != null) {
            // The map is destroyed when the window is detached, so the window is not expected to
            // be shown again afterwards.
            mapView.onDestroy();
        }
    }

    @Override
    public void onMessage(Message message) {
        loadTopics();
    }

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closeWindow(true);
                break;
            case R.id.img_publish:
                // Publishing requires a login. The current coordinates are passed on, or 0 and 0
                // if there has been no fix yet.
                String token = UserSession.getInstance().getToken();
                if (TextUtils.isEmpty(token)) {
                    openLoginWindow();
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putDouble("myLongitude", longitude);
                bundle.putDouble("myLatitude", latitude);
                openWindow(WindowCodes.topicPublishWindowId, bundle);
                break;
        }
    }

    @Override
    public void onTopicsLoaded(TopicListResponse response) {
        swipeRefresh.setRefreshing(false);
        // The list and the markers are both cleared before rebuilding so that indices line up. For
        // example, the third topic gets title "2", and tapping its info window reads
        // topics.get(2). The true argument keeps the my-location layer on the map.
        topics.clear();
        map.clear(true);
        topics.addAll(response.getData());
        for (int i = 0; i < response.getData().size(); i++) {
            TopicResponseData responseData = response.getData().get(i);
            LatLng latLng = new LatLng(responseData.getLatitude(), responseData.getLongitude());
            String content;
            if (TextUtils.isEmpty(responseData.getContent())) {
                // The snippet joins the avatar URL, the nickname and the text with the literal
                // characters "/n". Topics with no text show "[图片]" in place of the text.
                content = responseData.getAvatar_url() + "/n" + responseData.getNickname() + "/n" + "[图片]";
            } else {
                content = responseData.getAvatar_url() + "/n" + responseData.getNickname() + "/n" + responseData.getContent();
            }
            // 标题保存话题在列表中的下标，点击信息窗时据此取出话题
            map.addMarker(new MarkerOptions().position(latLng).title(i + "").snippet(content)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location)))
                    .setFlat(true));
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        selectedMarker = marker;
        // Returning false lets the map still run its default marker behaviour, such as showing the
        // info window.
        return false;
    }

    @Override
    public void onMyLocationChange(Location location) {
        longitude = location.getLongitude();
        latitude = location.getLatitude();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The title is parsed back into a list index. This works only because onTopicsLoaded
        // replaces the topics and the markers together.
        TopicResponseData responseData = topics.get(Integer.valueOf(marker.getTitle()));
        Bundle bundle = new Bundle();
        // The topic id is passed as an int under "topicDetail" to the detail window.
        bundle.putInt("topicDetail", responseData.getTid());
        openWindow(WindowCodes.topicDetailWindowId, bundle);
    }
}
