/*
 * Glide bitmap transformation that rotates each image by a fixed angle given at construction.
 */
package cn.zenronex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 按角度旋转图片
 */
public class RotateTransformation extends BitmapTransformation {
    private final int degrees;

    public RotateTransformation(Context context, int degrees) {
        super(context);
        this.degrees = degrees;
    }

    /**
     * The matrix rotates about the origin and createBitmap re-fits the rotated bounds, so 90
     * degrees swaps width and height; the requested out size is not used.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    /**
     * The cache id includes degrees, so 90 and 180 give different keys and their results are
     * cached apart.
     */
    @Override
    public String getId() {
        return "RotateTransformation" + degrees;
    }
}
