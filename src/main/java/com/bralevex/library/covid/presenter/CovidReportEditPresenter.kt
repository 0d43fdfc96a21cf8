/*
 * Builds and sends the requests behind the report edit screen through the shared RPC contract:
 * creating a report, loading what is needed before reporting, checking a face image and loading
 * the health report rule. Each method puts its inputs into a map or a request bean, calls
 * mCovidRpcContract and sends the result back to the view. Every call uses one success and two
 * failure callbacks. If mCovidRpcContract is null, nothing is sent and the view is never told.
 */
package com.bralevex.library.covid.presenter

import com.bralevex.library.covid.contract.CovidReportEditContract
import com.bralevex.library.covid.entity.CovidReportEditRequestBean
import com.bralevex.library.covid.rpc.mCovidRpcContract
import java.util.HashMap

class CovidReportEditPresenter constructor(private val iView: CovidReportEditContract.View) {

    internal fun startRequest(
        maskPhoto: String? = null,// 是否佩戴口罩
        temperature: String? = null,// 体温结果
        contactAddress: String? = null,// 管控地址
        detailAddress: String? = null,// 详细地址
        disinfectionVideo: String? = null,// 消毒视频
        healthCode: String? = null,// 健康码
        healthCodeStatus: String? = null,// 健康码状态
        nucleicAcidDate: String? = null,// 核酸查询日期
        nucleicAcidReport: String? = null,// 核酸报告
        vaccinationDate: String? = null,// 疫苗接种日期
        vaccinationReport: String? = null,// 疫苗接种报告
        visitRegisterCode: String? = null,// 访问登记码
        symptomStatus: Int? = null,// 症状状态
        reportType: String? = null,//上报类型
        pcd: List<String?>
    ) {

        // Province, city, district and residence are taken from pcd only when it has exactly four
        // entries, in that order. Any other size, for example three entries, sends all four as
        // null rather than a partial address.
        val province: String?
        val city: String?
        val district: String?
        val residence: String?

        if (pcd.size == 4) {
            province = pcd[0]
            city = pcd[1]
            district = pcd[2]
            residence = pcd[3]
        } else {
            province = null
            city = null
            district = null
            residence = null
        }
        // The arguments are passed by position, so their order must match the constructor
        // parameters of CovidReportEditRequestBean.
        val request = CovidReportEditRequestBean(
            maskPhoto,
            temperature,
            contactAddress,
            detailAddress,
            disinfectionVideo,
            healthCode,
            healthCodeStatus,
            nucleicAcidDate,
            nucleicAcidReport,
            vaccinationDate,
            vaccinationReport,
            visitRegisterCode,
            symptomStatus,
            reportType,
            province,
            city,
            district,
            residence
        )

        // Both failure callbacks end in editReportError, but they read the code from different
        // fields: errorCode in the first and code in the second.
        mCovidRpcContract?.createReport(request, {

            iView.editReportSuccess(it)
        }, {

            iView.editReportError(it.errorCode, it.msg)
        }, {

            iView.editReportError(it.code, it.msg)
        })
    }

    /**
     *  上报前需要查询的对应项目
     */
    internal fun startBeforeReportDetailRequest(id: String? = null) {

        val map = HashMap<String, String>()
        // An absent id leaves the map empty instead of sending a null value.
        id?.let {
            map["id"] = it
        }
        mCovidRpcContract?.queryBeforeReportDetail(map, {
            iView.queryBeforeDetailSuccess(it)
        }, {
            iView.queryBeforeDetailError(it.msg)
        }, {
            iView.queryBeforeDetailError(it.msg)
        })
    }

    /**
     *  人脸校验
     */
    internal fun startCheckFaceRequest(filePath: String, adapterPosition: Int, img: String?) {

        val map = HashMap<String, String>()
        // A null img is still sent, as an empty string under the img key, so the key is always
        // present.
        map["img"] = img ?: ""

        mCovidRpcContract?.checkFace(map, {
            // filePath and adapterPosition are not sent to the server. They are only handed back
            // so the view can match the result to the item that started the check.
            iView.checkFaceSuccess(filePath, adapterPosition, it)
        }, {
            iView.checkFaceError(filePath, adapterPosition, it.msg)
        }, {
            iView.checkFaceError(filePath, adapterPosition, it.msg)
        })
    }

    /**
     *  查询健康上报规则
     */
    internal fun startCheckHealthRuleRequest() {

        // This call takes no request map; only the three callbacks are passed.
        mCovidRpcContract?.queryHealthReportRule({
            iView.checkHealthRuleSuccess(it)
        }, {
            iView.checkHealthRuleError(it.msg)
        }, {
            iView.checkHealthRuleError(it.msg)
        })
    }
}
