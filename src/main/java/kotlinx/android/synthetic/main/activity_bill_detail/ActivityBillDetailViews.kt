/*
 * Non-null extension properties that find two views of the Activity's content by id; a read before
 * setContentView, or on content without the id, throws.
 */
package kotlinx.android.synthetic.main.activity_bill_detail

import com.dorrenor.ordermodule.R

/**
 * Accessors for the views of layout activity_bill_detail that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.tv_total_fee: android.widget.TextView
    get() = findViewById(R.id.tv_total_fee)

val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.recyclerView)

