/*
 * Shows the notice that comes before account cancellation: the bound phone in formatted form and
 * headings that name the app. Tapping the next button moves on to AccountCancelResultActivity. No
 * check or network request happens on this screen.
 */
package com.dorrenor.module.personmodule

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.util.format.SDLangHelper

class AccountCancelActivity : BaseKoinActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_account_cancel
    }

    override fun getBarTitle(): String? {
        return "账号注销"
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            onBackPressed()
        }
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.account_cancel_phone).let {
            // The phone is read from the user cache when the screen is shown and passed through
            // SDLangHelper.formatPhone before display.
            it.text = "当前账号绑定手机：${SDLangHelper.formatPhone(UserCacheModel.getInstance().user.phone)}"
        }
        (findViewById<View>(R.id.account_apply_before) as AppCompatTextView).let {
            it.setTextColor(Color.parseColor("#333333"))
            it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            it.text = "申请注销账号前，${getString(R.string.app_name)}需要进行以下验证，以保证你的账号安全和财产安全："
        }
        (findViewById<View>(R.id.account_apply_after) as AppCompatTextView).let {
            it.setTextColor(Color.parseColor("#333333"))
            it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            it.text = "账号注销账后，${getString(R.string.app_name)}将进行如下处理："
        }
        findViewById<TextView>(R.id.account_apply_after_1).let {
            it.text = "1.账号注销后，你在${getString(R.string.app_name)}的信息将被清空且无法找回；"
        }
    }

    override fun registerListener() {
        findViewById<TextView>(R.id.account_cancel_next).setOnClickListener {
            startActivity(Intent(this@AccountCancelActivity, AccountCancelResultActivity::class.java))
        }
    }
}
