package com.dorrenor.ordermodule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.fenrano.api.Router

class `OrderListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // Looked up on every injection but not used for any field here.
    serializationService = Router.instance().navigation(SerializationService::class.java)
    val substitute = target as OrderListActivity
    substitute.fromActivity = substitute.intent.getBooleanExtra("FROM_ACTIVITY", substitute.fromActivity)
    // getStringExtra gives null when the extra is absent, which the non-null title may not accept.
    substitute.title = substitute.intent.getStringExtra("r_title")
    substitute.pageFromType = substitute.intent.getIntExtra("r_page_from_type", substitute.pageFromType)
    substitute.activityId = substitute.intent.getStringExtra("ACTIVITY_ID")
    // The current value, 0 by default, is the fallback; a null startDate would throw here.
    substitute.startDate = substitute.intent.getLongExtra("START_DATE", substitute.startDate!!)
  }
}
