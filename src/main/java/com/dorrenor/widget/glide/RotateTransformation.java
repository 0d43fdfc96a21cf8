/*
 * Rotates Glide bitmaps by a fixed angle; equals, hashCode and the disk cache key depend only on
 * that angle, so instances with equal degrees share cached results.
 */
package com.dorrenor.widget.glide;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransformation {

    private static final String CACHE_KEY = "com.dorrenor.widget.glide.\u1541";
    /**
     * Static and rewritten by every constructor with the same UTF-8 bytes of the key string.
     */
    private static byte[] CACHE_KEY_BYTES = new byte[0];

    private float rotationDegrees = 0f;

    public RotateTransformation(float degrees) {
        rotationDegrees = degrees;
        try {
            CACHE_KEY_BYTES = CACHE_KEY.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Equality and hash depend on the class and the angle.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransformation
                && Float.compare(((RotateTransformation) o).rotationDegrees, rotationDegrees) == 0;
    }

    @Override
    public int hashCode() {
        return CACHE_KEY.hashCode() + 31 * Float.valueOf(rotationDegrees).hashCode();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        // outWidth and outHeight are not used; the result has the rotated bounds, so a 100x50
        // source turned 90 degrees comes out 50x100.
        return Bitmap.createBitmap(toTransform, 0, 0,
                toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(CACHE_KEY_BYTES);
        // Appends the angle as four big-endian bytes after the key bytes, so equal angles give
        // equal digests.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(rotationDegrees).array());
    }
}
