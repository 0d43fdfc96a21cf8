/*
 * Extension properties on any Activity that look up the report reason screen's refresh layout and
 * list by id on every read, so nothing is cached between reads.
 */
package kotlinx.android.synthetic.main.report_reason

import com.bralevex.library.order.R

/**
 * Accessors for the views of layout report_reason that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.reportReasonRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = findViewById(R.id.reportReasonRefresh)

val android.app.Activity.reportReasonRecycler: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.reportReasonRecycler)

