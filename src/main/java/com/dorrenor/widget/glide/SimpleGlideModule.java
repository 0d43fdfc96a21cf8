/*
 * Configures Glide for the app at startup: ARGB_8888 decoding by default, a memory cache and
 * bitmap pool sized from Glide's device calculation, a 100 MB internal disk cache and retained
 * active resources. On Android 5 devices of the listed brands it also swaps in a do-nothing
 * connectivity monitor.
 */
package com.dorrenor.widget.glide;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

import org.jetbrains.annotations.NotNull;

@com.bumptech.glide.annotation.GlideModule
public class SimpleGlideModule extends AppGlideModule {

    private final String[] brands = {"huawei", "HONOR"};

    /**
     * 判断是否为Android 5.x的华为/荣耀设备
     */
    private boolean isLollipopHuawei() {
        // Matches any release string starting with 5 together with a brand equal to either entry
        // ignoring case, so huawei and Honor both match.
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

        // Computes Glide's default memory cache and bitmap pool sizes for this device's memory and
        // screen.
        MemorySizeCalculator screenSize = new MemorySizeCalculator.Builder(context).build();

        // The memory cache keeps Glide's computed default size and the bitmap pool gets 1.2 times
        // its default. For example, a default pool of 2000 bytes gives 2400.
        int realMaxMemory = screenSize.getMemoryCacheSize();
        int realScreenHeight = screenSize.getBitmapPoolSize();
        int memSize = realMaxMemory * 1;
        builder.setMemoryCache(new LruResourceCache(memSize));
        int bitmapPoolSize = (int) (realScreenHeight * 1.2);
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSize));
        //diskcache 100M
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 100 * 1024 * 1024));
        builder.setIsActiveResourceRetentionAllowed(true);

        // Network-change monitoring is replaced only on matched devices; elsewhere Glide keeps its
        // default monitor.
        if (isLollipopHuawei())
            builder.setConnectivityMonitorFactory(new NoOpManagerFactory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Turns off reading legacy Glide modules from the manifest, so only annotated modules
        // apply.
        return false;
    }

}
