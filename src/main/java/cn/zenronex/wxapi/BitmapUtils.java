/*
 * Encodes a Bitmap as PNG into an in-memory byte array; PNG is lossless, so the quality value of
 * 100 has no effect.
 */
package cn.zenronex.wxapi;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * A bitmap util.
 */

public class BitmapUtils {

    /**
     * Convert bitmap to a PNG byte array, optionally recycling the bitmap.
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens only after compress has written every byte, so callers passing true
        // must not use the bitmap again.
        if (recycle) bitmap.recycle();

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
