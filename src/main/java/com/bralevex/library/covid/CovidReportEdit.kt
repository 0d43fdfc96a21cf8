/*
 * Runs the screen where a health declaration is filled in and submitted, opened through the
 * "/covid/edit" route. For a new report, initView asks the presenter for the health rule.
 * checkHealthRuleSuccess applies the rule to every item view, then requests the previous report,
 * which queryBeforeDetailSuccess uses to prefill the form. The commit button runs
 * checkCommitContent and then presenter.startRequest, and each mask photo is sent for a face
 * check. Anything that posts CovidReportEvent, including this activity, makes onCovidReportEvent
 * recheck the required fields and enable or gray out the commit button.
 */
package com.bralevex.library.covid

import android.os.Bundle
import android.text.InputType
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.showToast
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.event.NoticeDriveEvent
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.covid.config.CovidReportCheckStatus
import com.bralevex.library.covid.contract.CovidReportEditContract
import com.bralevex.library.covid.entity.CovidReportCheckFaceBean
import com.bralevex.library.covid.entity.CovidReportEditRequestBean
import com.bralevex.library.covid.entity.CovidReportEditResponseBean
import com.bralevex.library.covid.entity.HealthReportRuleBean
import com.bralevex.library.covid.event.CovidReportEvent
import com.bralevex.library.covid.presenter.CovidReportEditPresenter
import com.bralevex.library.covid.utils.CovidReportUtil
import com.bralevex.library.covid.view.CovidReportCameraItemView
import com.bralevex.library.covid.view.CovidReportCheckItemView
import com.bralevex.library.covid.view.CovidReportEditItemView
import com.bralevex.library.covid.view.CovidReportSelectItemView
import com.bralevex.library.covid.view.regionPicker.Initializer
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.covid_report_edit.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 新增或编辑健康申报
 * 入参：EXTRA_REPORT_TYPE 申报类型
 *      EXTRA_AGAIN 是否重新申报
 */
@Route(path = "/covid/edit")
class CovidReportEdit : BaseBarActivity(), CovidReportEditContract.View {

    /**
     * 入参
     */
    @Autowired(name = "EXTRA_REPORT_TYPE")
    @JvmField
    var reportType: String = "0"

    /**
     * When true, the commit sends a null type, initView skips the rule request and only sets the
     * photo status, and a successful submit returns to the main activity instead of the result
     * page.
     */
    @Autowired(name = "EXTRA_AGAIN")
    @JvmField
    var again: Boolean = false

    /**
     * Built on first use, which is initView for a new report or a click handler for a
     * resubmission.
     */
    private val mPresenter by lazy { CovidReportEditPresenter(this) }

    /**
     * Text of the entered temperature, written by checkCommitContent just before each submit and
     * passed to startRequest; it is null when the temperature field is not both required and
     * shown.
     */
    private var temperature: String? = null

    override fun registerListener() {
        covidReportEditCommit.setOnClickListener {
            // onCovidReportEvent disables the button while any required field is empty, so this
            // guard stops the click from going further in that state.
            if (!covidReportEditCommit.isEnabled) {
                return@setOnClickListener
            }
            // checkCommitContent returns true when the submit must be blocked, and it also sets
            // temperature, so it has to run before startRequest reads that field.
            if (checkCommitContent()) {
                return@setOnClickListener
            }
            // 第一次或重新填写
            val type = if (again) null else reportType

            // The dialog is dismissed by editReportSuccess or editReportError.
            showLoadingDialog()
            // Arguments are positional and must keep the presenter's order; both date fields go
            // through CovidReportUtil.transferString2Date first.
            mPresenter.startRequest(
                covidReportEditPhoto.getSingleResult(),
                temperature,
                covidReportEditAddress.getResult(),
                covidReportEditAddressDetail.getResult(),
                covidReportEditVideo.getSingleResult(),
                covidReportEditHealthCode.getSingleResult(),
                covidReportEditHealthCodeStatus.getResult(),
                CovidReportUtil.transferString2Date(covidReportEditDocumentDate.getResult()),
                covidReportEditDocument.getSingleResult(),
                CovidReportUtil.transferString2Date(covidReportEditVaccineDate.getResult()),
                covidReportEditVaccine.getSingleResult(),
                covidReportEditCode.getSingleResult(),
                covidReportEditCheck.getResult(),
                type,
                covidReportEditAddress.getPCD()
            )
        }
        // The file path and adapter position are passed through the face check so that
        // checkFaceSuccess or checkFaceError can remove exactly this photo.
        covidReportEditPhoto.setListener { filePath, adapterPosition ->
            showLoadingDialog()
            mPresenter.startCheckFaceRequest(filePath, adapterPosition, covidReportEditPhoto.getSingleResult())
        }
    }

