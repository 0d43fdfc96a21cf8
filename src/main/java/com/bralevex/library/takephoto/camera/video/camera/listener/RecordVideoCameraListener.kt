/*
 * Success callbacks of RecordVideoCameraView, one for a photo and one for a recording.
 */
package com.bralevex.library.takephoto.camera.video.camera.listener

import android.graphics.Bitmap

interface RecordVideoCameraListener {
    /**
     * The bitmap is null when the JPEG bytes could not be decoded.
     */
    fun captureSuccess(bitmap: Bitmap?)

    /** url is the recorded file's path, firstFrame its first frame. */
    fun recordSuccess(url: String?, firstFrame: Bitmap?)
}
