/*
 * Copies a health-report rule into the shared session flag; a null rule or a non-true enable
 * stores false.
 */
package com.torsavio.module.business.presenters

import com.fenrano.api.SessionHolder
import com.bralevex.library.covid.entity.HealthReportRuleBean

internal object HealthReportEnableHandler : (HealthReportRuleBean?) -> Unit {
    override fun invoke(rule: HealthReportRuleBean?) {
        SessionHolder.healthReportEnable.value = rule?.enable == true
    }
}
