package com.dorrenor.ordermodule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.fenrano.api.ServiceLocator

class `OrderDetailActivity$$ARouter$$Autowired`: ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
    target as OrderDetailActivity
    // Only orderNo is filled from the intent; a missing "ORDER_NO_EXTRA" leaves it null, and
    // callers then fall back to the session's current order.
    target.orderNo =
      target.intent.getStringExtra("ORDER_NO_EXTRA")
  }
}
