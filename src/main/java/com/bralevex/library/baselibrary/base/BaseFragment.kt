/*
 * Base fragment that calls onFirstUserVisible once both onActivityCreated has run and
 * userVisibleHint is true, whichever of the two happens last. It stores the context from onAttach
 * in mContext, keeps one lazily created loading dialog, and offers a canContinue check for async
 * callbacks.
 */
package com.bralevex.library.baselibrary.base

import android.app.Dialog
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.JELLY_BEAN_MR1
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorrenor.widget.dialog.loading.LoadingDialog
import com.bralevex.library.log.LogUtil

open class BaseFragment : Fragment() {
    /**
     * Activity 是否执行到 onCreate 生命周期
     */
    private var isActivityCreated = false

    /**
     * 加载数据的弹窗
     */
    private var loadingDialog: Dialog? = null

    fun canContinue(): Boolean {
        // Returns false when the fragment is leaving, or when its activity is missing, finishing
        // or destroyed.
        if (isDetached || isRemoving) {
            LogUtil.w("canContinue return false, Fragment isDetached OR isRemoving.")
            return false
        }
        val activity = activity
        if (activity == null || activity.isFinishing) {
            LogUtil.w("canContinue return false, activity is null Or isFinishing.")
            return false
        }
        if (JELLY_BEAN_MR1 <= SDK_INT && activity.isDestroyed) {
            LogUtil.w("canContinue return false, SDK_INT=" + SDK_INT + ", activity is isDestroyed.")
            return false
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mContext is lateinit, so reading it before onAttach throws
        // UninitializedPropertyAccessException.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The flag is set again on every onActivityCreated, so a recreated view can fire
        // onFirstUserVisible again.
        isActivityCreated = true
        judgeIsFirstVisible()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // 仅在已添加到 Activity 后判断是否首次可见
        if (!isAdded) return
        // Before onActivityCreated the flag is false, so this call does nothing; the isAdded check
        // only skips it earlier.
        judgeIsFirstVisible()
    }

    /**
     * 判断是否为首次对用户可见
     */
    private fun judgeIsFirstVisible() {
        // Clearing the flag makes this fire at most once per onActivityCreated. For example:
        // created with the hint false does nothing, then the hint turning true fires it, and a
        // second true does nothing.
        if (isActivityCreated && userVisibleHint) {
            isActivityCreated = false
            onFirstUserVisible()
        }
    }

    protected open fun onFirstUserVisible() {}

    protected lateinit var mContext: Context

    /**
     * 显示加载框
     */
    fun showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                // There is no finishing check and the message is empty. requireActivity throws
                // when the fragment is detached, which is caught and logged.
                this.loadingDialog = LoadingDialog.createDialog(requireActivity(), "")
                this.loadingDialog?.show()
            } else {
                if (loadingDialog?.isShowing == false) {
                    loadingDialog?.show()
                }
            }
        } catch (e: Exception) {
            LogUtil.e("showLoadingDialog error:", e)
        }
    }

    /**
     * 关闭加载框
     */
    fun dismissLoading() {
        try {
            if (this.loadingDialog != null) {
                this.loadingDialog?.dismiss()
                // Nulling the reference lets the next show build a new dialog.
                this.loadingDialog = null
            }
        } catch (e: Exception) {
            LogUtil.e("dismissLoading error:", e)
        }
    }
}
