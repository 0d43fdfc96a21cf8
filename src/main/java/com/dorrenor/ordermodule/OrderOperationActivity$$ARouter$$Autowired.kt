/*
 * Copies the ORDER_NO_EXTRA string from the target OrderOperationActivity's intent into orderNo,
 * which becomes null when that extra is absent; any other target type makes the cast throw.
 */
package com.dorrenor.ordermodule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderOperationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderOperationActivity
    substitute.orderNo = substitute.intent.getStringExtra("ORDER_NO_EXTRA")
  }
}
