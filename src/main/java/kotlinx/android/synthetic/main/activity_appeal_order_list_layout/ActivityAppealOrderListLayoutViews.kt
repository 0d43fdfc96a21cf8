/*
 * Extension properties that look up views of the Activity's current content by resource id,
 * repeating the search on every read rather than caching.
 */
package kotlinx.android.synthetic.main.activity_appeal_order_list_layout

import com.bralevex.library.appeal.R

/**
 * Accessors for the views of layout activity_appeal_order_list_layout that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.listRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = findViewById(R.id.listRefresh)

val android.app.Activity.list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.list)

