/*
 * Shows a driver's personal center screen with the name and car number from the session, a list of
 * activity banners, a four-column grid of function entries and a profile-audit status line.
 * initData starts the presenter's audit-status and activity loads, then fills the driver info and
 * the function grid. showAuditStatus and setActivities render the audit and activity data handed
 * to them from outside. Taps on the audit hint or user info go through handleAudit, which checks
 * work status before choosing a screen. EventBus is registered in registerListener and
 * unregistered in onDestroy; ClearType events rebuild the grid and UserInfoAudit events react to
 * audit changes, while the health-report entry queries report status through a second presenter
 * whose callbacks open the report page or show an error.
 */
package com.dorrenor.module.personmodule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrano.api.RouteItem
import com.fenrano.api.SessionHolder
import com.fenrano.api.StatusBarHelper
import com.fenrano.api.setOnClickWithDebounce
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.event.ClearType
import com.torsavio.module.basecommon.response.driver.PersonalActivitiesResponse
import com.dorrenor.module.personmodule.presenter.PersonalCenterPresenter
import com.dorrenor.widget.glide.ImageLoader
import com.dorrenor.widget.toast.ToastHelper
import com.dorrenor.widget.toolbar.CustomToolbar
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.entity.UserInfoAudit
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.covid.gotoReport
import com.bralevex.library.covid.contract.CovidReportStatusContract
import com.bralevex.library.covid.entity.HealthStatusBean
import com.bralevex.library.covid.presenter.CovidReportStatusPresenter
import com.bralevex.library.util.storage.SPUtil

import kotlinx.android.synthetic.main.activity_personal_center.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/person/center")
class PersonalCenterActivity : BaseKoinActivity(),CovidReportStatusContract.View {

    private var functionAdapter: FunctionAdapter? = null

    /**
     * Both presenters are built lazily on first access, so creating the activity does not
     * construct them; mPresenter is first touched in initData and covidPresenter only on a
     * health-report tap.
     */
    private val presenterLazy = lazy { PersonalCenterPresenter(this, api) }

    private val mPresenter: PersonalCenterPresenter by presenterLazy

    private val covidPresenterLazy = lazy { CovidReportStatusPresenter(this) }

    private val covidPresenter: CovidReportStatusPresenter by covidPresenterLazy

    /**
     * Holds the last audit status seen by handleAudit or a UserInfoAudit event, and stays -1 until
     * one of them runs.
     */
    private var auditStatus: Int = -1

    override fun initData(savedInstanceState: Bundle?) {
        // The two loads are started before the grid is built; fillDriverInfo and initFunctions
        // then read only session and presenter data already at hand.
        mPresenter.loadAuditStatus()
        mPresenter.loadActivityList()
        fillDriverInfo()
        initFunctions()
    }

