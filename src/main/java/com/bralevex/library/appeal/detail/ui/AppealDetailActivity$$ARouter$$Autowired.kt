/*
 * Copies three extras of the launching intent into AppealDetailActivity's fields when the router
 * injects it.
 */
package com.bralevex.library.appeal.detail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.appeal.list.bean.PunishDetail

/**
 * Injector of AppealDetailActivity's @Autowired fields, as arouter-compiler would generate it:
 * an absent extra leaves the field's own default.
 */
class `AppealDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than an AppealDetailActivity throws ClassCastException here.
        val substitute = target as AppealDetailActivity
        // Unlike the two lines below, a missing POSITION_DATA sets mPunishDetail to null instead
        // of keeping its previous value.
        substitute.mPunishDetail = substitute.intent.getParcelableExtra<PunishDetail>("POSITION_DATA")
        substitute.mRefresh = substitute.intent.getBooleanExtra("REFRESH", substitute.mRefresh)
        substitute.mPunishId = substitute.intent.getLongExtra("PARAMS_ID", substitute.mPunishId)
    }
}
