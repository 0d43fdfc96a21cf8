package com.torsavio.module.business.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injector of SecureProtocolActivity's @Autowired field, as arouter-compiler would generate it for
 * a Parcelable: an absent extra leaves the field null.
 */
class `SecureProtocolActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SecureProtocolActivity
    substitute.protocolResponse = substitute.intent.getParcelableExtra("EXTRA_SECURE_PROTOCOL")
  }
}
