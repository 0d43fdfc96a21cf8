package com.torsavio.module.business.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injector of WebViewActivity's @Autowired fields, as arouter-compiler would generate it: an
 * absent extra keeps the field's default.
 */
class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WebViewActivity
    val extras = substitute.intent.extras
    substitute.routeUrl = if (extras == null) substitute.routeUrl else extras.getString("r_url", substitute.routeUrl)
    substitute.routeTitle = if (extras == null) substitute.routeTitle else extras.getString("r_title", substitute.routeTitle)
    substitute.routePageFromType = substitute.intent.getIntExtra("r_page_from_type", substitute.routePageFromType)
  }
}