    override fun registerListener() {
        EventBus.getDefault().register(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_personal_center

    override fun dealIntent(intent: Intent) {

    }

    override fun getToolbar(): CustomToolbar? = null

    override fun initView() {
        StatusBarHelper.setBGColor(
            this,
            ContextCompat.getColor(this, R.color.color_FAFBFE),
            ContextCompat.getColor(this, R.color.white)
        )
        val navigationIcon = findViewById<ImageView>(R.id.iv_navigation_icon)
        navigationIcon.setOnClickWithDebounce {
            finish()
        }
    }

    /**
     * 活动列表
     */
    fun setActivities(list: List<PersonalActivitiesResponse>) {
        showActivities(list)
    }

    private fun showActivities(list: List<PersonalActivitiesResponse>?) {
        // A null or empty list returns early and leaves rv_activities without a layout manager or
        // adapter; each non-empty call builds a fresh adapter.
        if (list.isNullOrEmpty()) return

        val adapter = ActivityAdapter()
        rv_activities.layoutManager = LinearLayoutManager(this)
        rv_activities.adapter = adapter
        adapter.setNewData(list)
        // The listener indexes the list passed to this call, the same list given to setNewData, so
        // positions match; an item without jumpUrl does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val response = list[position]
            response?.jumpUrl?.let {
                JumpUtil.gotoWebview(it)
            }
        }

    }

    private fun initFunctions() {
        val menuItems = mPresenter.getMenuItems()
        rvFunctions.layoutManager = GridLayoutManager(this, 4)
        functionAdapter = FunctionAdapter()
        functionAdapter?.setNewData(menuItems)
        functionAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads from the adapter's current data, so items swapped in by a ClearType
                // refresh are used; an entry needs a non-null path, and the health-report entry,
                // found by its title matching the string resource, queries report status instead
                // of navigating.
                val item = functionAdapter?.data?.get(position)
                if (item != null && item.path != null) {
                    if (getString(R.string.str_health_report) == item.title) {
                        covidPresenter.queryHealthReportStatus()
                    } else {
                        JumpUtil.gotoPath(item.path, params = item.params)
                    }
                }
                // 健康上报的红点只在首次点击前显示
                if (getString(R.string.str_health_report) == item?.title) {
                    val key = SPUtil.getBoolean("PROMPT_HEALTH_REPORT", true)
                    if (key) {
                        SPUtil.putBoolean("PROMPT_HEALTH_REPORT", false)
                        item?.badge = false
                        functionAdapter?.notifyItemChanged(position)
                    }
                }
            }
        })
        rvFunctions.adapter = functionAdapter
    }

    private fun fillDriverInfo() {
        // Name and car number are read once from the session here and are not refreshed while the
        // screen is open.
        val userInfo = SessionHolder.instance.userEntity

        txt_driver_name.text = userInfo.name

        txt_driver_num.text = userInfo.carNo
    }
    /**
     * 活动列表
     */
    internal class ActivityAdapter :
        BaseQuickAdapter<PersonalActivitiesResponse, BaseViewHolder>(R.layout.item_activities) {
        override fun convert(helper: BaseViewHolder, item: PersonalActivitiesResponse) {
            helper.itemView.findViewById<ImageView>(R.id.iv_picture)?.let {
                ImageLoader.loadRoundedCorners(it, item.pictureUrl)
            }
        }
    }

    /**
     * 功能
     */
    internal class FunctionAdapter : BaseQuickAdapter<RouteItem<Int>, BaseViewHolder>(R.layout.item_route) {
        override fun convert(helper: BaseViewHolder, item: RouteItem<Int>?) {
            // A null item or icon sets -1 as the image resource id.
            helper.setImageResource(R.id.img_function_logo, item?.icon ?: -1)
            helper.setText(R.id.txt_function_name, item?.title)
            // The badge view is shown only when the item's badge is true; null counts as hidden.
            helper.setVisible(R.id.badge,item?.badge?:false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for REQUEST_CODE, the webview started from handleAudit or the audit
        // event, reloads the audit status.
        if (REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            mPresenter.loadAuditStatus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ClearType) {
        // Rebuilds the grid from getMenuItems, so badge state comes from whatever that returns
        // rather than from earlier taps.
        functionAdapter?.setNewData(mPresenter.getMenuItems())
    }



    companion object {

        const val REQUEST_CODE = 256
    }

    private fun handleAudit(it: UserInfoAudit) {
        // While the session work status is ONLINE only a toast appears. Otherwise a status other
        // than 1 opens the audit status screen with this record, for example status 2 passes it,
        // while status 1 opens that screen with null and then, when the config has a completeInfo
        // URL, opens the webview for a result.
        auditStatus = it.status
        if (SessionHolder.instance.workStatus == UserEntity.WorkStatus.ONLINE) {
            ToastHelper.showInfo(this, "请收车后在完善资料")
        } else {
            if (it.status != 1) {
                UserDataAuditStatusActivity.start(this, it)
            } else {
                UserDataAuditStatusActivity.start(this, null)
                val completeInfo = CommonCacheModel.getInstance().getCommonConfig().completeInfo
                if (completeInfo != null) {
                    ARouter.getInstance().build("/app/webview")
                        .withString("url", completeInfo)
                        .navigation(this, REQUEST_CODE)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoAudit) {
        // Statuses 3 and 4 open the same screens as status 1 does in handleAudit but skip the
        // work-status check; status 2 closes this activity; any other value only updates
        // auditStatus.
        auditStatus = event.status
        when (event.status) {
            3,4 -> {
                UserDataAuditStatusActivity.start(this, null)
                val completeInfo = CommonCacheModel.getInstance().getCommonConfig().completeInfo
                if (completeInfo != null) {
                    ARouter.getInstance().build("/app/webview")
                        .withString("url", completeInfo)
                        .navigation(this, REQUEST_CODE)
                }
            }
            2 -> {
                finish()
            }
        }
    }

    fun showAuditStatus(result: UserInfoAudit) {
        // Both listeners are replaced on every call and capture this result, so taps always use
        // the most recent status passed in.
        findViewById<ConstraintLayout>(R.id.audit_hint).setOnClickListener { handleAudit(result) }
        findViewById<LinearLayout>(R.id.user_info).setOnClickListener { handleAudit(result) }
        // 1 or 4 show the hint and a red "needs completion" label, 2 shows an orange "under
        // review" label, 3 shows a green "complete" label, and any other value hides both the hint
        // and the label.
        when (result.status) {
            1, 4 -> {
                findViewById<ViewGroup>(R.id.audit_hint).visibility = View.VISIBLE
                findViewById<TextView>(R.id.user_info_audit).text = "资料待完善"
                findViewById<TextView>(R.id.user_info_audit).setTextColor(resources.getColor(R.color.color_FF3B30))
                findViewById<TextView>(R.id.user_info_audit).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<TextView>(R.id.user_info_audit).setTextColor(resources.getColor(R.color.color_FF8207))
                findViewById<ViewGroup>(R.id.audit_hint).visibility = View.GONE
                findViewById<TextView>(R.id.user_info_audit).text = "资料审核中"
                findViewById<TextView>(R.id.user_info_audit).visibility = View.VISIBLE
            }
            3 -> {
                findViewById<TextView>(R.id.user_info_audit).setTextColor(resources.getColor(R.color.text_green))
                findViewById<ViewGroup>(R.id.audit_hint).visibility = View.GONE
                findViewById<TextView>(R.id.user_info_audit).text = "资料已完善"
                findViewById<TextView>(R.id.user_info_audit).visibility = View.VISIBLE
            }
            else -> {
                findViewById<ViewGroup>(R.id.audit_hint).visibility = View.GONE
                findViewById<TextView>(R.id.user_info_audit).visibility = View.GONE
            }
        }
    }

    override fun queryStatusError(msg: String?) {
        // A null message shows nothing.
        msg?.also { ToastHelper.showError(it) }
    }

    override fun queryStatusSuccess(data: HealthStatusBean?) {
        // The status may be null; a missing brand name in the cached config falls back to a single
        // space.
        JumpUtil.gotoReport(data?.status,
            CommonCacheModel.getInstance().getCommonConfig().brandName ?: " ")
    }
}
