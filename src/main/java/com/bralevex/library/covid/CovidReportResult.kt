/*
 * The lazy presenter captures reportId when it is first used, so dealIntent must set the id before
 * initData calls loadStatus. Replies come back through renderView, which fills the icon, state,
 * description and remark. They can also come back through onError, which puts the message in the
 * description and runs the given action when it is tapped.
 */
package com.bralevex.library.covid

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.covid.contract.CovidReportSuccessView
import com.bralevex.library.covid.entity.ReportFinish
import com.bralevex.library.covid.presenter.CovidReportFinishPresenter

/**
 * 健康申报结果: the review state of a report (waiting, passed, or failed with its remark).
 * 入参：EXTRA_DATA 申报Id (Int from gotoReportResult, String from CovidReportEdit); without it the
 * driver's latest report is shown.
 */
@Route(path = "/covid/result")
class CovidReportResult : BaseBarActivity(), CovidReportSuccessView {

    private var reportId: String = ""

    private val mPresenter by lazy { CovidReportFinishPresenter(this, reportId, this) }

    override fun dealIntent(intent: Intent) {
        // extras.get accepts either type: Int 15 and String "15" both become "15", and a missing
        // extra gives an empty id.
        reportId = intent.extras?.get("EXTRA_DATA")?.toString() ?: ""
    }

    override fun getLayoutId() = R.layout.covid_report_result

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter.loadStatus(reportId)
    }

    override fun registerListener() {
    }

    override fun renderView(state: ReportFinish) {
        findViewById<ImageView>(R.id.covidReportResultIcon).setImageResource(state.iconRes())
        findViewById<TextView>(R.id.covidReportResultState).text = state.state()
        findViewById<TextView>(R.id.covidReportResultDesc).text = state.stateDesc()
        findViewById<TextView>(R.id.covidReportResultRemark).apply {
            text = state.remark()
            // An empty remark hides the whole line.
            visibility = if (state.remark().isEmpty()) View.GONE else View.VISIBLE
        }
        // Removes a tap action left by an earlier onError, so the description stops reacting once
        // data is shown.
        findViewById<TextView>(R.id.covidReportResultDesc).setOnClickListener(null)
    }

    override fun onError(msg: String, function: (() -> Unit)?) {
        findViewById<TextView>(R.id.covidReportResultDesc).apply {
            text = msg
            setOnClickListener { function?.invoke() }
        }
    }

    override fun getBarTitle(): String? = "健康申报"

    override fun isBarDarkMode() = true

    override fun getNavigationIcon(): Int = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit)? = { finish() }
}
