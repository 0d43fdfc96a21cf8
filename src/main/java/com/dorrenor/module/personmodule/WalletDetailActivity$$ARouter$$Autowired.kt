/*
 * ARouter injector that copies the is_income and ID intent extras into fields of a
 * WalletDetailActivity.
 */
package com.dorrenor.module.personmodule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public open class `WalletDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    // The service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Unchecked cast: a null target or a target of any other type throws, so inject works only for
    // a WalletDetailActivity.
    val substitute = target as WalletDetailActivity
    // The current field value is the default, so a missing extra keeps isIncome true.
    substitute.isIncome = substitute.intent.getBooleanExtra("is_income", substitute.isIncome)
    // billId becomes null when the ID extra is absent, and that null is then passed on to
    // loadBillDetail.
    substitute.billId = substitute.intent.getStringExtra("ID")
  }
}
