/*
 * Runs the download step of an update in one pass: it checks the URL, prepares the folder, streams
 * the file through DownloadUtil and relays each stage to AppUpdate. Any failure before or during
 * the transfer ends in AppUpdate.downloadError, and no file is handed on. setInstallerTask must be
 * called before a download completes, because the success callback reads the installer only at
 * that moment. clearCache works on the same folder that apkDir resolves.
 */
package com.bralevex.library.appupdate.task;

import android.content.Context;
import android.text.TextUtils;

import com.bralevex.library.appupdate.AppUpdate;
import com.bralevex.library.appupdate.base.IDownloadTask;
import com.bralevex.library.appupdate.base.IInstallerTask;
import com.bralevex.library.appupdate.http.response.base.BaseCheckResponse;
import com.bralevex.library.baselibrary.base.SkioActivity;
import com.bralevex.library.log.LogUtil;
import com.bralevex.library.util.download.DownloadUtil;

import java.io.File;

/**
 * Downloads the package named by the check response into the app's cache ("apk" folder), reports
 * progress to AppUpdate and hands the finished file to the installer task.
 */
public class DownLoadTaskImpl implements IDownloadTask {
    private static final String APK_DIR = "apk";
    /**
     * Read when a download succeeds; if it is still null then, the file stays on disk and no
     * install starts.
     */
    IInstallerTask mInstallerTask;

    /**
     * Uses the external cache when the platform returns one, else the internal cache; either way
     * the result is <cache>/apk.
     */
    static File apkDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return new File(base, APK_DIR);
    }

    @Override
    public void doDownload(BaseCheckResponse response, SkioActivity activity) {
        String url = response.getDownloadUrl();
        if (TextUtils.isEmpty(url)) {
            AppUpdate.instance().downloadError(activity);
            return;
        }
        File dir = apkDir(activity);
        if (!dir.exists() && !dir.mkdirs()) {
            AppUpdate.instance().downloadError(activity);
            return;
        }
        // An empty version gives update_latest.apk and version 2.1.0 gives update_2.1.0.apk, so
        // repeated downloads of one version target one file name.
        String version = TextUtils.isEmpty(response.getNewVersion()) ? "latest" : response.getNewVersion();
        File apk = new File(dir, "update_" + version + ".apk");
        LogUtil.i("AppUpdate", "download " + url + " -> " + apk.getAbsolutePath());
        new DownloadUtil().download(url, apk.getAbsolutePath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                AppUpdate.instance().setProgress(100);
                if (mInstallerTask != null) {
                    mInstallerTask.installApk(new File(path), response, activity);
                }
            }

            @Override
            public void onDownloading(int progress) {
                AppUpdate.instance().setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                AppUpdate.instance().downloadError(activity);
            }
        });
    }

    @Override
    public void clearCache(SkioActivity activity) {
        if (activity == null) {
            return;
        }
        File[] files = apkDir(activity).listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Only regular files ending in .apk are removed; folders and other files stay.
            if (f.isFile() && f.getName().endsWith(".apk")) {
                f.delete();
            }
        }
    }

    @Override
    public void setInstallerTask(IInstallerTask installerTask) {
        mInstallerTask = installerTask;
    }
}
