/*
 * ARouter calls inject on the opened ReportEditActivity to fill orderData from its intent. A
 * SerializationService is looked up through ARouter on every call before the extra is read, and
 * orderData is the only field of the activity written.
 */
package com.bralevex.library.order.report

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.order.report.entity.ReportListItemBean

class `ReportEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails if the target is not a ReportEditActivity.
        val substitute = target as ReportEditActivity
        // Reads the order from the intent extra under the same key as the @Autowired name; it
        // stays null if the extra is absent.
        substitute.orderData = substitute.intent.getParcelableExtra<ReportListItemBean>("EXTRA_ORDER_DATA")
    }
}
