/*
 * Two extension properties returning the refresh container and list of the Activity's content by
 * id, looked up again on each read.
 */
package kotlinx.android.synthetic.main.order_list

import com.dorrenor.ordermodule.R

/**
 * Accessors for the views of layout order_list that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.orderRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = findViewById(R.id.orderRefresh)

val android.app.Activity.orderRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.orderRecyclerView)

