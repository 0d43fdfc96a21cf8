/*
 * Turns gestures detected by the preview image view's GestureDetector into zoom, fling and click
 * actions on that view. The view updates its pinchMode before feeding each event to the detector.
 * Each handler here checks that mode against the view's doubleTapMode or flingMode before acting.
 * As a result, a double tap zooms only on a one-finger second tap, and a fling moves the image
 * only after all fingers lift.
 */
package com.dorrenor.widget.image.preview

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * [GestureDetector.OnGestureListener] implementation for the PreviewImageView.
 */

class PreviewGestureListener internal constructor(
    private val imageView: PreviewImageView
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Delegate the double tap event based on the pinch mode.
     *
     * @param e MotionEvent
     * @return Boolean
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // Double tap zooms only when the current pinch mode equals the configured double-tap mode.
        if (imageView.pinchMode == imageView.doubleTapMode) {

            // While an animation is running the tap is consumed without starting another zoom.
            if (null != imageView.animator) {
                if (imageView.animator!!.isRunning) {
                    return true
                }
            }
            // Zooms around the tap point: to 2x from below that scale, otherwise back to 1x.
            imageView.startDoubleTapZoom(e.x, e.y)
        }

        // Returns true in every branch, so the double tap is always consumed, even when ignored.
        return true
    }

    /**
     * Delegate the fling event based on the pinch mode.
     *
     * @param e1 MotionEvent
     * @param e2 MotionEvent
     * @param velocityX Float
     * @param velocityY Float
     * @return Boolean
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Fling moves the image only in the fling pinch mode, and never during a running
        // animation.
        if (imageView.pinchMode == imageView.flingMode) {
            if (null != imageView.animator) {
                if (imageView.animator!!.isRunning) {
                    return true
                }
            }


            // The detector reports velocities in pixels per second, and flingImage scales them
            // down itself.
            imageView.flingImage(velocityX, velocityY)
        }

        return true
    }

    /**
     * Forwards the long press to the long-click listener.
     *
     * @param e MotionEvent
     */
    override fun onLongPress(e: MotionEvent) {
        // With no long-click listener set, the long press is ignored.
        imageView.onLongClickListener?.onLongClick(imageView)
    }

    /**
     * {@see OnClickListener}
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // This fires only after the double-tap window has passed, so double taps never also
        // trigger a click.
        imageView.onClickListener?.onClick(imageView)
        return true
    }

}
