/*
 * Fills the target's reportType from EXTRA_REPORT_TYPE and its again flag from EXTRA_AGAIN on the
 * launch intent; each field keeps its current value when its extra is absent.
 */
package com.bralevex.library.covid

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injector of CovidReportEdit's @Autowired fields, as arouter-compiler would generate it:
 * an absent extra leaves the field's own default.
 */
class `CovidReportEdit$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CovidReportEdit
        substitute.reportType = substitute.intent.getStringExtra("EXTRA_REPORT_TYPE") ?: substitute.reportType
        // getBooleanExtra also returns the default when EXTRA_AGAIN holds a value that is not a
        // boolean.
        substitute.again = substitute.intent.getBooleanExtra("EXTRA_AGAIN", substitute.again)
    }
}
