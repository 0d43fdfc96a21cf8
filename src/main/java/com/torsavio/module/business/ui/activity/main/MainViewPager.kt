/*
 * A ViewPager that keeps touch handling and view removal from crashing the app. An
 * IllegalArgumentException thrown by the parent's touch code, or any exception thrown by
 * removeView, is not rethrown. It is reported to Bugly and also written as a Umeng custom log.
 */
package com.torsavio.module.business.ui.activity.main

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bralevex.library.baselibrary.utils.BuglyUtil
import com.bralevex.library.baselibrary.utils.UmengUtil

class MainViewPager @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null
) : ViewPager(mContext, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            BuglyUtil.postCatchedException(e)
            UmengUtil.generateCustomLog(e, "ViewPaper IllegalArgumentException")
            // Returning false after a failure means the event is neither intercepted nor consumed.
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            BuglyUtil.postCatchedException(e)
            UmengUtil.generateCustomLog(e, "ViewPaper IllegalArgumentException")
            false
        }
    }

    override fun removeView(view: View?) {
        try {
            super.removeView(view)
        } catch (e: java.lang.Exception) {
            // The report is labelled with the view's toString, or with a fixed tag when the view
            // is null, and the original exception is kept as the cause.
            val className = if (view == null) "==MainViewPager==" else view.toString()
            BuglyUtil.postCatchedException(Exception(className, e))
            UmengUtil.generateCustomLog(e, className)
        }
    }
}
