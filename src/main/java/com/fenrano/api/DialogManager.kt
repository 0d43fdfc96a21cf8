/*
 * Shows either AlertDialog or SkioAlertDialog message and confirm boxes and keeps at most one
 * recorded dialog of each kind per Activity class. Each public method forwards to
 * showPlatformDialog or showSkioDialog, which first dismiss the dialog already recorded for that
 * Activity class, then build, show and record the new one. A positive or negative click runs the
 * caller's action, dismisses the dialog and erases the record. clearFinishedActivity and clearAll
 * drop records whose Activity is finishing or destroyed, without dismissing them.
 */
package com.fenrano.api

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.util.SparseArray
import androidx.appcompat.app.AlertDialog
import com.dorrenor.widget.dialog.loading.SkioAlertDialog
import com.bralevex.library.log.LogUtil

object DialogManager {
    /**
     * Selects which record map removeDialog clears; any value other than KIND_SKIO is treated as
     * KIND_PLATFORM.
     */
    const val KIND_SKIO = 0
    const val KIND_PLATFORM = 1
    /**
     * Caps how many Context levels removeFromContextIfFinished walks for one entry before it gives
     * up.
     */
    private const val MAX_SCAN_DEPTH = 5
    /**
     * Shared recursion counter for removeFromContextIfFinished, reset to 0 when an Activity is
     * reached or the cap is hit.
     */
    private var scanDepth = 0;
    /**
     * Keys are activity.javaClass.hashCode(), so two live instances of the same Activity class
     * share one slot, and showing in one dismisses the other's dialog.
     */
    private val skioDialogs = SparseArray<Dialog?>()//线程不安全
    private val platformDialogs = SparseArray<Dialog?>()//线程不安全


    /**
     * 弹出一个系统的[AlertDialog],内容为[msg]的消息对话框；点击返回键或返回消息框区域不会响应
     */
    fun showPlatformMessage(
        ctx: Activity,
        msg: String,
        posTxt: String,
        posAction: () -> Unit
    ) {
        // hideNegative is true, so the null negative text is never passed to the builder and the
        // empty negative action never runs.
        showPlatformDialog(ctx, msg, posTxt, null, false, true, posAction) {}
    }

    /**
     * 弹出一个系统的[AlertDialog],内容为[msg]的消息对话框；点击返回键或返回消息框区域将关闭消息框
     */
    fun showCancelablePlatformMessage(
        ctx: Activity,
        msg: String,
        posTxt: String,
        posAction: () -> Unit
    ) {
        showPlatformDialog(ctx, msg, posTxt, null, true, true, posAction) {}
    }


    /**
     * 弹出一个Skio个的[SkioAlertDialog],内容为[msg]的消息对话框；点击返回键或返回消息框区域不会响应
     */
    fun showSkioMessage(ctx: Activity, msg: String, posTxt: String, posAction: () -> Unit) {
        // hasNegative is false, so negTxt is never set and hideNegative() is called instead.
        showSkioDialog(ctx, false, msg, posTxt, "", false, posAction) {}
    }

    /**
     * 弹出一个Skio个的[SkioAlertDialog],内容为[msg]的消息对话框
     * 点击返回键或返回消息框区域将关闭消息框
     */
    fun showCancelableSkioMessage(
        ctx: Activity,
        msg: String,
        posTxt: String,
        posAction: () -> Unit
    ) {
        showSkioDialog(ctx, false, msg, posTxt, "", true, posAction) {}
    }

    /**
     * 弹出一个系统的[AlertDialog],内容为[msg]的确认（确认/取消）对话框,点击返回键或返回消息框区域不会响应
     */
    fun showPlatformConfirm(
        ctx: Activity,
        msg: String,
        posTxt: String,
        negTxt: String,
        posAction: () -> Unit,
        negAction: () -> Unit
    ) {
        showPlatformDialog(ctx, msg, posTxt, negTxt, false, false, posAction, negAction)
    }

