/*
 * Serves icon bitmaps from a disk-backed bitmap cache and downloads the ones that are missing.
 * preload walks the requests on a background MapTask and asks MapLoader to download each key that
 * is not yet cached. MapLoader then calls loadBytes, which fetches through the current
 * NaviContext, and onSuccess, which hands the bytes to the cache. release cancels the latest
 * preload task, stops and drops the downloader, and clears the cache's memory.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.task.MapTask;

public class NetworkIconCache implements LoadCallback, DownloadCallback, IconCache {
    private NaviContext navContext;
    private MapLoader downloader;
    private MapTask<Void, Void, Void> preloadTask;
    private BitmapDiskCache bitmapCache;

    public NetworkIconCache(NaviContext context) {
        this.navContext = context;
        this.downloader = new MapLoader();
        this.downloader.setDataLoader(this);
        this.downloader.setCallback(this);
        // The cache directory is the app key plus '/enlargewebp' with a limit of 50 × 1024 × 1024,
        // and the bitmap cache built over it is given a size of 6.
        DiskCache diskCache = new DiskCache(context.getAppKey() + "/enlargewebp", 50 * 1024 * 1024);
        this.bitmapCache = new BitmapDiskCache(diskCache, 6);

    }

    @Override
    public byte[] loadBytes(String url) {
        try {
            // Any fetch exception becomes a null result.
            return navContext.getFetcher().fetchBytes(url);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public void onStart(String url) {

    }

    @Override
    public void onFail(String url) {
    }

    @Override
    public void onSuccess(String url, byte[] data) {
        // Null data is dropped before it reaches the cache.
        if (data != null) {
            bitmapCache.put(url, data);
        }
    }

    @Override
    public synchronized void release() {
        if (this.preloadTask != null) {
            this.preloadTask.cancel(true);
            this.preloadTask = null;
        }
        if (this.downloader != null) {
            this.downloader.stop();
            this.downloader = null;
        }
        bitmapCache.release();
    }

    @Override
    public void setSource(NaviContext newContext) {
        // Later fetches in loadBytes use the new context's fetcher.
        this.navContext = newContext;
    }

    @Override
    public synchronized void preload(final IconRequest[] infos) {
        preloadTask = new MapTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... paramArrayOfParams) {

                if (downloader != null) {
                    for (IconRequest item : infos) {
                        if (item != null) {
                            if (!NaviStringUtil.isEmpty(item.key)) {
                                Bitmap bmp = getBitmap(item);
                                // Read into a local because release may set downloader to null on
                                // another thread between the outer check and this use.
                                MapLoader loader = downloader;
                                if (bmp == null && loader != null) {
                                    loader.download(item.key);
                                    // Reports a success statistic for each download that is
                                    // started.
                                    StatReporter.success("导航引擎回调.路口放大图下载");
                                }
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Clears the field when the task finishes, so release has no finished task left to
                // cancel.
                preloadTask = null;
            }
        };
        if (preloadTask != null) {
            preloadTask.execute();
        } else {
            HWLog.d(1, "preloadCache", "preloadCachemTask ==null");
        }
    }

    @Override
    public synchronized Bitmap getBitmap(IconRequest info) {
        if (NaviStringUtil.isEmpty(info.key)) {
            return null;
        }
        return bitmapCache.get(info.key);
    }

}
