/*
 * Shows a commitment letter built from the cached user and the brand name passed in the intent,
 * and lets the user either leave or agree. Agreeing clears the PROMPT_COMMITMENT flag and then
 * asks the presenter for the health report status. Because the flag is already cleared, the later
 * gotoReport call in queryStatusSuccess sends the user to the edit or result page rather than back
 * here. The presenter replies through the view contract, in either queryStatusSuccess or
 * queryStatusError.
 */
package com.bralevex.library.covid

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.fenrano.api.showToast
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.covid.contract.CovidReportStatusContract
import com.bralevex.library.covid.entity.HealthStatusBean
import com.bralevex.library.covid.presenter.CovidReportStatusPresenter
import com.bralevex.library.util.storage.SPUtil
import java.text.SimpleDateFormat

@Route(path = "/covid/commitment")
class CommitmentActivity : BaseBarActivity(), CovidReportStatusContract.View {
    /**
     * Set by dealIntent from EXTRA_BRAND_NAME, the key that gotoReport and gotoReportEdit use when
     * they open this route. It fills both placeholders of the second letter paragraph.
     */
    private var mBrandName: String? = ""
    private val mPresenter: CovidReportStatusPresenter by lazy {
        CovidReportStatusPresenter(
            this
        )
    }

    override fun dealIntent(intent: Intent) {
        mBrandName = intent.getStringExtra("EXTRA_BRAND_NAME")
    }

    override fun getLayoutId() = R.layout.activity_commitment

    override fun initView() {
        val user = UserCacheModel.getInstance().getUser()
        findViewById<TextView?>(R.id.tv_name)?.text = getString(R.string.placeholder_myself_name,
            user.name
        )
        findViewById<TextView?>(R.id.tv_id_number)?.text = getString(R.string.placeholder_id_number,
            user.idcard
        )
        // Without a car number, both car rows are hidden rather than filled.
        if (user.carNo != null) {
            findViewById<TextView?>(R.id.tv_car_brand)?.text = getString(R.string.placeholder_car_brand,
                user.carNo
            )
            findViewById<TextView?>(R.id.tv_car_number)?.text = getString(R.string.placeholder_car_number,
                user.carNo
            )
        }  else {
            findViewById<TextView?>(R.id.tv_car_brand)?.visibility = View.GONE
            findViewById<TextView?>(R.id.tv_car_number)?.visibility = View.GONE
        }
        findViewById<TextView?>(R.id.tv_acceptor)?.text = getString(R.string.placeholder_acceptor,
            user.name
        )
        // The commit date is the device's current date, shown as a four-digit year, month and day
        // joined by hyphens.
        findViewById<TextView?>(R.id.tv_commit_date)?.text = getString(R.string.placeholder_commit_date,
            TimeUtils.millis2String(System.currentTimeMillis(), SimpleDateFormat("yyyy-MM-dd"))
        )
        findViewById<TextView?>(R.id.tv_commitment_letter_content2)?.text = getString(R.string.str_commitment_letter_content2,
            mBrandName, mBrandName
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun registerListener() {
        findViewById<Button?>(R.id.btn_disagree)?.setOnClickListener { finish() }
        findViewById<Button?>(R.id.btn_agree_and_authorize)?.setOnClickListener {
            // The flag must be cleared before the query. If it were not, gotoReport would open
            // this same page again when the status arrives.
            SPUtil.putBoolean("PROMPT_COMMITMENT", false)
            mPresenter.queryHealthReportStatus()
        }
    }

    override fun getNavigationIcon() = R.drawable.ic_black_back

    override fun getNavigationListener(): (() -> Unit)? = { closeActivity() }

    override fun getBarTitle() = ""

    override fun isBarDarkMode() = false

    override fun isGradientStatusBar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mToolbar?.findViewById<RelativeLayout?>(R.id.rl_toolbar)
            ?.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F7F7F7))
    }

    override fun statusBarColor() = ContextCompat.getColor(this, R.color.color_F7F7F7)

    /**
     * Null data gives a null status, which matches no branch in gotoReport. In that case no page
     * is opened, but this activity still closes.
     */
    override fun queryStatusSuccess(data: HealthStatusBean?) {
        JumpUtil.gotoReport(data?.status)
        finish()
    }

    /**
     * A null message shows no toast, and the page stays open in both cases, so the user can press
     * agree again.
     */
    override fun queryStatusError(msg: String?) {
        msg?.let { showToast(it) }
    }
}
