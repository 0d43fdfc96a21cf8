/*
 * A withdrawal confirmation dialog. Builder creates the dialog up front, collects the amount,
 * remaining daily count and WithdrawListener, and copies them onto it in build. initView writes
 * the warning line and the amount and wires the buttons: confirm hands the amount and the dialog
 * to the listener and then dismisses, while cancel only dismisses.
 */
package com.dorrenor.module.personmodule.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.dorrenor.module.personmodule.R
import com.dorrenor.widget.dialog.base.BaseDialog
import com.bralevex.library.util.base.OnSingleClickListener

/**
 * 提现确认弹窗
 */
class WithdrawDialog(context: Context) : BaseDialog(context) {

    init {
        if (context is Activity) {
            this.ownerActivity = context
        }
    }

    interface WithdrawListener {
        fun onConfirm(transactionAmount: String?, dialog: BaseDialog?)
    }

    class Builder(context: Context) {
        private val dialog = WithdrawDialog(context)
        private var listener: WithdrawListener? = null
        private var amount: String? = null
        private var remainingCount: Int? = null

        fun setAmount(amount: String?): Builder {
            this.amount = amount
            return this
        }
        
        fun setRemainingCount(count: Int?): Builder {
            this.remainingCount = count
            return this
        }

        fun setListener(listener: WithdrawListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * Repeated calls return the same dialog carrying the latest values.
         */
        fun build(): WithdrawDialog {
            dialog.listener = listener
            dialog.amount = amount
            dialog.remainingCount = remainingCount
            return dialog
        }
    }

    var listener: WithdrawListener? = null
    var amount: String? = null
    /**
     * Set only through Builder; a null count is shown as 1.
     */
    private var remainingCount: Int? = null

    override fun getContentViewResId(): Int {
        return R.layout.dialog_withdraw
    }

    override fun initView() {
        updateWarningText()

        findViewById<LinearLayout>(R.id.ll_negative).setOnClickListener {
            dismiss()
        }

        findViewById<LinearLayout>(R.id.ll_positive).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The listener gets the amount and this dialog before dismiss runs.
                listener?.onConfirm(this@WithdrawDialog.amount, this@WithdrawDialog)
                dismiss()
            }
        })
        
        val tvAmount = findViewById<TextView>(R.id.tv_withdraw_amount)
        // A null amount leaves the text empty.
        tvAmount.text = amount
    }
    
    private fun updateWarningText() {
        val tvWarning = findViewById<TextView>(R.id.tv_withdraw_warning)
        tvWarning?.let {
            // Each setForegroundColor colors the segment appended just before it; with
            // remainingCount 3 the line reads 今日还剩3次，本次提现 with only the 3 in the primary color.
            val spanUtils = SpanUtils()
                .append("今日还剩")
                .setForegroundColor(ContextCompat.getColor(context, R.color.gray2))
                .append((remainingCount ?: 1).toString())
                .setForegroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .append("次，本次提现")
                .setForegroundColor(ContextCompat.getColor(context, R.color.gray2))
            
            it.text = spanUtils.create()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = getWindow()!!
        val m = window.windowManager
        val d = m.defaultDisplay // 获取屏幕宽、高用
        val p = window.attributes // 获取对话框当前的参数值
        // The dialog takes 72% of the display width, truncated: a 1080px display gives 777px.
        p.width = (d.width * 0.72).toInt()
        window.attributes = p
        // Back presses and outside touches don't close it, leaving the buttons to dismiss it.
        setCancelable(false)
    }
}
