// Stand-in for com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder (Qiniu short-video SDK, a
// vendor jar with a native encoder; not served). No encoder stands behind it: transcode copies the
// source file to the destination on a background thread and reports it saved (or failed with -1).
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoTranscoder {
    private final String srcPath;
    private final String destPath;
    private volatile boolean canceled;

    public PLShortVideoTranscoder(Context context, String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /**
     * Width, height, bitrate and rotation are ignored here: the bytes are copied unchanged and
     * progress is reported once, whereas the Qiniu transcoder re-encodes the video to those
     * settings.
     */
    public boolean transcode(int width, int height, int bitrate, int rotation, final PLVideoSaveListener listener) {
        new Thread(() -> {
            try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (canceled) {
                        listener.onSaveVideoCanceled();
                        return;
                    }
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                listener.onSaveVideoFailed(-1);
                return;
            }
            listener.onProgressUpdate(1f);
            listener.onSaveVideoSuccess(destPath);
        }).start();
        return true;
    }

    public void cancelTranscode() {
        canceled = true;
    }
}