    /**
     * Returns true to block the submit. "36.5" parses to 36.5 and passes, and any value from 35 to
     * 45 inclusive passes. "34" fails, and empty or non-numeric text makes parsing throw, so t
     * falls back to 0 and also fails.
     */
    private fun checkCommitContent(): Boolean {
        // 体温是否输入正确
        if (covidReportEditTemperature.isRequiredAndShown()) {
            val temp = covidReportEditTemperature.getResult()
            // temperature is stored before the range check, so a rejected value stays here until
            // the next attempt overwrites it.
            temperature = temp?.toString()
            val t = try {
                temp!!.toString().toFloat()
            } catch (e: Exception) {
                0F
            }
            if (t < 35 || t > 45) {
                showToast(this, "您的体温异常，今日无法出车，请再次确认")
                return true
            }
        } else {
            temperature = null
        }
        return false
    }

    /**
     * A null result only closes the loading dialog. Temperature, health code, health-code status,
     * visit code and video are restored only when reportType is "1", while the report, vaccine,
     * address and symptom fields are restored for every type.
     */
    override fun queryBeforeDetailSuccess(data: CovidReportEditRequestBean?) {
        dismissLoading()
        data?.let {
            if (reportType == "1") {
                covidReportEditTemperature.setData(it.temperature)
                covidReportEditHealthCode.setImage(it.healthCode)
                covidReportEditHealthCodeStatus.setData(it.healthCodeStatus)
                covidReportEditCode.setImage(it.visitRegisterCode)
                covidReportEditVideo.setVideo(it.disinfectionVideo)
            }
            covidReportEditDocument.setImage(it.nucleicAcidReport)
            covidReportEditDocumentDate.setData(CovidReportUtil.transferString2Date2(it.nucleicAcidDate))
            covidReportEditVaccine.setImage(it.vaccinationReport)
            covidReportEditVaccineDate.setData(CovidReportUtil.transferString2Date2(it.vaccinationDate))
            // 所有类型
            covidReportEditAddress.setData(it.contactAddress)
            // The province, city, area and street set here are what getPCD returns when the form
            // is submitted.
            covidReportEditAddress.setPCD(it.province, it.city, it.area, it.street)
            covidReportEditAddressDetail.setData(it.detailedAddress)
            covidReportEditCheck.setData(it.newDriverFamilySymptom)
        }
    }

    override fun queryBeforeDetailError(msg: String?) {
        dismissLoading()
        msg?.let { showToast(this, it) }
    }

    /**
     * A resubmission posts NoticeDriveEvent and goes to the main activity. Otherwise the result
     * page opens, with the id passed as EXTRA_DATA only when the response has one.
     */
    override fun editReportSuccess(data: CovidReportEditResponseBean?) {
        dismissLoading()
        showToast(this, "提交成功")
        if (again) {
            EventBus.getDefault().post(NoticeDriveEvent())
            JumpUtil.gotoMainActivity(this)
        } else {
            val id = data?.id
            if (id == null) {
                JumpUtil.gotoPath("/covid/result", context = this)
            } else {
                JumpUtil.gotoPath("/covid/result", context = this, params = mapOf("EXTRA_DATA" to id))
            }
        }
    }

    override fun editReportError(code: Int?, msg: String?) {
        dismissLoading()
        // Error 102009 restarts the rule request, which chains to the previous-report request and
        // refreshes the form. The new loading dialog is closed by those callbacks, not here.
        if (code == 102009) {
            showLoadingDialog()
            mPresenter.startCheckHealthRuleRequest()
        } else {
            msg?.let { showToast(this, it) }
        }
    }

    /**
     * The loading dialog is left open because the chained previous-report request closes it. A
     * null rule leaves every status unchanged, but that request is still made.
     */
    override fun checkHealthRuleSuccess(data: HealthReportRuleBean?) {
        data?.rule?.let {
            covidReportEditPhoto.setStatus(it.maskPhoto)
            covidReportEditHealthCode.setStatus(it.healthCode)
            covidReportEditHealthCodeStatus.setStatus(it.healthCodeStatus)
            covidReportEditCode.setStatus(it.visitRegisterCode)
            covidReportEditDocument.setStatus(it.nucleicAcidReport)
            covidReportEditDocumentDate.setStatus(it.nucleicAcidDate)
            covidReportEditVaccine.setStatus(it.vaccinationReport)
            covidReportEditVaccineDate.setStatus(it.vaccinationDate)
            covidReportEditVideo.setStatus(it.disinfectionVideo, "report_video")
            covidReportEditAddress.setStatus(it.contactAddress)
            covidReportEditAddressDetail.setStatus(it.detailedAddress)
            covidReportEditCheck.setStatus(it.driverFamilySymptom)
        }
        // 获取前一次申报内容
        mPresenter.startBeforeReportDetailRequest()
    }

    override fun checkHealthRuleError(msg: String?) {
        dismissLoading()
        msg?.let { showToast(this, it) }
    }

