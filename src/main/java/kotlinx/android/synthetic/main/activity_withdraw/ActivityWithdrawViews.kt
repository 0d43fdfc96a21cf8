/*
 * Extension properties returning the Activity's text, input and button views by id from the
 * personmodule R. None caches its view, so each read repeats findViewById, and a read before the
 * content is set throws.
 */
package kotlinx.android.synthetic.main.activity_withdraw

import com.dorrenor.module.personmodule.R

/**
 * Accessors for the views of layout activity_withdraw that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.tv_name: android.widget.TextView
    get() = findViewById(R.id.tv_name)

val android.app.Activity.tv_alipay_account: android.widget.TextView
    get() = findViewById(R.id.tv_alipay_account)

val android.app.Activity.tv_can_withdraw_amount: android.widget.TextView
    get() = findViewById(R.id.tv_can_withdraw_amount)

val android.app.Activity.ll_withdraw: android.widget.LinearLayout
    get() = findViewById(R.id.ll_withdraw)

/**
 * Typed as EditText, so its text can be read and edited through the usual EditText calls.
 */
val android.app.Activity.et_withdraw_cash_amount: android.widget.EditText
    get() = findViewById(R.id.et_withdraw_cash_amount)

val android.app.Activity.tv_withdraw_all: android.widget.TextView
    get() = findViewById(R.id.tv_withdraw_all)

val android.app.Activity.btn_submit: android.widget.Button
    get() = findViewById(R.id.btn_submit)

val android.app.Activity.tv_withdraw_protocol: android.widget.TextView
    get() = findViewById(R.id.tv_withdraw_protocol)

