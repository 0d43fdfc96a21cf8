/*
 * Copies the launch intent's extras into an AppealEditDetailActivity: a long under PARAMS_ID into
 * mPunishId and a PunishDetail parcelable under POSITION_DATA into mPunishDetail.
 */
package com.bralevex.library.appeal.edit.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.appeal.list.bean.PunishDetail

class `AppealEditDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AppealEditDetailActivity

    // The activity's current mPunishId is the default, so a missing extra leaves it unchanged,
    // while mPunishDetail becomes null when absent.
    substitute.mPunishId = substitute.intent.getLongExtra("PARAMS_ID", substitute.mPunishId)
    substitute.mPunishDetail = substitute.intent.getParcelableExtra<PunishDetail>("POSITION_DATA")
  }
}
