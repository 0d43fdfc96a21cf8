/*
 * Downloads a URL to a file in a public external-storage directory. It uses the system
 * DownloadManager when the downloads provider is enabled and HttpDownloader otherwise. init must
 * run before startDownload: it builds the main-looper handler, registers an observer on the
 * downloads content URI and fetches the DownloadManager. Each change under that URI calls
 * pollProgress, which queries the enqueued download and posts its bytes, total and status to the
 * handler. The handler turns these into listener callbacks. On the HttpDownloader path the
 * listener is called directly instead. unregisterObserver stops the polling.
 */
package com.fenrano.api;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;

public class FileDownloader {
    /**
     * Registered with descendants included, so a change to any download row under it calls
     * DownloadObserver.onChange.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/"
            + "my_downloads");

    private Context mContext;

    private String url;

    private String fileName;

    private String directoryType;

    /**
     * Set by enqueue and read by pollProgress; a query made before any enqueue uses the initial 0.
     */
    private long downloadId;

    private DownloadManager downloadManager;

    private DownloadHandler handler;

    private DownloadObserver observer;

    private DownloadListener listener;

    private final String TAG = "FileDownloader";


    public void init(Context context) {
        mContext = context;
        // The handler must exist before the observer is built, because DownloadObserver passes it
        // to ContentObserver and onChange is then delivered on the main looper.
        handler = new DownloadHandler(Looper.getMainLooper());
        observer = new DownloadObserver();
        if (mContext != null) {
            mContext.getContentResolver()
                    .registerContentObserver(CONTENT_URI, true, observer);
            downloadManager = (DownloadManager) mContext
                    .getSystemService(Context.DOWNLOAD_SERVICE);
        }
    }

    private String getDestinationPath() {
        // Returns null when the platform gives no public directory, and otherwise creates the
        // directory if it is missing. For example, fileName "a.apk" gives the directory path
        // followed by "/a.apk".
        File dirPath = Environment.getExternalStoragePublicDirectory(directoryType);
        if (dirPath == null) {
            return null;
        }
        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }
        return dirPath.getPath() + File.separator + fileName;
    }

    private boolean downloadBySystemManager() {
        // Returns false when the downloads provider is disabled or when building or enqueuing the
        // request throws, and startDownload then falls back to HttpDownloader.
        if (!isDownloadManagerEnabled()) {
            return false;
        }
        try {
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(url));
            request.setDestinationInExternalPublicDir(directoryType, fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            // The returned ID is what queryProgress later filters on.
            downloadId = downloadManager.enqueue(request);
            Log.i(TAG, "downloadBySystemDownloadManager");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void downloadByCustomManager() {
        Log.i(TAG, "downloadByCustomDownloadManger");
        // Runs on the calling thread, and HttpDownloader reports straight to the listener, so the
        // content observer plays no part on this path.
        HttpDownloader.getInstance().download(url, getDestinationPath(), listener);
    }

    private boolean isDownloadManagerEnabled() {
        ApplicationInfo applicationInfo = null;
        try {
            // Checks that the system downloads provider package is installed and enabled; a
            // missing package gives false.
            applicationInfo = mContext.getPackageManager().getApplicationInfo(
                    "com.android.providers.downloads", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return applicationInfo != null && applicationInfo.enabled;
    }

    private int[] queryProgress(long downloadId) {
        // Slots hold bytes so far, total bytes and status. The defaults -1, -1 and 0 remain when
        // no row is found or the query throws, and status 0 matches no branch in DownloadHandler,
        // so nothing is reported.
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query()
                .setFilterById(downloadId);
        Cursor c = null;
        try {
            c = downloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(c
                        .getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c
                        .getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c
                        .getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } catch (Throwable e) {
            // on query failure the defaults are returned
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return bytesAndStatus;
    }

    public void unregisterObserver() {
        try {
            mContext.getContentResolver().unregisterContentObserver(observer);
        } catch (Exception e) {

        }
    }

    public void pollProgress() {
        int[] bytesAndStatus = queryProgress(downloadId);
        // Downloaded bytes go into arg1, the total into arg2 and the boxed status into obj, which
        // is the layout DownloadHandler reads.
        Message message = handler.obtainMessage(0, bytesAndStatus[0], bytesAndStatus[1], bytesAndStatus[2]);
        handler.sendMessage(message);
    }

    public void startDownload(String url, String directoryType, String fileName) {
        this.url = url;
        this.fileName = fileName;
        this.directoryType = directoryType;
        String sdCardPath = getDestinationPath();
        // Removes any old file at the path that both download routes write to, since the system
        // request targets the same directory type and file name.
        if (new File(sdCardPath).exists()) {
            new File(sdCardPath).delete();
        }
        if (!downloadBySystemManager()) {
            downloadByCustomManager();
        }
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public boolean isInProgress(int status) {
        // Pending, running and paused all count as in progress.
        return status == DownloadManager.STATUS_RUNNING
                || status == DownloadManager.STATUS_PAUSED
                || status == DownloadManager.STATUS_PENDING;
    }


    class DownloadHandler extends Handler {
        public DownloadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (listener == null) {
                return;
            }
            if (msg.what == 0) {
                int status = (Integer) msg.obj;

                if (isInProgress(status)) {
                    // A negative total means the size is not known yet, so onStart is sent instead
                    // of progress. For example, arg1 5120 and arg2 10240 while running give
                    // onProgress(5120, 10240).
                    if (msg.arg2 < 0) {
                        listener.onStart(url);
                    } else {
                        listener.onProgress(msg.arg1, msg.arg2);
                    }
                } else if (status == DownloadManager.STATUS_FAILED) {
                    listener.onError(null);
                } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    // The path is rebuilt from the current directoryType and fileName fields.
                    listener.onComplete(url, getDestinationPath());
                }
            }
        }
    }

    class DownloadObserver extends ContentObserver {

        public DownloadObserver() {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Every change notification queries the download again, so the listener can receive
            // the same progress values more than once.
            pollProgress();
        }
    }
}
