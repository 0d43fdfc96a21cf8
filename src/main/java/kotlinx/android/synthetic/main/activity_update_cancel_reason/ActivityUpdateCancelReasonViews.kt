/*
 * Two extension properties finding the list and submit button of the Activity's content by id,
 * repeating the lookup each time they are read.
 */
package kotlinx.android.synthetic.main.activity_update_cancel_reason

import com.dorrenor.ordermodule.R

/**
 * Accessors for the views of layout activity_update_cancel_reason that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.mRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.mRecyclerView)

val android.app.Activity.mSubmitBtn: android.widget.Button
    get() = findViewById(R.id.mSubmitBtn)

