/*
 * Two extension properties that find the refresh container and list of the Activity's content by
 * id, repeating the search on every read.
 */
package kotlinx.android.synthetic.main.report_list

import com.bralevex.library.order.R

/**
 * Accessors for the views of layout report_list that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.reportListRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = findViewById(R.id.reportListRefresh)

val android.app.Activity.reportListRecycler: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.reportListRecycler)

