/*
 * ARouter calls inject with the opened ReportDetailActivity. It copies the EXTRA_REPORT_DATA
 * string extra into reasonId, which is null when the extra is absent, and fails with
 * ClassCastException for any other target.
 */
package com.bralevex.library.order.report

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injector of ReportDetailActivity's @Autowired field, as arouter-compiler would generate it.
 */
class `ReportDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportDetailActivity
        substitute.reasonId = substitute.intent.getStringExtra("EXTRA_REPORT_DATA")
    }
}
