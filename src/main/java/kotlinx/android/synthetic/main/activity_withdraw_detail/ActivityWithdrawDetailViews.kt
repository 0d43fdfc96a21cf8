/*
 * Extension properties that find this layout's views in the Activity's content by id, from text
 * fields and timestamps to a WithdrawStatusView and a completion button. Each read repeats
 * findViewById and casts to the declared class, so a missing id or a mismatched class makes the
 * read throw rather than return null.
 */
package kotlinx.android.synthetic.main.activity_withdraw_detail

import com.dorrenor.module.personmodule.R

/**
 * Accessors for the views of layout activity_withdraw_detail that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.tv_amount: android.widget.TextView
    get() = findViewById(R.id.tv_amount)

val android.app.Activity.tv_amount2: android.widget.TextView
    get() = findViewById(R.id.tv_amount2)

val android.app.Activity.tv_status: android.widget.TextView
    get() = findViewById(R.id.tv_status)

/**
 * Returns the module's own WithdrawStatusView, so the layout must declare that class or a subclass
 * under this id.
 */
val android.app.Activity.withdrawStatusView: com.dorrenor.module.personmodule.view.WithdrawStatusView
    get() = findViewById(R.id.withdrawStatusView)

val android.app.Activity.tv_status1_time: android.widget.TextView
    get() = findViewById(R.id.tv_status1_time)

val android.app.Activity.tv_status2_time: android.widget.TextView
    get() = findViewById(R.id.tv_status2_time)

val android.app.Activity.tv_status3: android.widget.TextView
    get() = findViewById(R.id.tv_status3)

val android.app.Activity.tv_status3_time: android.widget.TextView
    get() = findViewById(R.id.tv_status3_time)

val android.app.Activity.tv_withdraw_time: android.widget.TextView
    get() = findViewById(R.id.tv_withdraw_time)

val android.app.Activity.tv_account: android.widget.TextView
    get() = findViewById(R.id.tv_account)

val android.app.Activity.tv_msg: android.widget.TextView
    get() = findViewById(R.id.tv_msg)

val android.app.Activity.btn_complete: android.widget.Button
    get() = findViewById(R.id.btn_complete)

