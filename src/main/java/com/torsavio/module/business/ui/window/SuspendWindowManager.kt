/*
 * Shows a draggable floating overlay that mirrors the session's work status and, when tapped,
 * either toggles work or brings the app's task to the front. checkPermissionAndShow is the entry
 * point: with overlay permission, addWindow creates a view model and its LiveData observers, then
 * builds the layout once, attaches the touch listener and adds the view at the saved position.
 * Dragging rewrites the shared layoutParams and pushes them through updateViewLayout, and
 * releasing animates the window to the nearer side edge. removeWindow saves the position if the
 * window was dragged, then nulls the manager, layout and view model so a later addWindow can
 * rebuild them.
 */
package com.torsavio.module.business.ui.window

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.fenrano.api.OverlayPermissionUtil
import com.fenrano.api.SessionHolder
import com.fenrano.api.StatusBarUtils
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.extens.dpToPx
import com.torsavio.module.business.viewmodel.HandleWorkViewModel
import com.dorrenor.widget.toast.ToastManager
import com.dorrenor.widget.toast.ToastType
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.storage.SPUtil
import kotlin.math.abs

object SuspendWindowManager {

    private var windowManager: WindowManager? = null
    private var workViewModel: HandleWorkViewModel? = null

    private var windowLayout: SuspendWindowLayout? = null

    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * Set once a move passes the touch slop and reset after the window is added, so removeWindow
     * saves the position only after a real drag.
     */
    private var positionChanged = false
    private var statusBarHeight = 0
    private var edgeMargin = dpToPx(10.0F)

    /**
     * Pixel defaults are edgeMargin for x and 200 for y; they are read when the object initialises
     * and written back by removeWindow.
     */
    var savedX = SPUtil.getInt("WINDOW_X", edgeMargin)
    var savedY = SPUtil.getInt("WINDOW_Y", 200)

    private val screenSize = Point()

    interface PermissionCallback {
        fun onPermissionDenied()
    }

    /**
     * Every drag frame and snap-animation frame goes through here; nothing happens until addWindow
     * has created layoutParams.
     */
    private fun updateLayoutParams() {
        layoutParams?.let {
            windowManager?.updateViewLayout(windowLayout, layoutParams)
        }
    }

    /**
     * Offline starts work, online stops it and on-service returns to the app; any other state does
     * nothing.
     */
    private fun dispatchWorkStatus(context: Context) {
        when (SessionHolder.getInstance().currentWorkStatus().state) {
            //开始接单
            UserEntity.WorkStatus.OFFLINE.state -> {
                workViewModel?.beginWork(context, true, false, true)
            }
            //停止接单
            UserEntity.WorkStatus.ONLINE.state -> {
                workViewModel?.stopWork(context, true)
            }
            //回到司导
            UserEntity.WorkStatus.ON_SERVICE.state -> {
                bringToFront(context)
            }
        }
    }

