/*
 * Posted by the shutter listener 100 ms after a capture, it sets the container's foreground, then
 * clears it 50 ms later.
 */
package com.bralevex.library.takephoto.camera.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

internal class ShutterFlashEffect(private val shutter: ShutterClickListener) : Runnable {
    override fun run() {
        shutter.fragment.container.foreground = ColorDrawable(Color.TRANSPARENT)
        shutter.fragment.container.postDelayed(object : Runnable {
            override fun run() {
                shutter.fragment.container.foreground = null
            }
        }, 50L)
    }
}
