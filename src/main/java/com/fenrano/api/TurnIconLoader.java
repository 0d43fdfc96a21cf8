/*
 * Loads turn-direction bitmaps by command name. Each asset path is built as the small or large
 * directory, plus cmdIcon, plus the "@3x.png" suffix, and the bitmap is fetched through an
 * AssetBitmapCache.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;

public final class TurnIconLoader {
    private static final String TAG = "TurnIcon ";

    private static final String smallIconDir = "didi_nav_sdk/directions_small/";
    private static final String largeIconDir = "didi_nav_sdk/directions_large/";
    private static final String iconSuffix = "@3x.png";

    // 转向图标cmd_icon, 统一用缓存
    private final AssetBitmapCache bitmapCache;
    /**
     * Reused by both getters and reset at the start of each call, so one path never carries text
     * from the previous one.
     */
    private final StringBuilder pathBuilder = new StringBuilder(50);
    public TurnIconLoader(Context context) {
        this.bitmapCache = new AssetBitmapCache(context);
    }

    public Bitmap getSmallTurnIcon(String cmdIcon) {
        MapRouterLog.logInfo(TAG, "getBigTurnIcon " + cmdIcon);
        pathBuilder.setLength(0);
        pathBuilder.append(smallIconDir).append(cmdIcon).append(iconSuffix);
        return bitmapCache.get(pathBuilder.toString());
    }

    public Bitmap getLargeTurnIcon(String cmdIcon) {
        MapRouterLog.logInfo(TAG, "getNormalTurnIcon " + cmdIcon);
        pathBuilder.setLength(0);
        pathBuilder.append(largeIconDir).append(cmdIcon).append(iconSuffix);
        return bitmapCache.get(pathBuilder.toString());
    }

}
