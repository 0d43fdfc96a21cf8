/*
 * Failure callbacks that RecordVideoCameraView reports to its host.
 */
package com.bralevex.library.takephoto.camera.video.camera.listener

interface ErrorListener {
    /** The camera or the recorder failed. */
    fun onError()

    /** Recording needs the microphone and it is not granted. */
    fun AudioPermissionError()
}
