package com.dorrenor.ordermodule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.fenrano.api.Router

class `OrderOperationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = Router.instance().navigation(SerializationService::class.java)
    val substitute = target as OrderOperationActivity
    // Null if the caller did not pass ORDER_NO_EXTRA.
    substitute.orderNo = substitute.intent.getStringExtra("ORDER_NO_EXTRA")
  }
}
