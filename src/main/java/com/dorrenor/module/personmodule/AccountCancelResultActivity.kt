/*
 * Shows the result page of an account-cancellation attempt. It fills in the bound phone number of
 * the cached user and a bold heading for the list of reasons that blocked cancellation. Its OK
 * button leads back to the main screen, and the toolbar back icon behaves like the system back
 * key.
 */
package com.dorrenor.module.personmodule

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.util.format.SDLangHelper

class AccountCancelResultActivity : BaseKoinActivity() {

    override fun getLayoutId(): Int = R.layout.activity_account_cancel_result

    override fun initView() {
    }

    override fun getBarTitle(): String? = "账号注销"

    override fun initData(savedInstanceState: Bundle?) {
        val phoneTextView = findViewById<TextView>(R.id.account_cancel_phone)
        phoneTextView.text =
            "当前账号绑定手机：${SDLangHelper.formatPhone(UserCacheModel.getInstance().getUser().phone)}"
        val cancelCauseTextView = findViewById<AppCompatTextView>(R.id.account_cancel_cause)
        // The text color and bold typeface are set in code, so they replace whatever the layout
        // gives this view.
        cancelCauseTextView.setTextColor(Color.parseColor("#333333"))
        cancelCauseTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        cancelCauseTextView.text = "以下原因导致账号无法注销："
    }

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit)? = { onBackPressed() }

    override fun registerListener() {
        findViewById<TextView>(R.id.account_cancel_ok).setOnClickListener {
            // OK goes through JumpUtil to the main activity rather than only finishing this page.
            JumpUtil.gotoMainActivity()
        }
    }
}
