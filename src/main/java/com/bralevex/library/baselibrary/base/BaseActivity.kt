/*
 * Base activity that runs a fixed setup order in onCreate: set the layout, pass the launch intent
 * to dealIntent, then initView, initData and registerListener. Subclasses can therefore rely on
 * views existing before data loads, and on data existing before listeners are attached. When
 * softInputClickOutsideAutoDismiss is overridden to return true, a touch-down that lands outside
 * every enabled EditText in the window hides the keyboard of the focused EditText. It also keeps
 * one lazily created loading dialog, offers activity launch helpers and a liveness check.
 */
package com.bralevex.library.baselibrary.base

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import com.dorrenor.widget.dialog.loading.LoadingDialog
import com.bralevex.library.log.LogUtil

/**
 * 所有的activity基类
 */
abstract class BaseActivity : SkioActivity() {
    /**
     * 加载数据的弹窗
     */
    private var loadingDialog: Dialog? = null

    /**
     * 获取是否需要隐藏软键盘的点击事件(默认不隐藏)
     */
    open fun softInputClickOutsideAutoDismiss(): Boolean {
        return false
    }

    /**
     * Only ACTION_DOWN is inspected, and the event always continues to super, so the touch still
     * reaches its target after the keyboard is hidden.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (softInputClickOutsideAutoDismiss()) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val view = currentFocus
                val window = window
                // The decor view is passed as the root, so the hit test covers every EditText in
                // the window, not only the focused one.
                if (isShouldHideInput(view, ev, window.decorView)) {
                    // A null window token means the focused view is not attached, and
                    // hideSoftInputFromWindow needs that token.
                    if (view?.windowToken != null) {
                        window.decorView.requestFocus()
                        window.decorView.isFocusable = true
                        window.decorView.isFocusableInTouchMode = true
                        val inputManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        // HIDE_NOT_ALWAYS leaves a keyboard up if it was shown with SHOW_FORCED.
                        inputManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 实现事件监听
     */
    abstract fun registerListener()

    /**
     * 处理intent
     */
    open fun dealIntent(intent: Intent) {}


    /**
     * Subclass onCreate overrides that call super run their own code after registerListener has
     * finished.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        // dealIntent runs before initView, so values read from the intent can already shape the
        // views.
        intent?.let {
            dealIntent(it)
        }
        initView()
        initData(savedInstanceState)
        registerListener()
    }


    /**
     * activity是否仍处于可用状态
     */
    fun canContinue(): Boolean {
        if (isFinishing) {
            LogUtil.w("canContinue return false, activity.isFinishing")
            return false
        }
        // isDestroyed only exists from API 17, so older devices are checked for isFinishing alone.
        if (Build.VERSION_CODES.JELLY_BEAN_MR1 <= Build.VERSION.SDK_INT && isDestroyed) {
            LogUtil.w("canContinue return false, SDK_INT= " + Build.VERSION.SDK_INT)
            return false
        }
        return true
    }

    /**
     * 开始activity
     */
    fun openActivity(clazz: Class<*>?) {
        openActivity(clazz, null)
    }

    protected open fun setContentView() {
        // A layout id of 0 skips setContentView, leaving subclasses free to set content
        // themselves.
        if (getLayoutId() != 0) setContentView(getLayoutId())
    }

    /**
     * 关闭activity页面
     */
    fun closeActivity() {
        finish()
    }

    /**
     * 开始activity
     */
    fun openActivity(clazz: Class<*>?, bundle: Bundle?) {
        val activityIntent = Intent(this, clazz)
        // With REORDER_TO_FRONT, an instance of the target that already exists in the task is
        // brought forward instead of a new one being stacked.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        bundle?.let {
            activityIntent.putExtras(bundle)
        }
        startActivity(activityIntent)
    }

    /**
     * 显示加载框
     */
    @JvmOverloads
    fun showLoadingDialog(msg: String? = null) {
        // The first call builds the dialog with msg. Later calls only re-show that same dialog, so
        // a new msg is ignored until dismissLoading clears the reference. Failures are logged, not
        // thrown.
        try {
            if (isFinishing) {
                return
            }
            if (this.loadingDialog == null) {
                this.loadingDialog = LoadingDialog.createDialog(this, msg)
                this.loadingDialog?.show()
            } else {
                if (loadingDialog?.isShowing == false) {
                    loadingDialog?.show()
                }
            }
        } catch (e: Exception) {
            LogUtil.e("showLoading error:", e)
        }
    }

    /**
     * 关闭加载框
     */
    fun dismissLoading() {
        try {
            // While finishing, the dialog reference is kept and nothing is dismissed.
            if (isFinishing) {
                return
            }
            if (this.loadingDialog != null) {
                this.loadingDialog?.dismiss()
                // Clearing the reference makes the next showLoadingDialog build a fresh dialog
                // with its new message.
                this.loadingDialog = null
            }
        } catch (e: Exception) {
            LogUtil.e("dismissLoading error:", e)
        }
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private fun isShouldHideInput(view: View?, event: MotionEvent, current: View?): Boolean {
        // Returns true only when focus is in an EditText and the touch missed every enabled
        // EditText under the root.
        if (view != null && view is EditText) {
            return !isEditTextTouched(event, current)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     * 判断是否点中EditText
     */
    private fun isEditTextTouched(event: MotionEvent, current: View?): Boolean {
        // Walks the tree depth first. A disabled view or ViewGroup is skipped along with its whole
        // subtree.
        if (current != null && current.isEnabled) {
            if (current is EditText) {
                // 得到输入框在屏幕中上下左右的位置
                val location = intArrayOf(0, 0)
                // Example: an EditText at window position (100,400) that is 300x120 counts touches
                // only with x strictly between 100 and 400 and y strictly between 400 and 520. A
                // touch exactly on an edge counts as outside.
                current.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + current.height
                val right = left + current.width
                // 判断当前点击的点是否落在EditText上
                return event.x > left && event.x < right && event.y > top && event.y < bottom
            } else if (current is ViewGroup) {
                val len = current.childCount
                for (i in 0 until len) {
                    if (isEditTextTouched(event, current.getChildAt(i))) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
