/*
 * Shows a full-width, bottom-anchored dialog that cannot be cancelled by the back key or outside
 * taps. onCreate inflates the layout, stretches it to the screen width and positions the window
 * before wiring the views. The close icon only dismisses, the suspend-window view flips its status
 * on each tap, and the confirm button dismisses and then calls onConfirm.
 */
package com.torsavio.module.business.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.window.SuspendWindowLayout
import com.bralevex.library.baselibrary.entity.UserEntity

/**
 * 申请权限弹出框
 */
class GrantPermissionDialog(context: Context) : Dialog(context, R.style.common_dialog) {

    //是否上线状态
    private var offline = false

    /**
     * Set by the caller; if left null, confirming only closes the dialog.
     */
    var onConfirm: (() -> Unit)? = null

    init {
        // Only an Activity context becomes the owner activity; any other context leaves it unset.
        if (context is Activity) {
            ownerActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_grant_permission, null)
        setContentView(contentView)

        val contentParams = contentView.layoutParams as FrameLayout.LayoutParams
        contentParams.width = context.resources.displayMetrics.widthPixels
        contentView.layoutParams = contentParams

        val window = window
        window?.setGravity(Gravity.BOTTOM) // 底部对齐
        window?.setWindowAnimations(R.style.BottomDialog_Animation) // 进入退出动画
        setCancelable(false)

        bindClickListeners()
    }

    fun bindClickListeners() {
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }

        val suspendWindowLayout = findViewById<SuspendWindowLayout>(com.torsavio.module.business.R.id.suspendWindowLayout)
        suspendWindowLayout?.setOnClickListener {
            // offline starts false, so the first tap sets ONLINE and flips offline to true, and
            // the second tap sets OFFLINE.
            if (offline) {
                suspendWindowLayout.status = UserEntity.WorkStatus.OFFLINE.state
            } else {
                suspendWindowLayout.status = UserEntity.WorkStatus.ONLINE.state
            }
            offline = !offline
        }

        findViewById<Button>(R.id.btn_confirm)?.setOnClickListener {
            // Dismissal comes first, so onConfirm runs while the dialog is already closing.
            this.dismiss()
            onConfirm?.invoke()
        }

    }

}
