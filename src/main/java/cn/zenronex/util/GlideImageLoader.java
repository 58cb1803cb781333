/*
 * Lets the banner widget load each image through Glide, showing the thumbnail_error drawable both
 * while loading and when loading fails.
 */
package cn.zenronex.util;

import android.content.Context;
import android.widget.ImageView;

import cn.zenronex.R;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).placeholder(R.drawable.thumbnail_error).error(R.drawable.thumbnail_error).into(imageView);
    }
}
