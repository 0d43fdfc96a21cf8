/*
 * A non-cancelable error dialog that shows message and closes from its single button; onCreate
 * sizes it to 72% of the display width.
 */
package com.dorrenor.module.personmodule.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrenor.module.personmodule.R
import com.dorrenor.widget.dialog.base.BaseDialog
import com.bralevex.library.util.base.OnSingleClickListener

/**
 * 提现错误提示弹窗
 */
class WithdrawErrorDialog(context: Context) : BaseDialog(context) {

    init {
        if (context is Activity) {
            this.ownerActivity = context
        }
    }

    /**
     * Must be set before initView copies it into the warning text; null shows nothing.
     */
    var message: String? = null

    override fun getContentViewResId(): Int {
        return R.layout.dialog_withdraw_error
    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.ll_positive).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        
        val tvWarning = findViewById<TextView>(R.id.tv_withdraw_warning)
        tvWarning.text = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = getWindow()!!
        val m = window.windowManager
        val d = m.defaultDisplay // 获取屏幕宽、高用
        val p = window.attributes // 获取对话框当前的参数值
        // Truncated to whole pixels: a 1080px display gives 777px.
        p.width = (d.width * 0.72).toInt()
        window.attributes = p
        // Back presses and outside touches don't close it.
        setCancelable(false)
    }
}