    /**
     * Status 2 keeps the photo. Statuses 0, 1, 3 and any other value remove it, and a toast names
     * the reason. The posted CovidReportEvent makes the commit button re-evaluate after the photo
     * is removed.
     */
    override fun checkFaceSuccess(filePath: String, adapterPosition: Int, data: CovidReportCheckFaceBean?) {
        dismissLoading()
        if (data == null) {
            return
        }
        // 非上传成功时移除照片
        if (data.status != 2) {
            covidReportEditPhoto?.resetImgAdapter(adapterPosition)
            EventBus.getDefault().post(CovidReportEvent())
            covidReportEditPhoto?.delPic(filePath)
        }
        when (data.status) {
            0 -> showToast(this, "未检测出人脸或清晰度不足，请重新拍摄")
            2 -> showToast(this, "上传成功")
            3 -> showToast(this, "口罩未戴好，请正确佩戴口罩后重新拍摄")
            1 -> showToast(this, "未佩戴口罩，请您佩戴口罩后重新拍摄")
            else -> showToast(this, "识别超时，请重新上传")
        }
    }

    /**
     * A failed check always removes the photo, the same way a non-2 status does, and shows the
     * message only when one is given.
     */
    override fun checkFaceError(filePath: String, adapterPosition: Int, msg: String?) {
        dismissLoading()
        covidReportEditPhoto?.resetImgAdapter(adapterPosition)
        EventBus.getDefault().post(CovidReportEvent())
        covidReportEditPhoto?.delPic(filePath)
        msg?.let { showToast(this, it) }
    }

    override fun initView() {
        // Restricts the temperature keyboard to decimal numbers. checkCommitContent still handles
        // text that does not parse.
        covidReportEditTemperature.getEdit().inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // A resubmission only sets the photo status to 1. A new report loads the rule and sets the
        // temperature status to 1.
        if (again) {
            covidReportEditPhoto.setStatus(1)
        } else {
            showLoadingDialog()
            mPresenter.startCheckHealthRuleRequest()
            covidReportEditTemperature.setStatus(1)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        Initializer.init(this)
    }

    override fun getBarTitle(): String? = "健康申报"

    override fun isBarDarkMode() = true

    override fun getNavigationIcon(): Int = R.drawable.ic_white_back

    /**
     * The back icon finishes the activity without saving.
     */
    override fun getNavigationListener(): (() -> Unit)? = { finish() }

    override fun getLayoutId() = R.layout.covid_report_edit

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base class's onCreate, so reportType and again already hold
        // the route extras when the base setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // Registration is paired with unregister in onDestroy, so a destroyed activity no longer
        // receives CovidReportEvent.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With EventBus's default thread mode, this runs on the thread that posts the event. fillWrong
     * becomes true as soon as any required, shown field is empty. The symptom item also counts as
     * unfilled when the event's show flag is false.
     */
    @Subscribe
    fun onCovidReportEvent(event: CovidReportEvent) {
        // 体温
        val fillWrong = (covidReportEditTemperature.isRequiredAndShown() && covidReportEditTemperature.getResult().isNullOrEmpty())
                // 口罩照片
                || (covidReportEditPhoto.isRequiredAndShown() && covidReportEditPhoto.getSingleResult().isNullOrEmpty())
                // 健康码
                || (covidReportEditHealthCode.isRequiredAndShown() && covidReportEditHealthCode.getSingleResult().isNullOrEmpty())
                // 健康码状态
                || (covidReportEditHealthCodeStatus.isRequiredAndShown() && covidReportEditHealthCodeStatus.getResult().isNullOrEmpty())
                // 到访登记码
                || (covidReportEditCode.isRequiredAndShown() && covidReportEditCode.getSingleResult().isNullOrEmpty())
                // 核酸报告
                || (covidReportEditDocument.isRequiredAndShown() && covidReportEditDocument.getSingleResult().isNullOrEmpty())
                // 核酸日期
                || (covidReportEditDocumentDate.isRequiredAndShown() && covidReportEditDocumentDate.getResult().isNullOrEmpty())
                // 疫苗
                || (covidReportEditVaccine.isRequiredAndShown() && covidReportEditVaccine.getSingleResult().isNullOrEmpty())
                // 疫苗日期
                || (covidReportEditVaccineDate.isRequiredAndShown() && covidReportEditVaccineDate.getResult().isNullOrEmpty())
                // 视频
                || (covidReportEditVideo.isRequiredAndShown() && covidReportEditVideo.getSingleResult().isNullOrEmpty())
                // 联系地址
                || (covidReportEditAddress.isRequiredAndShown() && covidReportEditAddress.getResult().isNullOrEmpty())
                // 详细地址
                || (covidReportEditAddressDetail.isRequiredAndShown() && covidReportEditAddressDetail.getResult().isNullOrEmpty())
                // 近期有无可疑症状
                || (covidReportEditCheck.isRequiredAndShown() && (CovidReportCheckStatus.isDriverFamilySymptomEmpty(covidReportEditCheck.getResult()) || !event.show))
        // A disabled button also gets the gray background, so its look matches the guard in the
        // click handler.
        if (fillWrong) {
            covidReportEditCommit.isEnabled = false
            covidReportEditCommit.setBackgroundResource(R.drawable.shape_covid_report_edit_commit_gray)
        } else {
            covidReportEditCommit.isEnabled = true
            covidReportEditCommit.setBackgroundResource(R.drawable.shape_covid_report_edit_commit)
        }
    }
}
