/*
 * Fills a SelectAppealOrderListActivity's mWithdrawnMemo and mOrderList from the launch intent's
 * serializable extras ORDER_WITHDRAWN_MEMO and PARAMS_ORDER_LIST.
 */
package com.bralevex.library.appeal.edit.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectAppealOrderListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SelectAppealOrderListActivity

    // The cast is to a non-null type, so a missing extra throws instead of keeping the field's
    // empty default list.
    substitute.mWithdrawnMemo = substitute.getIntent().getSerializableExtra("ORDER_WITHDRAWN_MEMO") as java.util.ArrayList<String>
    substitute.mOrderList = substitute.getIntent().getSerializableExtra("PARAMS_ORDER_LIST") as java.util.ArrayList<String>
  }
}