    /**
     * 弹出一个系统的[AlertDialog],内容为[msg]的确认（确认/取消）对话框,点击返回键或返回消息框区域将关闭消息框
     */
    fun showCancelablePlatformConfirm(
        ctx: Activity,
        msg: String,
        posTxt: String,
        negTxt: String,
        posAction: () -> Unit,
        negAction: () -> Unit
    ) {
        showPlatformDialog(ctx, msg, posTxt, negTxt, true, false, posAction, negAction)
    }

    /**
     * 弹出一个Skio个的[SkioAlertDialog],内容为[msg]的确认（确认/取消）对话框,点击返回键或返回消息框区域不会响应
     */
    fun showSkioConfirm(
        ctx: Activity,
        msg: String,
        posTxt: String,
        negTxt: String,
        posAction: () -> Unit,
        negAction: () -> Unit
    ) {
        showSkioDialog(ctx, true, msg, posTxt, negTxt, false, posAction, negAction)
    }

    /**
     * 弹出一个Skio个的[SkioAlertDialog],内容为[msg]的确认（确认/取消）对话框,点击返回键或返回消息框区域将关闭消息框
     */
    fun showCancelableSkioConfirm(
        ctx: Activity,
        msg: String,
        posTxt: String,
        negTxt: String,
        posAction: () -> Unit,
        negAction: () -> Unit
    ) {
        showSkioDialog(ctx, true, msg, posTxt, negTxt, true, posAction, negAction)
    }

    /**
     * negTxt is only used when hideNegative is false, which is why it may be null here.
     */
    private fun showPlatformDialog(
        activity: Activity,
        msg: String,
        posTxt: String,
        negTxt: String?,
        cancelable: Boolean,
        hideNegative: Boolean,
        posAction: () -> Unit,
        negAction: () -> Unit
    ) {
        // For a finishing or destroyed Activity nothing is shown and neither action ever runs.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        try {
            // Replacing any previous dialog first keeps one visible platform dialog per Activity
            // class; a failure here is only logged so the new dialog still appears.
            if (platformDialogs.get(activity.javaClass.hashCode()) != null) {
                val dialog = platformDialogs.get(activity.javaClass.hashCode())
                dialog?.dismiss()
                removeDialog(KIND_PLATFORM, activity)
            }
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(msg)
        // The action runs before dismiss and removal, so if it throws, the dialog stays up and
        // recorded.
        builder.setPositiveButton(posTxt) { di: DialogInterface, _: Int ->
            posAction()
            di.dismiss()
            removeDialog(KIND_PLATFORM, activity)
        }
        if (!hideNegative) {
            builder.setNegativeButton(negTxt) { di: DialogInterface, _: Int ->
                negAction()
                di.dismiss()
                removeDialog(KIND_PLATFORM, activity)
            }
        }
        // A back-key cancel removes no record; the stale entry is dismissed again and overwritten
        // on the next show for that class.
        builder.setCancelable(cancelable)
        // Recording happens after show(), so if show() throws, no record is left behind.
        builder.create().apply {
            show()
            platformDialogs.put(activity.javaClass.hashCode(), this)
        }
    }

