/*
 * Injects route extras into OrderDetailActivity. inject fetches the serialization service, casts
 * the target, which throws for any other type, and copies the ORDER_NO_EXTRA string extra into
 * orderNo, which is null when the extra is absent.
 */
package com.dorrenor.ordermodule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailActivity$$ARouter$$Autowired`: ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as OrderDetailActivity
    target.orderNo =
      target.intent.getStringExtra("ORDER_NO_EXTRA")
  }
}
