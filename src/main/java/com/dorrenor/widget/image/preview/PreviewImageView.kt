/*
 * Draws its drawable itself through two matrices: a base matrix, rebuilt on each draw, that fits
 * the image centred in the view, followed by outerMatrix, which holds the user's zoom and offset.
 * onTouchEvent tracks the number of fingers in pinchMode, and drags and pinches change outerMatrix
 * directly. When fingers lift from a pinch, settle animates it back within 1x to 4x and the view's
 * edges. Every event then goes to a GestureDetector whose listener calls startDoubleTapZoom and
 * flingImage. Only one animator exists at a time, and a new touch, zoom, fling or image cancels
 * it.
 */
package com.dorrenor.widget.image.preview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Image view for full-screen preview: the image is fitted to the view, then can be dragged,
 * pinched (1x to [MAX_SCALE]), double-tapped between 1x and [DOUBLE_TAP_SCALE], and flung.
 * Taps and long presses go to the click listeners through [PreviewGestureListener].
 */
class PreviewImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    companion object {
        /** No finger down. */
        const val PINCH_MODE_FREE = 0

        /** One finger down: dragging. */
        const val PINCH_MODE_SCROLL = 1

        /** Two fingers down: pinching. */
        const val PINCH_MODE_SCALE = 2

        /**
         * The upper zoom limit, relative to the fitted size. 1x, the fitted image itself, is the
         * lower limit.
         */
        private const val MAX_SCALE = 4f
        private const val DOUBLE_TAP_SCALE = 2f
        private const val ANIMATION_DURATION = 200L
        /**
         * Multiplies the fling step on each animation update. At 0.9, a first step of 50 px falls
         * below 1 px after 38 updates.
         */
        private const val FLING_DAMPING = 0.9f
    }

    /** Current touch state, one of the PINCH_MODE_ values. */
    var pinchMode = PINCH_MODE_FREE
        private set

    /** The state in which a double tap zooms: the second tap is a finger down. */
    val doubleTapMode = PINCH_MODE_SCROLL

    /** The state in which a fling moves the image: all fingers up. */
    val flingMode = PINCH_MODE_FREE

    /** The running zoom, settle or fling animation, if any. */
    var animator: ValueAnimator? = null
        private set

    internal var onClickListener: OnClickListener? = null
    internal var onLongClickListener: OnLongClickListener? = null

    /** The user's zoom and offset, applied after the fit-to-view matrix. */
    private val outerMatrix = Matrix()
    /**
     * Touch position at the previous drag event, so each move scrolls by the difference.
     */
    private val lastPoint = PointF()
    /**
     * outerMatrix, the finger midpoint and the finger distance at the start of the pinch. Each
     * pinch step is recomputed from these rather than built up from small changes.
     */
    private val pinchStartMatrix = Matrix()
    private val pinchStartCenter = PointF()
    private var pinchStartDistance = 0f
    private var shownDrawable: Drawable? = null
    private val gestureDetector = GestureDetector(context, PreviewGestureListener(this))

    init {
        scaleType = ScaleType.MATRIX
    }

    /**
     * The listener is kept here rather than passed to ImageView, so clicks and long clicks come
     * only through the gesture listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        onLongClickListener = l
    }

    override fun onDraw(canvas: Canvas) {
        val d = drawable
        // Without a drawable of real size and a laid-out view, no matrix can be built, so
        // ImageView draws as usual.
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || width == 0 || height == 0) {
            super.onDraw(canvas)
            return
        }
        if (d !== shownDrawable) {
            // A new image starts fitted, without the previous zoom.
            shownDrawable = d
            cancelAnimator()
            outerMatrix.reset()
        }
        // The bounds are set to the intrinsic size because the display matrix maps intrinsic
        // pixels onto the view.
        d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        canvas.save()
        // The fit is applied first, then the user's zoom and offset in view coordinates.
        canvas.concat(displayMatrix(outerMatrix))
        d.draw(canvas)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                cancelAnimator()
                pinchMode = PINCH_MODE_SCROLL
                lastPoint.set(event.x, event.y)
            }
            // Another finger restarts the pinch from the current matrix, using the first two
            // pointers.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount >= 2) {
                cancelAnimator()
                pinchMode = PINCH_MODE_SCALE
                startPinch(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
            }
            MotionEvent.ACTION_POINTER_UP -> if (pinchMode == PINCH_MODE_SCALE && event.pointerCount == 2) {
                // Back to dragging with the finger that stays down.
                val stay = if (event.actionIndex == 0) 1 else 0
                pinchMode = PINCH_MODE_SCROLL
                lastPoint.set(event.getX(stay), event.getY(stay))
                settle()
            }
            MotionEvent.ACTION_MOVE -> when (pinchMode) {
                PINCH_MODE_SCROLL -> {
                    scrollImage(event.x - lastPoint.x, event.y - lastPoint.y)
                    // Updated even when the image could not move, so a blocked drag does not build
                    // up into a jump.
                    lastPoint.set(event.x, event.y)
                }
                PINCH_MODE_SCALE -> if (event.pointerCount >= 2) {
                    pinch(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasScaling = pinchMode == PINCH_MODE_SCALE
                pinchMode = PINCH_MODE_FREE
                if (wasScaling) settle()
            }
        }
        // After the state change, so a fling on finger up sees PINCH_MODE_FREE and a double tap
        // on the second finger down sees PINCH_MODE_SCROLL.
        gestureDetector.onTouchEvent(event)
        // Always true, so this view receives every later event of the gesture.
        return true
    }

    /**
     * Zooms to [DOUBLE_TAP_SCALE] around the tapped point, or back to 1x when already zoomed.
     */
    fun startDoubleTapZoom(x: Float, y: Float) {
        val current = outerScale(outerMatrix)
        // The 0.01 tolerance treats a scale of 1.995 as already zoomed. At 1x the target is 2, so
        // the image scales by 2 around the tap. At 3x the target is 1, so it scales by 1/3.
        val target = if (current < DOUBLE_TAP_SCALE - 0.01f) DOUBLE_TAP_SCALE else 1f
        val end = Matrix(outerMatrix)
        end.postScale(target / current, target / current, x, y)
        correctBounds(end)
        animateTo(end)
    }

    /**
     * Keeps the image moving after a fling, slowing down until it stops or reaches the edges.
     */
    fun flingImage(velocityX: Float, velocityY: Float) {
        cancelAnimator()
        // Dividing by 60 turns pixels per second into the first step per update. For example, 3000
        // px/s moves 50 px, then 45, then 40.5.
        var vx = velocityX / 60f
        var vy = velocityY / 60f
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            addUpdateListener { a ->
                val moved = scrollImage(vx, vy)
                vx *= FLING_DAMPING
                vy *= FLING_DAMPING
                // Stops when the image reaches an edge, when both steps drop below 1 px, or when
                // the 1000 ms run ends.
                if (!moved || (abs(vx) < 1f && abs(vy) < 1f)) a.cancel()
            }
            start()
        }
    }

    private fun cancelAnimator() {
        animator?.cancel()
        animator = null
    }

    /** The matrix that fits the drawable in the view, centred, keeping its aspect ratio. */
    private fun baseMatrix(): Matrix {
        val m = Matrix()
        val d = drawable ?: return m
        val dw = d.intrinsicWidth.toFloat()
        val dh = d.intrinsicHeight.toFloat()
        if (dw <= 0 || dh <= 0 || width == 0 || height == 0) return m
        // The smaller ratio fits the whole image. For example, a 2000×1000 image in a 1080×1920
        // view gives min(0.54, 1.92) = 0.54, and the resulting 1080×540 image is centred 690 px
        // from the top.
        val scale = minOf(width / dw, height / dh)
        m.postScale(scale, scale)
        m.postTranslate((width - dw * scale) / 2f, (height - dh * scale) / 2f)
        return m
    }

    private fun displayMatrix(outer: Matrix): Matrix {
        val m = baseMatrix()
        m.postConcat(outer)
        return m
    }

    /** Where the image lies on the view under the given outer matrix. */
    private fun imageRect(outer: Matrix): RectF {
        val d = drawable ?: return RectF()
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        displayMatrix(outer).mapRect(rect)
        return rect
    }

    private fun outerScale(m: Matrix): Float {
        val values = FloatArray(9)
        m.getValues(values)
        // Only scaling and translation are ever applied to these matrices, so the x scale entry is
        // the zoom.
        return values[Matrix.MSCALE_X]
    }

    /**
     * Moves the image by at most (dx, dy) without uncovering the view where the image is larger
     * than it. Returns whether it moved.
     */
    private fun scrollImage(dx: Float, dy: Float): Boolean {
        val rect = imageRect(outerMatrix)
        val moveX = limit(dx, rect.left, rect.right, width.toFloat())
        val moveY = limit(dy, rect.top, rect.bottom, height.toFloat())
        if (moveX == 0f && moveY == 0f) return false
        outerMatrix.postTranslate(moveX, moveY)
        invalidate()
        return true
    }

    private fun limit(delta: Float, start: Float, end: Float, size: Float): Float {
        // An image no larger than the view along this axis doesn't move along it.
        if (end - start <= size) return 0f
        return when {
            // Moving right stops when the left edge reaches 0. With the left edge at -30, a delta
            // of 50 moves only 30, and an image whose left edge is already past 0 doesn't move
            // right.
            delta > 0 -> minOf(delta, -start).coerceAtLeast(0f)
            delta < 0 -> maxOf(delta, size - end).coerceAtMost(0f)
            else -> 0f
        }
    }

    private fun startPinch(x0: Float, y0: Float, x1: Float, y1: Float) {
        pinchStartMatrix.set(outerMatrix)
        pinchStartCenter.set((x0 + x1) / 2f, (y0 + y1) / 2f)
        pinchStartDistance = hypot(x1 - x0, y1 - y0)
    }

    private fun pinch(x0: Float, y0: Float, x1: Float, y1: Float) {
        // A zero start distance, from two fingers at one point, would mean dividing by zero.
        if (pinchStartDistance <= 0f) return
        val startScale = outerScale(pinchStartMatrix)
        // Pinching may go a little beyond the limits; the release brings it back.
        val scale = (startScale * hypot(x1 - x0, y1 - y0) / pinchStartDistance)
            .coerceIn(0.5f, MAX_SCALE * 1.5f)
        outerMatrix.set(pinchStartMatrix)
        // The image is scaled about the starting midpoint, then moved by how far the midpoint has
        // travelled, so it follows both fingers. For example, fingers going from 200 to 500 px
        // apart at 1x give 2.5x.
        outerMatrix.postScale(scale / startScale, scale / startScale, pinchStartCenter.x, pinchStartCenter.y)
        outerMatrix.postTranslate((x0 + x1) / 2f - pinchStartCenter.x, (y0 + y1) / 2f - pinchStartCenter.y)
        invalidate()
    }

    /** Animates back within 1x to [MAX_SCALE] and the view's edges. */
    private fun settle() {
        val end = Matrix(outerMatrix)
        val scale = outerScale(end)
        val target = scale.coerceIn(1f, MAX_SCALE)
        if (target != scale) {
            // Scales about the view centre, so 6x is brought down by a factor of 4/6 to 4x.
            end.postScale(target / scale, target / scale, width / 2f, height / 2f)
        }
        correctBounds(end)
        if (end != outerMatrix) animateTo(end)
    }

    /** Centres the image along a side shorter than the view, else closes gaps at the edges. */
    private fun correctBounds(m: Matrix) {
        val rect = imageRect(m)
        m.postTranslate(correction(rect.left, rect.right, width.toFloat()), correction(rect.top, rect.bottom, height.toFloat()))
    }

    private fun correction(start: Float, end: Float, size: Float): Float = when {
        // A side no larger than the view is centred. An image 540 px tall lying from 0 to 540 in a
        // 1920 px view moves down 690 px.
        end - start <= size -> size / 2f - (start + end) / 2f
        // Otherwise, a gap at the start or the end is closed by moving the image to that edge.
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }

    private fun animateTo(end: Matrix) {
        cancelAnimator()
        val from = FloatArray(9)
        val to = FloatArray(9)
        val current = FloatArray(9)
        outerMatrix.getValues(from)
        end.getValues(to)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            addUpdateListener { a ->
                val f = a.animatedValue as Float
                // Each of the nine entries moves linearly, so halfway from 1x to 2x the scale is
                // 1.5.
                for (i in 0 until 9) current[i] = from[i] + (to[i] - from[i]) * f
                outerMatrix.setValues(current)
                invalidate()
            }
            start()
        }
    }
}
