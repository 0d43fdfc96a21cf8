/*
 * Displays one submitted health report as read-only. ARouter injects reportId in onCreate, and
 * initData then shows a loading dialog and passes the id to the presenter. The presenter answers
 * through queryDetailSuccess or queryDetailError, and both dismiss the dialog. On success, each
 * item view first gets setStatusDetail with a flag for whether its field is empty, then the field
 * value itself. The bottom back button goes to the main activity, while the toolbar arrow only
 * finishes this page.
 */
package com.bralevex.library.covid

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.showToast
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.covid.config.CovidReportCheckStatus
import com.bralevex.library.covid.contract.CovidReportDetailContract
import com.bralevex.library.covid.entity.CovidReportEditRequestBean
import com.bralevex.library.covid.presenter.CovidReportDetailPresenter
import com.bralevex.library.covid.utils.CovidReportUtil
import com.bralevex.library.covid.view.CovidReportCameraItemView
import com.bralevex.library.covid.view.CovidReportCheckItemView
import com.bralevex.library.covid.view.CovidReportEditItemView
import com.bralevex.library.covid.view.CovidReportSelectItemView

@Route(path = "/covid/detail")
class CovidReportDetail : BaseBarActivity(), CovidReportDetailContract.View {
    /**
     * Created lazily, on its first use in initData's startRequest call.
     */
    private val mPresenter: CovidReportDetailPresenter by lazy { CovidReportDetailPresenter(this) }

    // 健康申报Id
    @Autowired(name = "EXTRA_DATA")
    @JvmField
    var reportId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.covid_report_detail
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        showLoadingDialog()
        mPresenter.startRequest(reportId)
    }

    /**
     * With null data, the views keep whatever the layout defines. Every lookup below uses !!, so a
     * layout missing any of these ids throws here.
     */
    override fun queryDetailSuccess(data: CovidReportEditRequestBean?) {
        dismissLoading()
        if (data == null) {
            return
        }
        //填报体温
        findViewById<CovidReportEditItemView>(R.id.covidReportDetailTemperature)!!
            .setStatusDetail(data.temperature.isNullOrEmpty())
        findViewById<CovidReportEditItemView>(R.id.covidReportDetailTemperature)!!.setData(data.temperature)
        //是否佩戴口罩
        findViewById<CovidReportCameraItemView>(R.id.covidReportDetailPhoto)!!
            .setStatusDetail(data.maskPhoto.isNullOrEmpty())
        findViewById<CovidReportCameraItemView>(R.id.covidReportDetailPhoto)!!.setImage(data.maskPhoto)
        //健康码
        findViewById<CovidReportCameraItemView>(R.id.covidReportDetailHealthCode)!!
            .setStatusDetail(data.healthCode.isNullOrEmpty())
        findViewById<CovidReportCameraItemView>(R.id.covidReportDetailHealthCode)!!
            .setImage(data.healthCode)
        //健康码状态
        findViewById<CovidReportSelectItemView>(R.id.covidReportDetailHealthCodeStatus)!!
            .setStatusDetail(data.healthCode.isNullOrEmpty())
        findViewById<CovidReportSelectItemView>(R.id.covidReportDetailHealthCodeStatus)!!
            .setData(data.healthCodeStatus)
        //入场码及行程码
        findViewById<CovidReportCameraItemView>(R.id.covidReportDetailCode)!!
            .setStatusDetail(data.visitRegisterCode.isNullOrEmpty())
        findViewById<CovidReportCameraItemView>(R.id.covidReportDetailCode)!!
            .setImage(data.visitRegisterCode)
        //核酸检测报告
        findViewById<CovidReportCameraItemView>(R.id.covidReportDetailDocument)!!
            .setStatusDetail(data.nucleicAcidReport.isNullOrEmpty())
        findViewById<CovidReportCameraItemView>(R.id.covidReportDetailDocument)!!
            .setImage(data.nucleicAcidReport)
        //核酸检测日期
        findViewById<CovidReportSelectItemView>(R.id.covidReportDetailDocumentDate)!!
            .setStatusDetail(data.nucleicAcidReport.isNullOrEmpty())
        findViewById<CovidReportSelectItemView>(R.id.covidReportDetailDocumentDate)!!
            .setData(CovidReportUtil.transferString2Date2(data.nucleicAcidDate))
        //疫苗接种证明
        findViewById<CovidReportCameraItemView>(R.id.covidReportDetailVaccine)!!
            .setStatusDetail(data.vaccinationReport.isNullOrEmpty())
        findViewById<CovidReportCameraItemView>(R.id.covidReportDetailVaccine)!!
            .setImage(data.vaccinationReport)

        //疫苗接种日期
        findViewById<CovidReportSelectItemView>(R.id.covidReportDetailVaccineDate)!!
            .setStatusDetail(data.vaccinationReport.isNullOrEmpty())
        findViewById<CovidReportSelectItemView>(R.id.covidReportDetailVaccineDate)!!
            .setData(CovidReportUtil.transferString2Date2(data.vaccinationDate))
        //消毒视频
        findViewById<CovidReportCameraItemView>(R.id.covidReportDetailVideo)!!
            .setStatusDetail(data.disinfectionVideo.isNullOrEmpty(),"report_video")
        findViewById<CovidReportCameraItemView>(R.id.covidReportDetailVideo)!!
            .setVideo(data.disinfectionVideo)
        //接触地址
        findViewById<CovidReportSelectItemView>(R.id.covidReportDetailAddress)!!
            .setStatusDetail(data.contactAddress.isNullOrEmpty())
        findViewById<CovidReportSelectItemView>(R.id.covidReportDetailAddress)!!
            .setData(data.contactAddress)
        // Besides the address text, this row also receives province, city, area and street through
        // setPCD.
        findViewById<CovidReportSelectItemView>(R.id.covidReportDetailAddress)!!
            .setPCD(data.province,data.city,data.area,data.street)
        //详细地址
        findViewById<CovidReportEditItemView>(R.id.covidReportDetailAddressDetail)!!
            .setStatusDetail(data.contactAddress.isNullOrEmpty())
        findViewById<CovidReportEditItemView>(R.id.covidReportDetailAddressDetail)!!
            .setData(data.detailedAddress)
        //是否有同行症状
        findViewById<CovidReportCheckItemView>(R.id.covidReportDetailCheck)!!
            .setStatusDetail(CovidReportCheckStatus.isDriverFamilySymptomEmpty(data.driverFamilySymptom))
        findViewById<CovidReportCheckItemView>(R.id.covidReportDetailCheck)!!
            .setData(data.driverFamilySymptom)
    }

    override fun queryDetailError(msg: String?) {
        dismissLoading()
        msg?.let { showToast(it) }
    }

    override fun registerListener() {
        // This button opens the main activity instead of simply finishing, unlike the toolbar
        // arrow.
        findViewById<TextView>(R.id.covidReportDetailBack)!!.setOnClickListener {
            JumpUtil.gotoMainActivity(this)
        }
    }

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return { finish() }
    }

    override fun getBarTitle(): String? {
        return "查看健康申报"
    }

    override fun isBarDarkMode(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so reportId already holds the EXTRA_DATA value
        // when any setup in the base class runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
}
