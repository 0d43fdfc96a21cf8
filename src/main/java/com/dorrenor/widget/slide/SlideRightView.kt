/*
 * Inflates slide_right_child and lets the user drag a view inside root_layout to the right with a
 * ViewDragHelper. onLayout records the drag's start and end points, and the drag callbacks track
 * the left offset and redraw. On release the view either settles at the end and notifies the
 * OnReleasedListener, at most once per CLICK_INTERVAL_MS, or snaps back. computeScroll drives the
 * settle animation, and onDraw paints a gradient behind the dragged child.
 */
package com.dorrenor.widget.slide

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Shader
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.customview.widget.ViewDragHelper
import com.dorrenor.widget.R

class SlideRightView : LinearLayout {
    interface OnReleasedListener {
        fun onReleased()
    }

    companion object {
        // 点击操作间隔2000ms
        const val CLICK_INTERVAL_MS = 2000
    }

    /**
     * Set true on ACTION_DOWN and false on ACTION_UP or ACTION_CANCEL in onTouchEvent.
     */
    var mActionDown: Boolean = false

    private var onReleasedListener: OnReleasedListener? = null
    private var dragHelper: ViewDragHelper? = null

    // 记录滑动后的左侧坐标
    private var currentLeft = 0
    // 回弹的左边坐标
    private val startPosition = Point()
    // 滑动的左边坐标
    private val endPosition = Point()

    // 需要移动的距离占this比率
    private var moveRatio = 0.7f

    private var contentView: View? = null

    private var rightMsgView: TextView? = null

    private var optionView: TextView? = null

    // =======实现Android的渐变色=======
    var paint: Paint = Paint()
    private var startColor = 0
    private var endColor = 0
    // ==========================

    // 记录上次释放的时间, 用来防止快速点击
    private var lastReleaseTime: Long = 0

    /**
     * Inflates nothing and creates no drag helper, so touches are consumed but nothing moves.
     */
    constructor(context: Context?): super(context)

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.slide_right_child, this)

        startColor = ContextCompat.getColor(getContext(), R.color.color_slide_start)
        endColor = ContextCompat.getColor(getContext(), R.color.color_slide_end)
        dragHelper = ViewDragHelper.create(
            findViewById<RelativeLayout>(R.id.root_layout),
            1.0f,
            object : ViewDragHelper.Callback() {
                override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                    return true
                }

                // currentLeft keeps the unclamped value, so a leftward drag leaves it negative and
                // below any release threshold, while the returned value stops the view at 0.
                override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                    currentLeft = left
                    // 可以左右移动
                    return Math.max(0, left)
                }

                override fun onViewPositionChanged(
                    changedView: View,
                    left: Int,
                    top: Int,
                    dx: Int,
                    dy: Int
                ) {
                    super.onViewPositionChanged(changedView, left, top, dx, dy)
                    // ====需要滑动方块跟着滑动的时候，动态调用onDraw() ====
                    // 动态调用onDraw()绘制背景
                    invalidate()
                }

                // Width 500 with the default ratio 0.7 gives a threshold of 350. Releasing at left
                // 400 settles at endPosition, and releasing at 300 snaps back to startPosition.
                override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                    // 拖动的距离大于滑动的比率，移动到最右边
                    if (currentLeft > width * moveRatio) {
                        dragHelper?.settleCapturedViewAt(endPosition.x, endPosition.y)
                        invalidate()
                        val currentTime = SystemClock.uptimeMillis()
                        // lastReleaseTime advances only on an accepted release. With releases at
                        // 10000, 11500 and 12100 ms, the second falls within 2000 of 10000 and
                        // snaps back without notifying, and the third is accepted.
                        if (currentTime - lastReleaseTime > CLICK_INTERVAL_MS) {
                            onReleasedListener?.onReleased()
                            // Reset on an accepted release.
                            currentLeft = 0
                            lastReleaseTime = currentTime
                        } else {
                            println("滑动控件不允许快速操作")
                            dragHelper?.settleCapturedViewAt(startPosition.x, startPosition.y)
                            invalidate()
                        }
                    } else {
                        dragHelper?.settleCapturedViewAt(startPosition.x, startPosition.y)
                        invalidate()
                    }
                    currentLeft = 0
                    super.onViewReleased(releasedChild, xvel, yvel)
                }
            })
    }


    override fun computeScroll() {
        super.computeScroll()
        // Keeps redrawing until the settle animation finishes; does nothing if the one-argument
        // constructor was used, since dragHelper is only created with attrs.
        if (dragHelper?.continueSettling(true) == true) {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // first_child's left is positive only while it is dragged away from the start, so nothing
        // is painted at rest.
        if (findViewById<RelativeLayout>(R.id.first_child).left > 0) {
            val left: Int = findViewById<RelativeLayout>(R.id.first_child).left
            // The gradient spans from 0 to first_child's left plus the icon width: left 120 with a
            // 60-pixel icon fills 0 to 180.
            val measuredWidth: Int = left + findViewById<ImageView>(R.id.slide_icon).measuredWidth
            // Shader.TileMode三种模式
            // CLAMP重复最后一个颜色至最后
            // MIRROR重复着色的图像水平或垂直方向已镜像方式填充会有翻转效果
            // REPEAT重复着色的图像水平或垂直方向
            paint.shader = LinearGradient(
                0F,
                0F,
                measuredWidth.toFloat(),
                0F,
                this.startColor,
                this.endColor,
                Shader.TileMode.CLAMP)

            // onDraw runs before the children are drawn, so this rectangle lies behind them.
            canvas.drawRect(RectF(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat()), paint)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only when this view comes from XML inflation; otherwise contentView stays null and
        // onLayout leaves both positions at 0,0.
        this.contentView = getChildAt(0)
        this.rightMsgView = findViewById(R.id.tv_right_msg)
        this.optionView = findViewById(R.id.tv_option)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Throws if the platform passes a null event; never intercepts if dragHelper was never created.
        return dragHelper?.shouldInterceptTouchEvent(ev!!) ?: false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (contentView == null) return
        // The end x is the content view's right edge, so an accepted release moves the captured
        // view's left edge to where the content view ends.
        startPosition.x = contentView!!.left
        startPosition.y = contentView!!.top
        endPosition.x = contentView!!.right
        endPosition.y = contentView!!.top
    }

    /**
     * Every event is consumed, and any exception raised while processing it is ignored.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    this.mActionDown = true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    this.mActionDown = false
                }
            }
            dragHelper?.processTouchEvent(event)
        } catch (e: Exception) {
        }
        return true
    }

    fun setOnReleasedListener(listener: OnReleasedListener?) {
        onReleasedListener = listener
    }

    fun setRightText(txt: CharSequence?) {
        // Null or empty text clears the view and hides it with GONE; anything else shows it.
        if (!TextUtils.isEmpty(txt)) {
            rightMsgView?.text = txt
            rightMsgView?.visibility = VISIBLE
        } else {
            rightMsgView?.text = ""
            rightMsgView?.visibility = GONE
        }
    }

    fun clearRightText() {
        setRightText("")
    }

    /**
     * A null option leaves the text unchanged, but any drag or settle in progress is cancelled
     * either way.
     */
    fun setContentText(option: String?) {
        if (option != null) {
            optionView?.text = option
        }
        abortDrag()
    }

    fun setMoveRatio(ratio: Float) {
        // Both bounds are exclusive: 0, 1 or anything outside is ignored and the previous ratio,
        // initially 0.7, stays.
        if (ratio > 0 && ratio < 1) {
            moveRatio = ratio
        }
    }

    private fun abortDrag() {
        dragHelper?.abort()
    }
}
