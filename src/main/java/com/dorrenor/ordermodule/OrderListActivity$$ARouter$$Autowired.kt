/*
 * Copies route extras from the target OrderListActivity's intent into its @Autowired fields, and
 * the cast throws for any other target. Each missing extra keeps the field's current value, except
 * ACTIVITY_ID, which becomes null when absent.
 */
package com.dorrenor.ordermodule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderListActivity
    substitute.fromActivity = substitute.intent.getBooleanExtra("FROM_ACTIVITY", substitute.fromActivity)
    // An absent title extra keeps the field's own default ("").
    substitute.title = substitute.intent.getStringExtra("r_title") ?: substitute.title
    substitute.pageFromType = substitute.intent.getIntExtra("r_page_from_type", substitute.pageFromType)
    substitute.activityId = substitute.intent.getStringExtra("ACTIVITY_ID")
    // Precondition: startDate must be non-null here or the !! throws; its declared default is 0.
    substitute.startDate = substitute.intent.getLongExtra("START_DATE", substitute.startDate!!)
  }
}