    fun show() {
        windowLayout?.visibility = View.VISIBLE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupDragListener(context: Context) {
        val configuration = ViewConfiguration.get(context)
        val touchSlop = configuration.scaledTouchSlop
        // Raw touch coordinates include the status bar, so its height is subtracted from raw y
        // before the value becomes the window y.
        statusBarHeight = StatusBarUtils.getStatusBarHeight(context)

        windowLayout?.setOnTouchListener(object : View.OnTouchListener {

            // downX and downY are the finger's offset inside the view, so the window keeps the
            // grab point under the finger: grabbing at x 30 with rawX 400 puts the window at x
            // 370.
            var downX: Int = 0
            var downY = 0
            var downRawX = 0
            var downRawY = 0
            var isClick = false
            var targetX = edgeMargin

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x.toInt()
                        downY = event.y.toInt()
                        downRawX = event.rawX.toInt()
                        downRawY = event.rawY.toInt()
                        isClick = true
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // isClick is cleared once the finger moves the touch slop on either axis
                        // and stays cleared until the next down; smaller moves still reposition
                        // the window.
                        if (abs(downRawX - event.rawX) >= touchSlop || abs(downRawY - event.rawY) >= touchSlop) {
                            isClick = false
                            positionChanged = true
                        }
                        layoutParams?.x = (event.rawX - downX).toInt()
                        layoutParams?.y = (event.rawY - downY - statusBarHeight).toInt()

                        updateLayoutParams()
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        windowLayout?.let { windowLayout ->
                            windowManager?.let { windowManager ->
                                val param = layoutParams!!
                                // Snaps by comparing the view's centre with half the display
                                // width: with a 1080 px display, a 200 px view and x 500, the
                                // middle is 600, which is not below 540, so the target is 1080 -
                                // 200 - edgeMargin.
                                val middle = param.x + windowLayout.measuredWidth / 2
                                targetX = if (middle < windowManager.defaultDisplay.width / 2) {
                                    edgeMargin
                                } else {
                                    windowManager.defaultDisplay.width - windowLayout.measuredWidth - edgeMargin
                                }

                                val anim = ValueAnimator.ofInt(layoutParams!!.x, targetX)
                                // Duration is half the travel in milliseconds, so a 600 px snap
                                // lasts 300 ms.
                                val duration = Math.abs(layoutParams!!.x - targetX) / 2


                                anim.setDuration(duration.toLong())
                                anim.addUpdateListener {
                                    layoutParams?.x = it.animatedValue as Int
                                    updateLayoutParams()
                                }
                                anim.start()
                            }
                        }
                        // A tap lower than 36 dp from the view's top toggles work status, and a
                        // tap above that returns to the app; a disabled view does not receive its
                        // touch listener calls, which blocks repeat taps for 600 ms.
                        if (isClick) {
                            //判断点击的位置
                            if (event.y > dpToPx(36.0F)) {
                                windowLayout?.isEnabled = false
                                windowLayout?.postDelayed({
                                    windowLayout?.isEnabled = true
                                }, 600)
                                dispatchWorkStatus(context)
                            } else {
                                bringToFront(context)
                            }
                        }
                        // A tap returns false and a drag returns true.
                        return !isClick
                    }
                }
                return false
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun addWindow(context: Context, api: LxApi) {
        // Runs before the guard, so each call creates a fresh view model and registers new
        // observers even when the window already exists.
        initViewModel(context, api)
        // The window is built only when neither manager nor layout exists; removeWindow resets
        // both to null.
        if (windowManager == null && windowLayout == null) {
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowLayout = SuspendWindowLayout(context)
            // Must follow the layout assignment, because updateStatus writes through windowLayout
            // and does nothing while it is null.
            updateStatus()

            windowManager?.defaultDisplay?.getSize(screenSize)
            setupDragListener(context)

            // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on; NOT_FOCUSABLE
            // leaves key input to other windows and NOT_TOUCH_MODAL passes touches outside the
            // view to whatever is beneath.
            layoutParams = WindowManager.LayoutParams()
            layoutParams?.apply {
                type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
                format = PixelFormat.RGBA_8888
                gravity = Gravity.TOP or Gravity.LEFT
                flags =
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                x = savedX
                y = savedY
                // An exception from addView is logged rather than thrown, and the manager and
                // layout fields stay set.
                try {
                    windowManager?.addView(windowLayout, layoutParams)
                } catch (e: Exception) {
                    LogUtil.e(e)
                }
            }
            positionChanged = false

        }
    }

    /**
     * The context must be a LifecycleOwner, because observers are bound to its lifecycle; a
     * non-null order, any result or any toast message brings the app forward, and result and toast
     * texts are also shown as error toasts.
     */
    private fun initViewModel(context: Context, api: LxApi) {
        workViewModel = HandleWorkViewModel(api)
        workViewModel?.orderData?.observe(context as LifecycleOwner, Observer { entity ->
            entity?.let {
                bringToFront(context)
            }
        })
        workViewModel?.ttsStatus?.observe(context as LifecycleOwner, Observer {
            updateStatus()
        })
        workViewModel?.resultData?.observe(context as LifecycleOwner, Observer { entity ->
            bringToFront(context)
            entity?.msg?.let { msg -> ToastManager.show(msg, ToastType.ERROR) }
        })
        workViewModel?.stopWorkResult?.observe(context as LifecycleOwner, Observer {
            updateStatus()
        })
        workViewModel?.toastMessage?.observe(context as LifecycleOwner, Observer {
            bringToFront(context)
            ToastManager.show(it, ToastType.ERROR)
        })
    }

    /**
     * Copies the session state into the window; it runs when the window is created and after TTS
     * or stop-work results arrive.
     */
    fun updateStatus() {
        windowLayout?.status = SessionHolder.getInstance().currentWorkStatus().state
    }

    fun startService(context: Context) {
        context.startService(Intent(context, WindowSuspendService::class.java))
    }

    fun stopService(context: Context) {
        context.stopService(Intent(context, WindowSuspendService::class.java))
    }

    fun removeWindow() {
        try {
            if (windowManager != null && windowLayout != null) {
                // The position is read from the view's own layout params and persisted only after
                // a drag; the next addWindow starts from these values.
                if (positionChanged) {
                    savedX = (windowLayout?.layoutParams as WindowManager.LayoutParams).x
                    savedY = (windowLayout?.layoutParams as WindowManager.LayoutParams).y
                    SPUtil.putInt("WINDOW_X", savedX)
                    SPUtil.putInt("WINDOW_Y", savedY)
                }

                windowManager?.removeViewImmediate(windowLayout)
                windowManager = null
                windowLayout = null
                workViewModel = null
            }
        } catch (e: Exception) {
            LogUtil.e(e)
        }

    }

    fun hide() {
        windowLayout?.visibility = View.GONE
    }

    /**
     * Moves the app's first task to the front; when the app has no tasks, the window is removed
     * instead.
     */
    fun bringToFront(context: Context) {
        val activityManager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks = activityManager.appTasks

        if (appTasks.size > 0) {
            try {
                appTasks[0].moveToFront()
            } catch (e: Exception) {
                LogUtil.e(e)
            }
        } else {
            removeWindow()
        }
    }

    /**
     * Without overlay permission the callback is told and no window or view model is created.
     */
    fun checkPermissionAndShow(
        context: Context,
        api: LxApi,
        onPermissionListener: PermissionCallback
    ) {
        if (OverlayPermissionUtil.hasPermission(context)) {
            addWindow(context, api)
        } else {
            onPermissionListener.onPermissionDenied()
        }
    }
}
