/*
 * Bottom bar with a left button, a right button and a middle work area that holds a Lottie
 * animation. The layout is inflated, the bar's XML attributes are applied, and debounced clicks
 * are forwarded to a listener. The working flag decides which clicks pass through: right clicks
 * pass only while working, and work-area clicks pass only while idle. setWorkStatus flips that
 * flag and, when the view is attached, runs a 500 ms transition. The transition resizes and fades
 * the work area, blocks touches while it runs, and swaps texts, backgrounds and the animation when
 * it ends.
 */
package com.dorrenor.widget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.fenrano.api.DensityUtils as DensityUtil
import com.fenrano.api.setOnClickWithDebounce
import com.dorrenor.widget.R

class HomeBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * These values are read once in readAttributes before updateViews applies them.
     */
    private var leftText: String? = null
    private var rightText: String? = null
    private var middleIdleText: String? = null
    private var middleListeningText: String? = null
    private var textSizeLeft: Float? = null
    private var textSizeRight: Float? = null
    private var textSizeMiddle: Float? = null
    private var textColorLeft: Int? = null
    private var textColorRight: Int? = null
    private var textColorMiddle: Int? = null
    private var leftBackground: Drawable? = null
    private var rightBackground: Drawable? = null
    private var middleBackground: Drawable? = null
    private var showLeft = true
    private var animationFileName: String? = null
    private var lottieView: LottieAnimationView? = null
    private var workOperateView: View? = null
    private var workOperateText: TextView? = null
    private var rightButton: Button? = null
    private var leftButton: Button? = null

    /**
     * Receives the bar's clicks; while it is null, clicks are dropped.
     */
    var mBottomViewListener: BottomViewListener? = null

    /**
     * True from the start of a transition until the fade animator ends; onInterceptTouchEvent
     * reads it.
     */
    private var animating = false
    /**
     * Current work state, which gates the right-button and work-area clicks.
     */
    private var working = false

    init {
        // The layout is inflated into this FrameLayout, so the lookups below find its children;
        // they must run before updateViews uses them.
        LayoutInflater.from(context).inflate(R.layout.layout_home_bottom_bar, this)

        lottieView = findViewById(R.id.lottieView)
        workOperateView = findViewById(R.id.fl_work_operate)
        workOperateText = findViewById(R.id.tv_work_operate)
        rightButton = findViewById(R.id.btn_right)
        leftButton = findViewById(R.id.btn_left)

        // Read custom attributes from XML
        readAttributes(attrs)

        // Runs after readAttributes because it applies the fields that call fills.
        updateViews()

        findViewById<View>(R.id.btn_left).setOnClickWithDebounce {
            mBottomViewListener?.onLeftClick()
        }

        findViewById<View>(R.id.btn_right).setOnClickWithDebounce {
            // The right button only reports clicks while working.
            if (!working) return@setOnClickWithDebounce
            mBottomViewListener?.onRightClick()
        }

        workOperateView?.setOnClickWithDebounce {
            // The work area only reports clicks while idle; entering the working state is left to
            // the listener.
            if (working) return@setOnClickWithDebounce
            mBottomViewListener?.onWorkClick()
        }
    }

    /**
     * Uses the full screen width from system resources, not the width the parent offers.
     */
    private fun getDeviceWidth(): Int {
        val metrics = Resources.getSystem().displayMetrics
        return metrics.widthPixels
    }

    /**
     * Taking every touch while animating keeps the children from being tapped mid-transition.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (animating) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Parent constraints are ignored; the bar is always exactly the device width wide and 80 dp
     * tall.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDeviceWidth()
        val height = DensityUtil.dp2px(context, 80F)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    fun isWorkActive() = working

    /**
     * Does nothing when the requested state equals the current one.
     */
    fun setWorkStatus(isActive: Boolean) {
        startWorkTransition(isActive)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // The defaults of 14 dp and white are used when the matching size or color attribute is
        // absent.
        val defaultTextSize = DensityUtil.dp2px(context, 14F).toFloat()
        val defaultTextColor = ContextCompat.getColor(context, android.R.color.white)
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.HomeBottomBar)

        leftText = typedArray?.getString(R.styleable.HomeBottomBar_text_left)
        rightText = typedArray?.getString(R.styleable.HomeBottomBar_text_right)
        middleIdleText = typedArray?.getString(R.styleable.HomeBottomBar_text_middle_idle)
        middleListeningText = typedArray?.getString(R.styleable.HomeBottomBar_text_middle_listening)
        textSizeLeft =
            typedArray?.getDimension(R.styleable.HomeBottomBar_textSizeLeft, defaultTextSize)
        textSizeRight = typedArray?.getDimension(R.styleable.HomeBottomBar_textSizeRight, defaultTextSize)
        textSizeMiddle = typedArray?.getDimension(R.styleable.HomeBottomBar_textSizeMiddle, defaultTextSize)
        textColorLeft = typedArray?.getColor(R.styleable.HomeBottomBar_textColorLeft, defaultTextColor)
        textColorRight = typedArray?.getColor(R.styleable.HomeBottomBar_textColorRight, defaultTextColor)
        textColorMiddle = typedArray?.getColor(R.styleable.HomeBottomBar_textColorMiddle, defaultTextColor)
        leftBackground = typedArray?.getDrawable(R.styleable.HomeBottomBar_bg_left)
        rightBackground = typedArray?.getDrawable(R.styleable.HomeBottomBar_bg_right)
        middleBackground = typedArray?.getDrawable(R.styleable.HomeBottomBar_bg_middle)
        // showLeft is only overwritten when the attribute is present, so it otherwise keeps its
        // default of true.
        if (typedArray?.hasValue(R.styleable.HomeBottomBar_showLeft) == true) {
            showLeft = typedArray.getBoolean(R.styleable.HomeBottomBar_showLeft, true)
        }
        animationFileName =
            typedArray?.getString(R.styleable.HomeBottomBar_animationFileName)

        // Recycled only after every read above, since reads after recycling are not allowed.
        typedArray?.recycle()
    }

    private fun updateViews() {
        // An animation is loaded only when a file name was given.
        if (!TextUtils.isEmpty(animationFileName)) {
            lottieView?.setAnimation(animationFileName!!)
        }
        leftButton?.visibility = if (showLeft) View.VISIBLE else View.GONE
        leftButton?.text = leftText

        leftButton?.background = leftBackground


        rightButton?.text = rightText
        rightButton?.background = rightBackground

        workOperateText?.text = middleIdleText

        workOperateView?.background = middleBackground
    }

    private fun startWorkTransition(isWorking: Boolean) {
        if (isWorking == working) {
            return
        }
        // State is set before the attach and layout checks below, so a detached view still
        // records the new state.
        working = isWorking

        // When detached, only the flag changes; no animation runs, and texts, backgrounds and
        // visibility stay as they were.
        if (workOperateView?.isAttachedToWindow != true) {
            return
        }

        val layoutParams = workOperateView!!.layoutParams


        if (layoutParams == null) {
            return
        }

        // Set only once the transition is sure to start, so an early return never leaves touches
        // blocked.
        animating = true

        val deviceWidth = getDeviceWidth()

        // Start width of the middle area; it then shrinks or grows by the right button's width
        val end1 =
            if (working)
                // Example with a device width of 1080, a 200 px left button and 10 dp = 30 px:
                // working gives 1080 - 200 - 90 = 790; idle with a 200 px right button gives 1080
                // - 200 - 200 - 120 = 560.
                deviceWidth - (leftButton?.width ?: DensityUtil.dp2px(context, 80F)) -
                    DensityUtil.dp2px(context, 10F) * 3
            else
                deviceWidth - (leftButton?.width ?: DensityUtil.dp2px(context, 80F)) -
                    (rightButton?.width ?: DensityUtil.dp2px(context, 80F)) - DensityUtil.dp2px(context, 10F) * 4

        // The larger of the right button's laid-out and measured widths, plus 10 dp; with the
        // numbers above, 200 + 30 = 230.
        val step = (maxOf(rightButton?.width ?: 0, rightButton?.measuredWidth ?: 0)) + DensityUtil.dp2px(context, 10f)

        // Continuing the example: entering work shrinks the area from 790 to 560, and leaving it
        // grows the area from 560 to 790.
        val end = if (working) end1 - step else end1 + step

        // Alpha goes from 1 to 0 when entering work and from 0 to 1 when leaving it.
        val colorAnimator = ValueAnimator.ofFloat(
            if (working) 1f else 0f,
            if (working) 0f else 1f
        ).apply {
            duration = 500
            addUpdateListener { animation ->
                val animatorValue: Float = animation.animatedValue as Float
                workOperateView?.alpha = animatorValue
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // When leaving work, the middle background is restored at the start so that it
                    // fades in with the alpha.
                    if (!working) {
                        workOperateView?.background = middleBackground
                    }
                }

                // This listener is the only place that clears animating, so touches stay blocked
                // until the fade finishes.
                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                    workOperateView?.alpha = 1f
                    val colorValue =
                        ContextCompat.getDrawable(context, android.R.color.transparent)
                    // While working the area keeps a transparent background; when idle it gets the
                    // attribute background again.
                    workOperateView?.background = if (working)
                        colorValue
                    else
                        middleBackground

                    if (working) {
                        rightButton?.visibility = View.VISIBLE
                        workOperateText?.text = middleListeningText

                        lottieView?.visibility = View.VISIBLE
                        // Playback stops at frame 90 rather than at the end of the file.
                        lottieView?.setMaxFrame(90)
                        lottieView?.playAnimation()
                    } else {
                        // INVISIBLE rather than GONE keeps the right button's space and measured
                        // width for the next step calculation.
                        rightButton?.visibility = View.INVISIBLE
                        workOperateText?.text = middleIdleText

                        lottieView?.visibility = View.INVISIBLE
                        lottieView?.cancelAnimation()
                    }
                }
            })
        }



        // Width goes from end1 to end; each frame writes the width and reassigns the params so
        // that the area is laid out again.
        val animator1 = ValueAnimator.ofFloat(end1.toFloat(), end.toFloat()).apply {
            duration = 500
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                layoutParams.width = animatedValue.toInt()
                workOperateView?.layoutParams = layoutParams
            }
        }


        // Both animators share the 500 ms duration and run together, so the width change and the
        // fade finish at the same time.
        AnimatorSet().apply {
            playTogether(animator1, colorAnimator)
            start()
        }
    }

    /**
     * Implemented by the host to react to the three debounced clicks.
     */
    interface BottomViewListener {
        fun onLeftClick()
        fun onRightClick()
        fun onWorkClick()
    }
    /**
     * Same lookup as BaseSubView: a missing id is stored as null and searched again on the next
     * call.
     */
    fun findCachedView(id: Int) : View? {
        if (null == viewCache) {
            viewCache = HashMap()
        }
        var v = viewCache!![id]
        if (null == v) {
            v = findViewById(id)
            viewCache!![id] = v
        }

        return v
    }

    fun clearCache() {
        viewCache?.clear()
    }

    /**
     * Created on the first lookup and emptied, not released, by clearCache.
     */
    private var viewCache: HashMap<Int, View?>? = null
}
