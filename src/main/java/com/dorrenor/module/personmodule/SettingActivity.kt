/*
 * Settings menu that sends each row to its target screen, logging a stat event for most clicks. A
 * stored int under the key n_s, defaulting to 1, controls the unread badge on the navigation row.
 * initView shows the badge while that value is above zero. Opening the navigation row hides the
 * badge, writes 0 and posts ClearType(2) on EventBus. Logging out only posts
 * TokenExpiredEvent(false), after the user confirms in a dialog.
 */
package com.dorrenor.module.personmodule

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenrano.api.setOnClickWithDebounce
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.event.ClearType
import com.dorrenor.widget.dialog.loading.SkioAlertDialog
import com.dorrenor.widget.viewgroup.tab.SettingTabLayout
import com.bralevex.library.baselibrary.event.TokenExpiredEvent
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.util.storage.SPUtil
import kotlinx.android.synthetic.main.activity_setting.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/person/setting")
class SettingActivity : BaseKoinActivity() {

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun getBarTitle(): String = getString(R.string.str_setting)

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit)? = { onBackPressed() }

    override fun initView() {
        // A missing key reads as 1, so the badge appears on first use until the navigation row has
        // been opened once.
        val nsTips = SPUtil.getInt("n_s", 1)
        if (nsTips > 0) {
            val badge = ContextCompat.getDrawable(
                this, R.drawable.layer_list_left_top_unread
            )
            // getDrawable can return null; the badge is then skipped without error.
            if (badge != null) {
                val llNavSetting = findViewById<SettingTabLayout>(R.id.ll_nav_setting)
                llNavSetting.setBadge(badge)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun dealIntent(intent: Intent) {
    }

    override fun registerListener() {
        // Row views come from the synthetic layout bindings, and each click goes through
        // setOnClickWithDebounce.
        ll_account_security?.setOnClickWithDebounce {
            UmengUtil.stat(R.string.umeng_click_safety)
            this.openActivity(AccountActivity::class.java)
        }

        ll_detection?.setOnClickWithDebounce {
            UmengUtil.stat(R.string.umeng_click_test)
            SelfTestActivity.start(this@SettingActivity)
        }

        ll_about?.setOnClickWithDebounce {
            UmengUtil.stat(R.string.umeng_click_us)
            this.openActivity(AboutUsActivity::class.java)
        }
        ll_nav_setting?.setOnClickWithDebounce {
            this.openActivity(NavigateSettingActivity::class.java)
            // Hiding the badge and storing 0 together keeps the badge off now and on later visits,
            // since initView then reads 0.
            ll_nav_setting.hideBadge()
            SPUtil.putInt("n_s", 0)
            // Tells EventBus subscribers that this marker was cleared, using the value 2.
            EventBus.getDefault().post(ClearType(2))
        }

        btn_log_out?.setOnClickWithDebounce {
            UmengUtil.stat(R.string.umeng_click_out)
            // Only the positive button gets a listener, so cancelling posts no event.
            SkioAlertDialog.Builder(this)
                    .message(getString(R.string.str_sign_out_confirm))
                    .positiveText(getString(R.string.str_ok))
                    .positiveListener(object : SkioAlertDialog.OnPositiveClickListener {
                        override fun onClick(content: String?, dialog: SkioAlertDialog?) {
                            // This screen does no logout work itself; it only posts the event for
                            // subscribers to handle.
                            EventBus.getDefault().post(TokenExpiredEvent(false))
                        }

                    })
                    .negativeText(getString(R.string.str_cancel))
                    .build().show()
        }
    }

}
