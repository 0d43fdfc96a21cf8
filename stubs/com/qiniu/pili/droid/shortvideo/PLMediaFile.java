// Stand-in for com.qiniu.pili.droid.shortvideo.PLMediaFile (Qiniu short-video SDK, not served):
// reads a video's width, height and rotation with MediaMetadataRetriever.
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;

public class PLMediaFile {
    private final int width;
    private final int height;
    private final int rotation;

    public PLMediaFile(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getVideoWidth() {
        return width;
    }

    public int getVideoHeight() {
        return height;
    }

    public int getVideoRotation() {
        return rotation;
    }
}
