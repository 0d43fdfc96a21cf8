/*
 * Runs a four-item self check (network, location, account, work) and shows how each item came out.
 * initData builds a SelfTestPresenter from api, a weak-reference handler and this activity, then
 * starts the check. The activity itself only renders. showTesting switches to the running layout,
 * and setTabPending/Success/Failure and resetTab update one SelfTestTabLayout chosen by index.
 * showResults then reads the final statuses to decide which result rows and which container to
 * show. Each result row has a button that opens system settings, location settings, customer
 * service or the main screen, and the retry button runs the check again through the same
 * presenter.
 */
package com.dorrenor.module.personmodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.extens.contactService
import com.dorrenor.module.personmodule.presenter.SelfTestPresenter
import com.dorrenor.module.personmodule.view.SelfTestTabLayout
import com.dorrenor.module.personmodule.view.TestingView
import com.dorrenor.widget.tag.TagView
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.permission.utils.ManuallyPermission
import java.lang.ref.WeakReference

@Route(path = "/person/selftest")
class SelfTestActivity : BaseKoinActivity() {
    /**
     * Created in initData and passed to the presenter; it holds the activity only through a
     * WeakReference.
     */
    private var handler: Handler? = null
    /**
     * Stays null until initData runs, so a retry click before that does nothing because of the
     * safe call.
     */
    var mPresenter: SelfTestPresenter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_self_test
    }

    override fun initView() {

    }

    override fun getNavigationIcon(): Int?  = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit)? = { onBackPressed() }

    override fun getMenuText(): String? = getString(R.string.str_contact_customer_service)

    override fun getMenuListener(): (() -> Unit)? = {
        UmengUtil.stat(R.string.umeng_click_service_trip)
        contactService()
    }

    override fun getBarTitle(): String? = "听单检测"

    override fun registerListener() {
        // If no activity can handle the settings intent, startActivity throws and the catch shows
        // a toast instead of crashing.
        findViewById<TagView>(R.id.loginTabResultNetBtn).setOnClickListener {
            try {
                Intent(Settings.ACTION_SETTINGS).also {
                    startActivity(it)
                }
            } catch (ex: Exception) {
                ToastHelper.showInfo(this, "请连接网络，否则无法正常使用功能")
            }
        }
        findViewById<TagView>(R.id.loginTabResultLocationBtn).setOnClickListener {
            // gotoLocationSetting returns false when it could not open the page, and only then is
            // the toast shown.
            if (!ManuallyPermission.gotoLocationSetting(this)) {
                ToastHelper.showInfo(this, "请开启位置服务，否则无法正常使用功能")
            }
        }
        findViewById<TagView>(R.id.loginTabResultAccountBtn).setOnClickListener {
            contactService()
        }
        // Any exception from the jump is caught and answered with the same toast text as the
        // network row.
        findViewById<TagView>(R.id.loginTabResultWorkBtn).setOnClickListener {
            try {
                JumpUtil.gotoMainActivity(this)
            } catch (ex: Exception) {
                ToastHelper.showInfo(this, "请连接网络，否则无法正常使用功能")
            }
        }
        // Retry reuses the presenter from initData; a missing button or a null presenter makes
        // this a no-op.
        findViewById<Button?>(R.id.btn_check_again)?.setOnClickListener {
            mPresenter?.startSelfTest()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        handler = ActivityHandler(this)
        // The handler must exist before the presenter is built, because the presenter receives it
        // in its constructor; the check starts right after.
        this@SelfTestActivity.mPresenter = SelfTestPresenter(api, handler, this)
        this@SelfTestActivity.mPresenter?.startSelfTest()
    }

    /**
     * Shows the tab list, hides the result container and the retry button, and starts the
     * animation.
     */
    fun showTesting() {
        findViewById<LinearLayout?>(R.id.loginTabContainer)?.visibility = View.VISIBLE
        findViewById<LinearLayout?>(R.id.loginTabResultContainer)?.visibility = View.GONE
        findViewById<Button?>(R.id.btn_check_again)?.visibility = View.GONE
        findViewById<TestingView?>(R.id.TestingView)?.startAnimating()
        findViewById<TextView?>(R.id.tv_test_status)?.text = "检测中…"
    }

    fun showResults() {
        findViewById<Button?>(R.id.btn_check_again)?.visibility = View.VISIBLE
        // Each call hides or shows that tab's result row. The account tab passes resetStatus
        // false, so a failed account tab keeps STATUS_FAIL instead of switching to
        // STATUS_VIEW_DETAIL.
        updateTabResult(TAB_NETWORK, findViewById(R.id.ll_network_connection))
        updateTabResult(TAB_LOCATION, findViewById(R.id.ll_location_server))
        updateTabResult(TAB_ACCOUNT, findViewById(R.id.ll_account_status), false)
        updateTabResult(TAB_WORK, findViewById(R.id.ll_work_status))
        val netResult = findViewById<LinearLayout?>(R.id.loginTabResultNet)
        val locationResult = findViewById<LinearLayout?>(R.id.loginTabResultLocation)
        val accountResult = findViewById<LinearLayout?>(R.id.loginTabResultAccount)
        val workResult = findViewById<LinearLayout?>(R.id.loginTabResultWork)
        // The tab list stays only when every result row is GONE. For example, if network failed
        // and the other three passed, loginTabResultNet is VISIBLE and the result container
        // replaces the list. A null row compares unequal to GONE, which also leads to the result
        // container.
        if (netResult?.visibility == View.GONE
            && locationResult?.visibility == View.GONE
            && accountResult?.visibility == View.GONE
            && workResult?.visibility == View.GONE) {
            findViewById<LinearLayout?>(R.id.loginTabContainer)?.visibility = View.VISIBLE
            findViewById<LinearLayout?>(R.id.loginTabResultContainer)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout?>(R.id.loginTabContainer)?.visibility = View.GONE
            findViewById<LinearLayout?>(R.id.loginTabResultContainer)?.visibility = View.VISIBLE
        }
        findViewById<TestingView?>(R.id.TestingView)?.stopAnimating()
        findViewById<TextView?>(R.id.tv_test_status)?.text = "检测完成"
    }

    /**
     * These three setters differ only in the status constant they pass to setTabStatus.
     */
    fun setTabPending(tab: Int) {
        setTabStatus(tab, SelfTestTabLayout.STATUS_PENDING)
    }

    fun setTabSuccess(tab: Int) {
        setTabStatus(tab, SelfTestTabLayout.STATUS_SUCCESS)
    }

    fun setTabFailure(tab: Int) {
        setTabStatus(tab, SelfTestTabLayout.STATUS_FAIL)
    }

    /**
     * A tab index outside TAB_NETWORK..TAB_WORK matches no branch and changes nothing.
     */
    fun resetTab(tab: Int) {
        when(tab) {
            TAB_NETWORK -> findViewById<SelfTestTabLayout?>(R.id.ll_network_connection)?.resetToPending()
            TAB_LOCATION -> findViewById<SelfTestTabLayout?>(R.id.ll_location_server)?.resetToPending()
            TAB_ACCOUNT -> findViewById<SelfTestTabLayout?>(R.id.ll_account_status)?.resetToPending()
            TAB_WORK -> findViewById<SelfTestTabLayout?>(R.id.ll_work_status)?.resetToPending()
        }
    }

    private fun setTabStatus(tab: Int, status: Int) {
        when(tab) {
            TAB_NETWORK -> findViewById<SelfTestTabLayout?>(R.id.ll_network_connection)?.status = status
            TAB_LOCATION -> findViewById<SelfTestTabLayout?>(R.id.ll_location_server)?.status = status
            TAB_ACCOUNT -> findViewById<SelfTestTabLayout?>(R.id.ll_account_status)?.status = status
            TAB_WORK -> findViewById<SelfTestTabLayout?>(R.id.ll_work_status)?.status = status
        }
    }

    // only a tab with status 3 gets its result row shown
    private fun updateTabResult(tab: Int, tabLayout: SelfTestTabLayout?, resetStatus: Boolean = true) {
        // A null tabLayout yields a null status, which is not STATUS_FAIL, so its row is hidden
        // just like a passed tab.
        if (tabLayout?.status != SelfTestTabLayout.STATUS_FAIL) {
            when(tab) {
                TAB_NETWORK -> findViewById<LinearLayout?>(R.id.loginTabResultNet)?.visibility = View.GONE
                TAB_LOCATION -> findViewById<LinearLayout?>(R.id.loginTabResultLocation)?.visibility = View.GONE
                TAB_ACCOUNT -> findViewById<LinearLayout?>(R.id.loginTabResultAccount)?.visibility = View.GONE
                TAB_WORK -> findViewById<LinearLayout?>(R.id.loginTabResultWork)?.visibility = View.GONE
            }
            return
        }
        // For a failed tab, the status becomes STATUS_VIEW_DETAIL unless the caller passed
        // resetStatus false.
        if (resetStatus) tabLayout?.status = SelfTestTabLayout.STATUS_VIEW_DETAIL
        when(tab) {
            TAB_NETWORK -> findViewById<LinearLayout?>(R.id.loginTabResultNet)?.visibility = View.VISIBLE
            TAB_LOCATION -> findViewById<LinearLayout?>(R.id.loginTabResultLocation)?.visibility = View.VISIBLE
            TAB_ACCOUNT -> findViewById<LinearLayout?>(R.id.loginTabResultAccount)?.visibility = View.VISIBLE
            TAB_WORK -> findViewById<LinearLayout?>(R.id.loginTabResultWork)?.visibility = View.VISIBLE
        }
    }

    /**
     * Handler on the creating thread's looper. canContinue returns false once the activity has
     * been collected, and otherwise returns the activity's own canContinue.
     */
    class ActivityHandler(activity: SelfTestActivity?) : Handler() {
        private var activityRef: WeakReference<SelfTestActivity?>? = WeakReference(activity)

        fun canContinue(): Boolean {
            return activityRef?.get()?.canContinue() ?: false
        }

    }

    companion object {
        /**
         * These indices select one of the four tab views in setTabStatus, resetTab and
         * updateTabResult.
         */
        const val TAB_NETWORK = 0
        const val TAB_LOCATION = 1
        const val TAB_ACCOUNT = 2
        const val TAB_WORK = 3

        /**
         * Plain explicit-intent launch; SettingActivity opens this screen through it.
         */
        fun start(context: Context) {
            Intent(context, SelfTestActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }
}
