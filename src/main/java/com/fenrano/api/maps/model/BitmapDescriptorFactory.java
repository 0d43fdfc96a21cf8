/*
 * Builds BitmapDescriptor icons from several kinds of source. Asset names, file names and absolute
 * paths are stored with a PathType tag and are not read here. A resource is decoded to a Bitmap
 * here, and a View is turned into one through MapUtil; both are then wrapped as fromBitmap would.
 * defaultMarker returns one shared instance on every call.
 */
package com.fenrano.api.maps.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.didi.map.alpha.adapt.MapUtil;

/**
 * 用于生成 BitmapDescriptor的工厂类
 * <p/>
 * 提供从Asset文件夹、file 文件、path 路径、图片资源以及Bitmap资源创建BitmapDescriptor 对象。
 */
public final class BitmapDescriptorFactory {
    /**
     * Created once from a null bitmap, so each defaultMarker call returns this same object rather
     * than a new one.
     */
    private static final BitmapDescriptor DEFAULT_MARKER = new BitmapDescriptor(null);

    /**
     * default constructor.
     */
    private BitmapDescriptorFactory() {
    }

    /**
     * 默认Marker
     */
    public static BitmapDescriptor defaultMarker() {
        return DEFAULT_MARKER;
    }

    /**
     * fromAsset
     *
     * @param iconName 图标名字
     */
    public static BitmapDescriptor fromAsset(Context context, String iconName) {
        // Only the name and the PATH_ASSET tag are stored; nothing is opened at this point, so a
        // missing asset is not reported here.
        return new BitmapDescriptor(context, iconName, BitmapDescriptor.PathType.PATH_ASSET);
    }

    /**
     * 生成 Bitmap 对象
     *
     * @param bitmap 图标bitmap对象
     * @return bitmap 图标bitmap对象
     */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    /**
     * 构建file类型的marker图标
     *
     * @param context         context
     * @param iconfileNameStr 文件名字
     * @return 返回Descriptor
     */
    public static BitmapDescriptor fromFile(Context context, String iconfileNameStr) {
        // Stores the file name with the PATH_FILEINPUT tag; nothing is read here.
        return new BitmapDescriptor(context, iconfileNameStr, BitmapDescriptor.PathType.PATH_FILEINPUT);
    }

    /**
     * 构建路径类型的marker图标
     *
     * @param context           context
     * @param iconAbsolutePahtN 图标绝对路径
     * @return 返回Descriptor
     */
    public static BitmapDescriptor fromPath(Context context, String iconAbsolutePahtN) {
        // Stores the absolute path with the PATH_ABSOLUTE tag; nothing is read here.
        return new BitmapDescriptor(context, iconAbsolutePahtN, BitmapDescriptor.PathType.PATH_ABSOLUTE);
    }

    /**
     * fromResource
     *
     * @param resourceId ID
     * @return 返回 BitmapDescriptor
     */
    public static BitmapDescriptor fromResource(Context context, int resourceId) {
        // A null context gives null rather than an exception.
        if (context != null) {
            try {
                Resources res = context.getResources();
                // If the stream cannot be decoded, decodeStream returns a null Bitmap, and that
                // null is wrapped in a descriptor instead of being returned as null.
                Bitmap bitmap = BitmapFactory.decodeStream(res.openRawResource(resourceId));
                return BitmapDescriptorFactory.fromBitmap(bitmap);
            } catch (Throwable e) {
                e.printStackTrace();

                return null;
            }

        }
        return null;
    }

    /**
     * 由View创建Bitmap
     *
     * @param view marker view
     * @return BitmapDescriptor
     */
    public static BitmapDescriptor fromView(View view) {
        // A null view gives null instead of a descriptor.
        if (view == null) {
            return null;
        }
        return new BitmapDescriptor(MapUtil.createBitmapFromView(view));
    }

    private static void hsv2rgb(final float[] rgb, final float h, final float s, final float v) {
        float sector = (h / 60 + 1) % 6;
        float red = 0;
        if (sector < 0) {
            sector += 6;
        }
        final int ind = (int) Math.floor(sector / 2) % 3;
        final float offset = sector - (ind * 2 + 1);
        final float chroma = v * s;
        float blue = Math.max(-offset, 0) * chroma;
        float green = Math.max(offset, 0) * chroma;
        if (ind == 0) {
            red = chroma;
        } else if (ind == 1) {
            red = blue;
            blue = green;
            green = chroma;
        } else if (ind == 2) {
            red = green;
            green = blue;
            blue = chroma;
        } else {
            green = 0;
            blue = 0;
        }
        rgb[0] = red;
        rgb[1] = green;
        rgb[2] = blue;
    }
}
