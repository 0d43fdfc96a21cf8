/*
 * Shows the review status of the user's submitted data and picks one of three panels from the
 * numeric status of a UserInfoAudit. The audit comes from the launch intent through dealIntent.
 * When there is no such extra, each onResume asks UserAuditStatusLoader, built with this activity
 * and api, to load it instead. The companion flag `resumed` is shared by every instance of the
 * page. onResume sets it, while onDestroy and the edit buttons clear it, and start skips launching
 * while it is true. Edit and home buttons post the audit on EventBus before closing the page.
 */
package com.dorrenor.module.personmodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenrano.api.setOnClickWithDebounce
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.extens.callSupport
import com.dorrenor.module.personmodule.presenter.UserAuditStatusLoader
import com.dorrenor.widget.progress.step.StepItem
import com.dorrenor.widget.progress.step.StepStatus
import com.dorrenor.widget.progress.step.StepTrackingView
import com.dorrenor.widget.scroll.MaxHeightScrollScrollView
import com.bralevex.library.baselibrary.entity.UserInfoAudit
import com.bralevex.library.baselibrary.utils.JumpUtil

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_user_data_audit_status.*

import org.greenrobot.eventbus.EventBus

@Route(path = "/person/user")
class UserDataAuditStatusActivity : BaseKoinActivity() {

    companion object {

        /**
         * Intent extra key. start writes it, and both dealIntent and onResume read it.
         */
        private const val AUDIT_RESULT_KEY = "AUDIT_RESULT"

        /**
         * A static flag shared across instances. Only true means a page is open, so start treats
         * both null and false as "not open".
         */
        private var resumed : Boolean? = false

        // 仅当页面未打开时才启动
        @JvmStatic
        fun start(context: Context, audit : UserInfoAudit?) {
            // A null audit is still sent, and that is what makes onResume fetch the status through
            // the loader.
            if (resumed == null || resumed == false){
                val intent = Intent(context, UserDataAuditStatusActivity::class.java)
                intent.putExtra(AUDIT_RESULT_KEY, audit)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Adapts one audit stage to StepItem for StepTrackingView, with the time shown as the
     * subtitle.
     */
    data class AuditStepItem (val titleText : String, val time : String?, val statusValue : StepStatus)  : StepItem {
        override fun getTitle(): String = titleText

        override fun getSubtitle(): String? = time

        override fun getStatus(): StepStatus = statusValue

        override fun toString(): String {
            return "TestStepProgressData(title=$titleText, time=$time, status=$statusValue)"
        }
    }

    /**
     * Created on first use, which happens only in onResume and only when no audit extra was
     * passed.
     */
    private val mPresenter by lazy {
        UserAuditStatusLoader(this,api)
    }

    /**
     * Adds the success panel to status_info. updateStatus clears that container first, so only one
     * panel is ever shown.
     */
    private fun showSuccessStatus(audit: UserInfoAudit){
        status_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_audit_success))
        status_hint.text = "资料已完善"

        val successRoot = View.inflate(this,R.layout.item_user_data_audit_success,null)
        val reEdit = successRoot.findViewById<View>(R.id.edit_info)
        setOnClickWithDebounce(reEdit){
            // The flag is cleared before posting. EventBus delivers to same-thread subscribers
            // during post, so a subscriber that calls start is not blocked by this page still
            // counting as open.
            resumed = false
            EventBus.getDefault().post(audit)
            finish()
        }

        val checkInfo = successRoot.findViewById<View>(R.id.check_info)
        setOnClickWithDebounce(checkInfo){
            startActivity(Intent(this,AccountActivity::class.java))
        }
        status_info.addView(successRoot)
    }

    /**
     * Builds three fixed steps. The first is the creation date, marked selected. The second is
     * "expected before estimateAuditDate", marked underway. The third is the final stage, marked
     * normal with an empty subtitle.
     */
    private fun showUnderwayStatus(audit: UserInfoAudit){
        status_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_audit_underway))
        status_hint.text = "资料审核中"

