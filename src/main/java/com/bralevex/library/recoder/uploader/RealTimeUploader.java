/*
 * Starts an upload of the recorder's current output file when an Observable notifies this observer
 * with a token. A lazily created singleton is the observer. update reads the file from
 * VenusRecorder, and it picks one of two upload paths only when the token is non-empty and the
 * file exists.
 */
package com.bralevex.library.recoder.uploader;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bralevex.library.baselibrary.constants.GlobalConstant;
import com.bralevex.library.log.LogUtil;
import com.bralevex.library.recoder.entity.UploadMask;
import com.bralevex.library.recoder.recorder.VenusRecorder;
import com.bralevex.library.recoder.uploader.impl.RealTimeUploaderImpl;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

public class RealTimeUploader extends BaseUploader implements Observer {

    /**
     * Volatile, so that the double-checked lazy creation in instance() never hands another thread
     * a half-built object.
     */
    private static volatile RealTimeUploader mInstance;

    private RealTimeUploader() {
    }

    public static RealTimeUploader instance() {
        if (mInstance == null) {
            synchronized (RealTimeUploader.class) {
                if (mInstance == null) {
                    mInstance = new RealTimeUploader();
                }
            }

        }
        return mInstance;
    }

    @Override
    public void update(Observable o, @Nullable Object arg) {
        LogUtil.i("RealTimeUploader", "updated");
        // The cast expects the notifier to pass a String or null; any other type throws
        // ClassCastException here.
        String token = (String) arg;
        File file = VenusRecorder.INSTANCE.getmOutputFile();

        // A null or empty token skips the upload without logging anything.
        if (!TextUtils.isEmpty(token)) {
            if (file == null || !file.exists()) {
                LogUtil.i("RealTimeUploader", "file not existed");
            } else {
                // The isRuyi branch streams the growing file through mPool; the other hands the
                // token's recordings to VenusUploader, which appends the next part of each on its
                // own pool and keeps the files.
                if (GlobalConstant.INSTANCE.isRuyi()) {
                    mPool.execute(new RealTimeUploaderImpl(file, token));
                } else {
                    VenusUploader.INSTANCE.uploadOrderAudio(token, UploadMask.UPLOAD_ONLY);
                }
            }
        }
    }
}
