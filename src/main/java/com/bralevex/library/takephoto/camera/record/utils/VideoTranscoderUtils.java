/*
 * Copies a video file on a background thread and re-encodes videos with the Qiniu short-video
 * transcoder at a bitrate picked from a fixed table. copyFile streams the source into the
 * destination and reports the output path, or null after an exception, through CopyListener.
 * VideoTranscoder reads the source's size and rotation, clamps the requested level with limitLevel
 * to index the bitrate table, and passes results to the supplied PLVideoSaveListener.
 */
package com.bralevex.library.takephoto.camera.record.utils;

import android.content.Context;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.bralevex.library.log.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 视频转码
 */

public class VideoTranscoderUtils {

    /**
     * { 500 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000, 1600 * 1000, 2000 * 1000, 2500 * 1000,
     * 4000 * 1000, 8000 * 1000 }
     * 码率
     */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {
            500 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000, 1600 * 1000, 2000 * 1000, 2500 * 1000,
            4000 * 1000, 8000 * 1000
    };

    /**
     * 视频拷贝
     * @param sourceFile 视频源
     * @param destFile 视频输出路径
     */
    public static void copyFile(String sourceFile, String destFile,CopyListener copyListener) {

        LogUtil.e("=======>",destFile);

        // The copy runs on a new thread, so copyFile returns at once and the listener is called on
        // that worker thread rather than the caller's.
        new Thread() {
            @Override
            public void run() {
                super.run();

                try {
                    FileInputStream fileInputStream = new FileInputStream(new File(sourceFile));
                    // Data moves in 1024-byte chunks; a 2500-byte source is written as 1024, 1024
                    // and then the final 452 bytes.
                    byte[] buffer = new byte[1024];
                    File file = new File(destFile);//若file存在，则返回true，若file不存在，则执行下面这条代码，如果创建成功也返回true
                    if(file.exists() || file.createNewFile()){
                        // Opening without append truncates an existing destination, so its old
                        // contents are replaced rather than extended.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        int length;
                        while ((length = fileInputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, length);
                        }
                        fileInputStream.close();
                        fileOutputStream.close();
                        LogUtil.e("------->","拷贝完成: " + file.getAbsolutePath());
                        copyListener.onSuccess(file.getAbsolutePath());
                    }
                } catch (Exception e) {
                    LogUtil.e("=------>", "copyFile: " + e.getMessage());
                    LogUtil.e(e);
                    // Failure is signalled through onSuccess with null, so listeners must treat a
                    // null path as an error.
                    copyListener.onSuccess(null);
                }
            }
        }.start();

    }

    /**
     * 七牛压缩
     * @param context 上下文
     * @param level 压缩比
     * @param videoPath 视频path
     * @param destVideoPath 视频输出path
     * @param listener 压缩监听
     */
    public static void VideoTranscoder(Context context, int level, String videoPath, String destVideoPath, PLVideoSaveListener listener) {
        try {
            PLShortVideoTranscoder shortVideoTranscoder = new PLShortVideoTranscoder(context,
                    videoPath,
                    destVideoPath);

            PLMediaFile plMediaFile = new PLMediaFile(videoPath);
            // Width, height and rotation come from the source, so only the bitrate changes; level
            // 3 selects 1,200,000 bits per second.
            shortVideoTranscoder.transcode(plMediaFile.getVideoWidth(), plMediaFile.getVideoHeight(),
                    ENCODING_BITRATE_LEVEL_ARRAY[limitLevel(level)],
                    plMediaFile.getVideoRotation(), listener);

        } catch (Exception e) {
            LogUtil.e("------>压缩实例化",e.getMessage());
            // Errors from creating the transcoder or reading the media file reach the listener
            // synchronously on the calling thread with the code -1111.
            listener.onSaveVideoFailed(-1111);
        }


    }

    public interface CopyListener {
        void onSuccess(String outFilePath);
    }


    private static int limitLevel(int level) {
        // Clamps level to the table's index range 0 to 8; 12 becomes 8 and -2 becomes 0.
        if (level > ENCODING_BITRATE_LEVEL_ARRAY.length - 1) {
            level = ENCODING_BITRATE_LEVEL_ARRAY.length - 1;
        }

        if (level < 0) {
            level = 0;
        }

        return level;
    }

}
