/*
 * View callbacks for the report edit screen, with one success and one error method for each step:
 * face check, loading the earlier report, submitting and fetching health rules.
 */
package com.bralevex.library.covid.contract

import com.bralevex.library.covid.entity.CovidReportCheckFaceBean
import com.bralevex.library.covid.entity.CovidReportEditRequestBean
import com.bralevex.library.covid.entity.CovidReportEditResponseBean
import com.bralevex.library.covid.entity.HealthReportRuleBean

interface CovidReportEditContract {

    interface View {

        /**
         * The file path and adapter position come back so the result can be matched to its list
         * item.
         */
        fun checkFaceSuccess(
            filePath: String,
            adapterPosition: Int,
            data: CovidReportCheckFaceBean?
        )

        fun checkFaceError(filePath: String, adapterPosition: Int, msg: String?)

        fun queryBeforeDetailSuccess(data: CovidReportEditRequestBean?)

        fun queryBeforeDetailError(msg: String?)

        fun editReportSuccess(data: CovidReportEditResponseBean?)

        /**
         * Unlike the other error callbacks, this one also carries a numeric failure code.
         */
        fun editReportError(code: Int?, msg: String?)

        fun checkHealthRuleSuccess(data: HealthReportRuleBean?)

        fun checkHealthRuleError(msg: String?)
    }
}
