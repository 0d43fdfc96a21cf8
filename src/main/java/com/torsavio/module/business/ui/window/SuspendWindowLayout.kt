/*
 * Shows a small status panel whose background, label texts and label colours follow a work status
 * first read from SessionHolder. Assigning status plays a 300 ms pulse that shrinks the content to
 * 85% and back. From the pulse's halfway point the child WindowStatusView plays its click effect,
 * and after the pulse the background and colours crossfade over 150 ms. The busy flag is cleared
 * when a pulse starts and set by startStatusAnimation, which allows one child start per pulse. Any
 * status other than online or on service is shown like offline.
 */
package com.torsavio.module.business.ui.window

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.fenrano.api.SessionHolder
import com.torsavio.module.business.R
import com.bralevex.library.baselibrary.entity.UserEntity.WorkStatus

class SuspendWindowLayout @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    /**
     * current work status; setting it animates the change
     */
    var status: Int = SessionHolder.getInstance().currentWorkStatus().state
        set(value) {
            // The old value is kept because the crossfade needs both the old and the new status.
            val lastStatus = field
            field = value
            changeStatus(lastStatus, value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_suspend_window, this)
        // The initial status is painted directly and never passes through the setter, so nothing
        // animates on construction.
        findViewById<LinearLayout>(R.id.ll_content)?.background = getStatusDrawable(status)
        findViewById<TextView>(R.id.tv_status)?.setTextColor(getStatusColor(status))
        findViewById<TextView>(R.id.tv_handle_desc)?.setTextColor(getStatusColor(status))
        setViewContent(status)
    }

    /**
     * set status text
     */
    private fun setViewContent(toStatus:Int) {
        // Offline and any unknown status fall to the last pair; the first text goes to tv_status
        // and the second to tv_handle_desc.
        if (toStatus == WorkStatus.ONLINE.state) {
            setStatusText("听单中", "点击收车")
        } else if (toStatus == WorkStatus.ON_SERVICE.state) {
            setStatusText("行程中", "进入App")
        } else {
            setStatusText("休息中", "点击出车")
        }
    }

    /**
     * get view background
     */
    private fun getStatusDrawable(status: Int): Drawable? {
        // At-rest is the fallback, so an unknown status still gets a drawable.
        var drawable = ContextCompat.getDrawable(context, R.drawable.bg_window_at_rest)
        if (status == WorkStatus.OFFLINE.state) {
            drawable = ContextCompat.getDrawable(context, R.drawable.bg_window_at_rest)
        } else if (status == WorkStatus.ONLINE.state) {
            drawable = ContextCompat.getDrawable(context, R.drawable.bg_window_waiting)
        } else if (status == WorkStatus.ON_SERVICE.state) {
            drawable = ContextCompat.getDrawable(context, R.drawable.bg_window_on_the_road)
        }
        return drawable
    }

    /**
     * set status change animation
     */
    private fun pulseAndTransition(duration: Long, from: Int, to: Int) {
        // Decides whether the ripple is stopped when the pulse starts and whether it restarts
        // after the click effect.
        val isOnline = to == WorkStatus.ONLINE.state
        val animator = ValueAnimator.ofFloat(1f, 0.85f, 1f).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                findViewById<LinearLayout>(R.id.ll_content)?.scaleX = value
                findViewById<LinearLayout>(R.id.ll_content)?.scaleY = value
                // Every frame past halfway calls startStatusAnimation, and the busy flag turns
                // that into a single call.
                if (it.animatedFraction >= 0.5f)
                    startStatusAnimation(duration, isOnline)
            }
        }
        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationEnd(animation: Animator) {
                // With the default 300 ms this is a 150 ms crossfade, running from 300 ms to 450
                // ms.
                transitionStatus(duration / 2, from, to)
            }

            override fun onAnimationStart(animation: Animator) {
                // Re-arms startStatusAnimation for this pulse, since the previous pulse left busy
                // set.
                busy = false
                if (!isOnline)
                    findViewById<WindowStatusView>(R.id.windowStatusView)?.stopProgress()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    private fun setStatusText(statusText: String, handleDesc: String) {
        findViewById<TextView>(R.id.tv_status)?.text = statusText
        findViewById<TextView>(R.id.tv_handle_desc)?.text = handleDesc
    }

    private fun changeStatus(from: Int, to: Int) {
        pulseAndTransition(ANIMATION_DURATION, from, to)
    }

    private var busy = false

    /**
     * start status animation
     */
    private fun startStatusAnimation(duration: Long, isOnline: Boolean) {
        if (busy) return
        busy = true
        // The click effect takes the full pulse length, so by default it runs from about 150 ms to
        // 450 ms and overlaps the crossfade.
        findViewById<WindowStatusView>(R.id.windowStatusView)?.startClickAnimation(duration, isOnline)
    }

    @ColorInt
    private fun getStatusColor(status: Int): Int {
        // Orange covers offline and unknown statuses; online is white and on service is blue.
        var color = ContextCompat.getColor(context, R.color.orange)
        if (status == WorkStatus.OFFLINE.state) {
            color = ContextCompat.getColor(context, R.color.orange)
        } else if (status == WorkStatus.ONLINE.state) {
            color = ContextCompat.getColor(context, R.color.white)
        } else if (status == WorkStatus.ON_SERVICE.state) {
            color = ContextCompat.getColor(context, R.color.color_blue)
        }
        return color
    }

    /**
     * change status color, animation and text
     * @param duration animation duration
     * @param from the status to change from
     * @param to the status change to
     */
    private fun transitionStatus(duration: Long, from: Int, to: Int) {
        // A two-layer TransitionDrawable from the old status's drawable to the new one replaces
        // the background, and startTransition fades the new layer in.
        val fromBmp = getStatusDrawable(from)
        val toBmp = getStatusDrawable(to)
        val transitionDrawable = TransitionDrawable(arrayOf(fromBmp, toBmp))
        findViewById<LinearLayout>(R.id.ll_content)?.background = transitionDrawable
        transitionDrawable.startTransition(duration.toInt())

        //status color animation effect
        val colorAnimator = ValueAnimator.ofArgb(getStatusColor(from), getStatusColor(to))
        // ofArgb blends each colour channel separately, so both labels pass through mixed colours
        // rather than jumping.
        colorAnimator.duration = duration
        colorAnimator.addUpdateListener {
            val color = it.animatedValue as Int
            findViewById<TextView>(R.id.tv_status)?.setTextColor(color)
            findViewById<TextView>(R.id.tv_handle_desc)?.setTextColor(color)
        }
        colorAnimator.start()

        // The texts switch at the start of the colour fade, not at its end.
        setViewContent(to)

    }

    companion object {
        const val ANIMATION_DURATION = 300L
    }

}
