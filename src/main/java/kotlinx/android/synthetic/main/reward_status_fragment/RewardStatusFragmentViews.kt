/*
 * Extension properties on a Fragment that find the refresh layout and the list inside the
 * fragment's root view on every read; requireView() throws when they are read before the view is
 * created or after it is destroyed.
 */
package kotlinx.android.synthetic.main.reward_status_fragment

import com.bralevex.library.activity.R

/**
 * Accessors for the views of layout reward_status_fragment that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val androidx.fragment.app.Fragment.listRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = requireView().findViewById(R.id.listRefresh)

val androidx.fragment.app.Fragment.list: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.list)

