/*
 * ARouter injector that fills WithdrawDetailActivity.showButton from the show_button extra and
 * withdrawNo from the withdrawNo extra.
 */
package com.dorrenor.module.personmodule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Unlike the wallet injector, this class is final and inject takes a non-null target.
 */
class `WithdrawDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * The serialization service is fetched but not read by these two fields.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Casting a target of any other type throws ClassCastException before any field is set.
        val substitute = target as WithdrawDetailActivity
        // The field's current value is the fallback, so a missing extra keeps false.
        substitute.showButton = substitute.intent.getBooleanExtra("show_button", substitute.showButton)
        // Left null when the extra is absent.
        substitute.withdrawNo = substitute.intent.getStringExtra("withdrawNo")
    }
}
