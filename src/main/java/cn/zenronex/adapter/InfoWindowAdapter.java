/*
 * Builds the custom AMap info window for a map marker, showing an avatar, a name and a content
 * line read from the marker's snippet. The view is inflated on first use and then reused for every
 * later marker. getInfoContents returns null because getInfoWindow supplies the whole window.
 */
package cn.zenronex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.zenronex.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

/**
* 高德地图InfoWindow
*/

public class InfoWindowAdapter implements AMap.InfoWindowAdapter {
    private View infoWindow;
    private Context context;
    private CircleImageView avatarImage;
    private TextView nameText;
    private TextView contentText;

    public InfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override public View getInfoWindow(Marker marker) {
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(context).inflate(R.layout.info_window_map, null);
            avatarImage = (CircleImageView) infoWindow.findViewById(R.id.iv_avatar);
            nameText = (TextView) infoWindow.findViewById(R.id.tv_name);
            contentText = (TextView) infoWindow.findViewById(R.id.tv_content);
        }
        // The snippet is split on the two characters slash and n, not on a newline, and must yield
        // at least three parts: avatar URL, name and content, as in "url/nname/ntext". Fewer parts
        // throw ArrayIndexOutOfBoundsException.
        String[] snippet = marker.getSnippet().split("/n");
        Glide.with(context).load(snippet[0]).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(avatarImage);
        nameText.setText(snippet[1]);
        contentText.setText(snippet[2]);
        return infoWindow;
    }

    @Override public View getInfoContents(Marker marker) {
        return null;
    }
}