    /**
     * Only erases the record; the dialog itself is dismissed by the caller.
     */
    private fun removeDialog(kind: Int, activity: Activity) {
        try {
            val hashCode = activity.javaClass.hashCode()
            when (kind) {
                KIND_SKIO -> {
                    skioDialogs.remove(hashCode)
                }
                else -> {
                    platformDialogs.remove(hashCode)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e)
        }
    }

    private fun showSkioDialog(
        activity: Activity,
        hasNegative: Boolean,
        msg: String,
        posTxt: String,
        negTxt: String,
        cancelable: Boolean,
        posAction: () -> Unit,
        negAction: () -> Unit
    ) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        try {
            // Same replacement rule as the platform path, applied to the separate Skio map, so one
            // platform and one Skio dialog can be open together for the same Activity class.
            if (skioDialogs.get(activity.javaClass.hashCode()) != null) {
                val dialog = skioDialogs.get(activity.javaClass.hashCode())
                dialog?.dismiss()
                removeDialog(KIND_SKIO, activity)
            }
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        val builder = SkioAlertDialog.Builder(activity)
            .message(msg)
            .positiveText(posTxt)
            .cancelable(cancelable)
            .positiveListener(object : SkioAlertDialog.OnPositiveClickListener {
                override fun onClick(text: String?, dialog: SkioAlertDialog?) {
                    posAction()
                    dialog?.dismiss()
                    removeDialog(KIND_SKIO, activity)
                }

            })

        // Confirm variants pass true and get a wired negative button; message variants pass false
        // and the button is hidden.
        if (hasNegative) {
            builder.negativeText(negTxt)
            builder.negativeListener(object : SkioAlertDialog.OnNegativeClickListener {
                override fun onClick(text: String?, dialog: SkioAlertDialog?) {
                    negAction()
                    dialog?.dismiss()
                    removeDialog(KIND_SKIO, activity)
                }

            })
        } else {
            builder.hideNegative()
        }
        val dialog = builder.build()
        // Unlike the platform path, the record is stored before show(), so it exists even if
        // show() fails.
        skioDialogs.put(activity.javaClass.hashCode(), dialog)
        dialog.show()
    }

    /**
     * @param activity 结束的Activity
     */
    fun clearFinishedActivity(activity: Activity, function: ((Exception) -> Unit)? = null) {
        try {
            // Records of a live Activity are kept; the exception callback, when given, receives
            // any failure, which is otherwise swallowed.
            if (activity.isFinishing || activity.isDestroyed) {
                skioDialogs.remove(activity.javaClass.hashCode())
                platformDialogs.remove(activity.javaClass.hashCode())
            }
        } catch (e: Exception) {
            function?.invoke(e)
        }
    }

    /**
     * 移除所有已结束Activity对应的对话框记录
     */
    @Deprecated("")
    fun clearAll(function: ((Exception) -> Unit)? = null) {
        try {
            // Locks on the class object, which the show and remove paths do not take.
            synchronized(DialogManager::class.java) {
                val size = skioDialogs.size()
                for (i in 0 until size) {
                    val key = skioDialogs.keyAt(i)
                    val dialog = skioDialogs.valueAt(i)
                    val context = dialog?.context
                    // The dialog's context, not the key, decides whether the entry is stale,
                    // because the key is only a class hash.
                    removeFromContextIfFinished(skioDialogs, key, context)
                }
                val count = platformDialogs.size()
                for (i in 0 until count) {
                    val key = platformDialogs.keyAt(i)
                    val dialog = platformDialogs.valueAt(i)
                    removeFromContextIfFinished(platformDialogs, key, dialog?.context)
                }
            }
        } catch (e: Exception) {
            function?.invoke(e)
        }
    }

    /**
     * Unwraps the Context chain recursively until it reaches an Activity, then removes the entry
     * if that Activity is finishing or destroyed.
     */
    @Deprecated("")
    private fun removeFromContextIfFinished(
        array: SparseArray<Dialog?>,
        key: Int,
        context: Context?
    ) {
        if (context == null) {
            return
        }
        val depth = scanDepth
        // Example: a chain of five ContextWrappers raises scanDepth to 5, so the sixth call resets
        // it to 0 and returns without removing the entry.
        if (depth >= MAX_SCAN_DEPTH) {
            scanDepth = 0
            return
        }
        scanDepth += 1
        if (context is Activity) {
            // Reaching an Activity ends the walk, so the counter is reset for the next entry.
            scanDepth = 0
            if ((context.isFinishing || context.isDestroyed)) {
                array.remove(key)
            }
        } else if (context is ContextWrapper) {
            // Steps one wrapper level inward; contexts that are neither Activity nor
            // ContextWrapper end the walk without removing anything.
            val baseContext = context.baseContext
            removeFromContextIfFinished(array, key, baseContext)
        }
    }
}
