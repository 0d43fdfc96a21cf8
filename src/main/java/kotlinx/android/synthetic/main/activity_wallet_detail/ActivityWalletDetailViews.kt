/*
 * Extension properties that find this layout's amount text and six BillTabLayout rows in the
 * Activity's content by id. Every read walks the view tree again and casts to the declared class,
 * so a missing id or a view of another class makes the read throw.
 */
package kotlinx.android.synthetic.main.activity_wallet_detail

import com.dorrenor.module.personmodule.R

/**
 * Accessors for the views of layout activity_wallet_detail that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.tv_bill_amount: android.widget.TextView
    get() = findViewById(R.id.tv_bill_amount)

val android.app.Activity.ll_bill_type: com.dorrenor.widget.viewgroup.tab.BillTabLayout
    get() = findViewById(R.id.ll_bill_type)

val android.app.Activity.ll_bill_account: com.dorrenor.widget.viewgroup.tab.BillTabLayout
    get() = findViewById(R.id.ll_bill_account)

val android.app.Activity.ll_create_time: com.dorrenor.widget.viewgroup.tab.BillTabLayout
    get() = findViewById(R.id.ll_create_time)

val android.app.Activity.ll_related_order_number: com.dorrenor.widget.viewgroup.tab.BillTabLayout
    get() = findViewById(R.id.ll_related_order_number)

val android.app.Activity.ll_transaction_serial_number: com.dorrenor.widget.viewgroup.tab.BillTabLayout
    get() = findViewById(R.id.ll_transaction_serial_number)

val android.app.Activity.ll_transaction_desc: com.dorrenor.widget.viewgroup.tab.BillTabLayout
    get() = findViewById(R.id.ll_transaction_desc)

