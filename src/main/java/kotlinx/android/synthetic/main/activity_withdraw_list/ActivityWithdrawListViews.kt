/*
 * Extension properties finding the refresh container and list of the Activity's content by id on
 * every read.
 */
package kotlinx.android.synthetic.main.activity_withdraw_list

import com.dorrenor.module.personmodule.R

/**
 * Accessors for the views of layout activity_withdraw_list that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = findViewById(R.id.swipeRefreshLayout)

/**
 * Same name as recyclerView in activity_bill_detail, which uses another module's R; the import
 * picks the id.
 */
val android.app.Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.recyclerView)

