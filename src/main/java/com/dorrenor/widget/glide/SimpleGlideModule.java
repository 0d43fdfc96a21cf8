package com.dorrenor.widget.glide;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.fenrano.api.BaseGlideModule;
import com.fenrano.api.BitmapPoolSize;
import com.fenrano.api.DiskCacheFactory;
import com.fenrano.api.MemoryCacheSize;
import com.fenrano.api.ModuleAnnotation;
import com.fenrano.api.NotNull;
import com.fenrano.api.ScreenSize;

/**
 * Registered as the app's Glide module. Manifest parsing is turned off below, so only this
 * module's options apply.
 */
@ModuleAnnotation
public class SimpleGlideModule extends BaseGlideModule {

    private final String[] brands = {"huawei", "HONOR"};

    /**
     * 判断是否为Android 5.x的华为/荣耀设备
     */
    private boolean isLollipopHuawei() {
        // Matches any release string starting with "5", such as "5.0" or "5.1.1". The brand
        // comparison ignores case, so "Huawei" also matches.
        if (Build.VERSION.RELEASE.startsWith("5")) {
            for (String brand : brands) {
                if (Build.BRAND.equalsIgnoreCase(brand)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void applyOptions(@NonNull @NotNull Context context, @NonNull @NotNull GlideBuilder builder) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
        builder.setDefaultRequestOptions(requestOptions);

        ScreenSize screenSize = new ScreenSize.Builder(context).build();

        // The memory cache is sized from the screen width and the bitmap pool from 1.2 times the
        // screen height. For example, a height of 2000 gives a pool of 2400.
        int realMaxMemory = screenSize.getWidth();
        int realScreenHeight = screenSize.getHeight();
        int memSize = realMaxMemory * 1;
        builder.setMemoryCache(new MemoryCacheSize(memSize));
        int bitmapPoolSize = (int) (realScreenHeight * 1.2);
        builder.setBitmapPool(new BitmapPoolSize(bitmapPoolSize));
        //diskcache 100M
        builder.setDiskCache(new DiskCacheFactory(context, 100 * 1024 * 1024));
        builder.㺽(true);

        // Only on these devices, connectivity monitoring is replaced by one whose listener is
        // never notified.
        if (isLollipopHuawei())
            builder.setConnectivityMonitorFactory(new NoOpManagerFactory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
