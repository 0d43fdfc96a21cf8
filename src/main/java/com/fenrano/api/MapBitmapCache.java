/*
 * Loads map bitmaps from three sources in a fixed order. It also indexes bitmaps by a derived key
 * in a table of weak references, so the table never keeps a bitmap alive. copyAssetsOnce runs the
 * AssetLoader manifest and copy steps, and one static flag, shared by all instances, stops it from
 * running again after a success. cacheBitmap returns the key that getCached later takes.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.didi.map.common.MapAssets;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Bitmap 加载与弱引用缓存。
 */
public final class MapBitmapCache {

    /** map 目录，以路径分隔符结尾。 */
    @NonNull
    private static final String MAP_ASSETS_DIR =
            "map" + File.separator;

    /** 资源是否已初始化（所有实例共享）。 */
    private static boolean assetsCopied;

    /**
     * 位图加载与缓存，键由 computeKey 生成。
     */
    @NonNull private final Context context;
    @NonNull private final MapResourceContext mapContext;
    /**
     * 非线程安全的 HashMap，需在同一线程访问。
     */
    @NonNull private final Map<String, WeakReference<Bitmap>> entries;
    /**
     * 由 AssetConfig 提供资源根路径。
     */
    private final AssetConfig assetManager;

    MapBitmapCache(@NonNull Context context, @NonNull MapResourceContext mapContext) {
        this.context = context;
        this.mapContext = mapContext;
        this.entries = new HashMap<>();
        // Each instance builds its own AssetConfig. Its base path is the first place decodeAsset
        // looks.
        this.assetManager = new AssetConfig(context);
    }

    /** 从资源根目录加载位图，若不存在则返回 null。 */
    private Bitmap decodeAsset(String path) {
        InputStream is = null;
        try {
            is = QuietFileUtils.openFile(assetManager.getBasePath() + path);
            if (is == null) {
                return null;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // 关闭密度缩放，保持原始像素尺寸。
            opts.inScaled = false;
            // decodeStream returns null for data it cannot decode, so a corrupt file also falls
            // through to the next source.
            return BitmapFactory.decodeStream(is, null, opts);
        } finally {
            // is 为 null 时同样会经过此处。
            QuietFileUtils.closeQuietly(is);
        }
    }

    /** 根据位图哈希、尺寸与中心像素计算缓存键。 */
    private String computeKey(@NonNull Bitmap bitmap) {
        StringBuilder sb = new StringBuilder();
        // hashCode 使不同位图对象即使内容相同也得到不同键。
        String address = Integer.toHexString(bitmap.hashCode());
        // Example: a 40x20 ARGB_8888 bitmap has 160 row bytes. It gives hash#40#20#160#pixel, with
        // the pixel read at (20, 10).
        sb.append(address).append("#");
        sb.append(bitmap.getWidth()).append("#");
        sb.append(bitmap.getHeight()).append("#");
        sb.append(bitmap.getRowBytes()).append("#");
        // 以中心像素作为附加校验；宽或高为 0 时 getPixel 会抛异常。
        sb.append(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        return sb.toString();
    }

    /** 返回已缓存的弱引用位图，未命中时返回 null。 */
    Bitmap getCached(String key) {
        WeakReference<Bitmap> ref = entries.get(key);
        // 弱引用被回收后返回 null，条目仍留在表中。
        return ref != null ? ref.get() : null;
    }

    /** 依次从各数据源加载位图。 */
    Bitmap loadBitmap(@NonNull String path) {
        // 1. 优先从资源根目录加载
        Bitmap bitmap = decodeAsset(path);
        if (bitmap != null) {
            return bitmap;
        }

        // 2. 从 map 目录加载
        bitmap = MapAssets.bitmapInMapDir(context, path);
        if (bitmap != null) {
            return bitmap;
        }

        // 3. 从默认资源加载
        bitmap = MapAssets.bitmap(context, path);
        if (bitmap != null) {
            return bitmap;
        }

        return null;
    }

    /** 执行资源初始化（进程内仅一次）。 */
    void copyAssetsOnce() {
        // 静态标志无同步，并发调用可能执行多次复制。
        if (assetsCopied) {
            return;
        }

        AssetLoader loader = new AssetLoader(context, mapContext.getHttpClient(), assetManager);
        loader.loadManifest();
        loader.copyAssets();
        // 仅在复制完成后才置位；其间抛异常则下次会重试。
        assetsCopied = true;
    }

    /** 返回 AssetConfig。 */
    @NonNull
    public AssetConfig getAssetManager() {
        return assetManager;
    }

    /** 将位图加入弱引用缓存，返回其键。 */
    String cacheBitmap(@NonNull Bitmap bitmap) {
        // Caching the same bitmap object twice yields the same key, as long as its size and centre
        // pixel have not changed.
        String key = computeKey(bitmap);
        // 相同键会覆盖旧条目。
        entries.put(key, new WeakReference<>(bitmap));
        return key;
    }
}
