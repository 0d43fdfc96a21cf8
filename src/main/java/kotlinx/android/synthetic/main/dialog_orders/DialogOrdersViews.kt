/*
 * Extension properties on Dialog rather than Activity, so they search the dialog's window content;
 * they work only once that content is set, and each read repeats findViewById. A missing id or a
 * view of another class makes the read throw.
 */
package kotlinx.android.synthetic.main.dialog_orders

import com.dorrenor.ordermodule.R

/**
 * Accessors for the views of layout dialog_orders that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Dialog.ll_main: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById(R.id.ll_main)

val android.app.Dialog.ll_order_type: android.widget.LinearLayout
    get() = findViewById(R.id.ll_order_type)

val android.app.Dialog.tv_order_type: android.widget.TextView
    get() = findViewById(R.id.tv_order_type)

/**
 * Typed as ProgressBar, the only view here that is neither a TextView nor a layout.
 */
val android.app.Dialog.progressBar: android.widget.ProgressBar
    get() = findViewById(R.id.progressBar)

val android.app.Dialog.tv_distance_km: android.widget.TextView
    get() = findViewById(R.id.tv_distance_km)

val android.app.Dialog.ll_addresses: android.widget.LinearLayout
    get() = findViewById(R.id.ll_addresses)

val android.app.Dialog.tv_starting_point_address: android.widget.TextView
    get() = findViewById(R.id.tv_starting_point_address)

val android.app.Dialog.tv_ending_point_address: android.widget.TextView
    get() = findViewById(R.id.tv_ending_point_address)

val android.app.Dialog.tv_start_the_trip_after_seconds: android.widget.TextView
    get() = findViewById(R.id.tv_start_the_trip_after_seconds)