        val auditUnderway = View.inflate(this,R.layout.item_user_data_audit_underway,null)
        val stepView = auditUnderway.findViewById<StepTrackingView>(R.id.step_view)

        val steps  = ArrayList<StepItem>()
        steps.add(AuditStepItem("发起资料完善申请", audit.createDate, StepStatus.SELECTED))
        steps.add(AuditStepItem("审核处理中", "预计${audit.estimateAuditDate}前审核完成", StepStatus.UNDERWAY))
        steps.add(AuditStepItem("审核通过/驳回", "", StepStatus.NORMAL))

        stepView.setStep(steps)

        val goHome = auditUnderway.findViewById<View>(R.id.go_back_home)
        setOnClickWithDebounce(goHome){
            // Unlike the edit buttons, this path leaves `resumed` alone and routes to the main
            // activity before finishing.
            EventBus.getDefault().post(audit)
            JumpUtil.gotoMainActivity(this)
            finish()
        }

        status_info.addView(auditUnderway)
    }


    private fun showFailedStatus(audit: UserInfoAudit){
        status_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_audit_failed))
        status_hint.text = "资料待完善"

        val auditFailed = View.inflate(this,R.layout.item_user_data_audit_failed,null)
        val failedReason = auditFailed.findViewById<TextView>(R.id.failed_reason)
        val scrollView = auditFailed.findViewById<MaxHeightScrollScrollView>(R.id.scroll_view)
        val rootView = auditFailed.findViewById<FrameLayout>(R.id.scroll_view_root)


        // Deferred to the view's message queue so it runs after the panel is added and attached.
        // The root frame then gets a fixed height equal to the scroll view's maxHeight, even when
        // the reason text is short.
        scrollView.post(object : Runnable{
            override fun run() {
                // 将外层布局的高度设为Scroll的最大高度
                val layoutParams  = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.height = scrollView.maxHeight
                rootView.layoutParams = layoutParams
            }
        })


        val failedEdit = auditFailed.findViewById<View>(R.id.edit_failed_info)

        setOnClickWithDebounce(failedEdit){
            resumed = false
            EventBus.getDefault().post(audit)
            finish()
        }

        // The rejection reason shown to the user comes from the audit's unvalid field.
        failedReason.text = audit.unvalid

        status_info.addView(auditFailed)
    }



    override fun getLayoutId() = R.layout.activity_user_data_audit_status

    override fun getBarTitle() = getString(R.string.str_user_data)

    override fun getNavigationIcon() = R.drawable.ic_white_back

    override fun dealIntent(intent: Intent) {
        super.dealIntent(intent)
        // A missing extra yields null, which updateStatus ignores, leaving the loader in onResume
        // to supply the data.
        updateStatus(intent.getParcelableExtra<UserInfoAudit>(AUDIT_RESULT_KEY))
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


    override fun getNavigationListener() : (() -> Unit)? = {
        onBackPressed()
    }

    override fun initView() {

    }

    override fun registerListener() {


        setOnClickWithDebounce(tv_support) {

            callSupport()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag on destroy lets a later start call open the page again.
        resumed = false
        resumed = null
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // A page opened with an audit extra never reloads on resume, so its status stays as passed
        // in.
        if (intent.getParcelableExtra<UserInfoAudit>(AUDIT_RESULT_KEY) == null) {
            mPresenter.loadAuditStatus()
        }
    }

    /**
     * Status 2, 3 and 4 pick the underway, success and failed panels. Status 1 closes the page.
     * Any other value leaves status_info empty after clearing. A null audit changes nothing.
     */
    fun updateStatus(audit: UserInfoAudit?){
        if (audit != null){
            status_info.removeAllViews()
            when (audit.status) {
                2 -> { // 审核中
                    showUnderwayStatus(audit)
                }
                3 -> {// 审核成功
                     showSuccessStatus(audit)
                }
                4 ->{ // 审核失败
                    showFailedStatus(audit)
                }
                1-> finish()
            }
        }
    }
}
