/*
 * Shows the detail of one report, opened through the "/report/detail" route with an id passed in
 * EXTRA_REPORT_DATA. onCreate injects that extra before the base class runs. initData shows a
 * placeholder header and a loading dialog and asks the presenter for the detail. The presenter
 * answers through queryDetailSuccess or queryDetailError, and both dismiss the loading. On
 * success, the feedback and image sections appear only when they have content. The toolbar menu
 * calls AppHelper.callPage with the support phone from the common cache.
 */
package com.bralevex.library.order.report

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.formatDayLabel
import com.fenrano.api.formatTime
import com.fenrano.api.showToast
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.order.R
import com.bralevex.library.order.report.contract.ReportDetailContract
import com.bralevex.library.order.report.entity.ReportListItemBean
import com.bralevex.library.order.report.presenter.ReportDetailPresenter
import com.bralevex.library.util.app.AppHelper
import kotlinx.android.synthetic.main.report_detail.*
import java.text.SimpleDateFormat
import kotlin.jvm.JvmField

@Route(path = "/report/detail")
class ReportDetailActivity : BaseBarActivity(),
    ReportDetailContract.View {

    /**
     * Filled by ARouter.inject in onCreate. It stays null if the extra is absent, and that null is
     * handed to the presenter as is.
     */
    @Autowired(name = "EXTRA_REPORT_DATA")
    @JvmField
    var reasonId: String? = null

    private val mPresenter: ReportDetailPresenter by lazy {
        ReportDetailPresenter(this)
    }

    override fun getBarTitle(): String? {
        return "报备详情"
    }

    override fun getLayoutId(): Int {
        return R.layout.report_detail
    }

    override fun getMenuText(): String? {
        return "联系客服"
    }

    override fun getMenuListener(): (() -> Unit)? =
        {
            AppHelper.callPage(
                this@ReportDetailActivity,
                CommonCacheModel.getInstance().commonConfig.getSupportPhone()
            )
        }

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? =
        { finish() }

    /**
     * The header first receives only a status text; queryDetailSuccess replaces it with the
     * fetched data.
     */
    override fun initData(savedInstanceState: Bundle?) {
        reportDetailItem.initData(
            ReportListItemBean(
                reportStatus = "报备行程"
            )
        )
        showLoadingDialog()
        mPresenter.startRequest(reasonId)
    }

    override fun initView() {
        initRecycler()
    }

    override fun queryDetailError(msg: String?) {
        dismissLoading()
        msg?.let { showToast(it) }
    }

    override fun queryDetailSuccess(data: ReportListItemBean?) {
        dismissLoading()
        // A null result keeps the placeholder header and all earlier view states; loading is
        // already dismissed above.
        data ?: return
        if (data.feedback.isNullOrEmpty()) {
            reportDetailFeedbackContainer.visibility = View.GONE
        } else {
            reportDetailFeedbackContainer.visibility = View.VISIBLE
            reportDetailFeedback.text = data.feedback
        }
        // The header item gets a copy with feedback cleared, since feedback is shown only in the
        // dedicated feedback view above.
        reportDetailItem.initData(
            data.copy(
                reportStatus = "报备行程",
                feedback = null
            )
        )
        reportDetailReason.text = data.reasonDetail
        try {
            // reportTime must match "yyyy-MM-dd HH:mm:ss". It is parsed to epoch millis, then
            // rendered as formatDayLabel and formatTime joined by a space. A parse failure is
            // swallowed and leaves the time view unchanged.
            reportDetailTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(data.reportTime)?.let {
                formatDayLabel(it.time) + " " + formatTime(it.time)
            }
        } catch (e: Exception) {
        }
        reportDetailDesc.text = data.content
        // A null or empty imgUrl list hides the whole image row.
        if (data.imgUrl.isNullOrEmpty()) {
            reportDetailImgRecyclerContainer.visibility = View.GONE
        } else {
            reportDetailImgRecyclerContainer.visibility = View.VISIBLE
            reportDetailImgRecycler.setNewData(data.imgUrl)
        }
    }

    override fun registerListener() {
    }

    private fun initRecycler() {
        reportDetailImgRecycler.init(
            "report_detail_pic",
            "PREVIEW_IMAGE",
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that reasonId is filled before anything in the
        // base class's onCreate can read it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
}
