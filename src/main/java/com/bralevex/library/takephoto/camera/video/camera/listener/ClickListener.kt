/*
 * Callback for the left "back" button of RecordVideoCameraView.
 */
package com.bralevex.library.takephoto.camera.video.camera.listener

interface ClickListener {
    fun onClick()
}
