/*
 * Plays one video from the "url" extra in a VideoView with platform media controls. It pauses in
 * onPause and stops playback in onDestroy.
 */
package com.bralevex.library.player.video

import android.app.Activity
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import com.bralevex.library.player.R

/**
 * Full-screen video preview. Plays the "url" extra (a local path or a remote address) with the
 * platform VideoView and its media controls.
 */
class VideoActivity : Activity() {

    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.player_activity_video)
        videoView = findViewById(R.id.player_video_view)
        videoView.setMediaController(MediaController(this))
        val url = intent.getStringExtra("url")
        // Playback starts only once the source is prepared. A missing or empty url leaves the view
        // idle with nothing loaded.
        if (!url.isNullOrEmpty()) {
            videoView.setOnPreparedListener { videoView.start() }
            videoView.setVideoPath(url)
        }
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onDestroy() {
        // Stops and releases the player before the activity is torn down.
        videoView.stopPlayback()
        super.onDestroy()
    }
}
