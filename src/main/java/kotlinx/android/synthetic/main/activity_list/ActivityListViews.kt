/*
 * Extension properties that locate this layout's views on the Activity by id, each read walking
 * the view hierarchy anew, so callers that touch a view often may keep the result in a local.
 */
package kotlinx.android.synthetic.main.activity_list

import com.bralevex.library.activity.R

/**
 * Accessors for the views of layout activity_list that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.activityListRoot: android.widget.LinearLayout
    get() = findViewById(R.id.activityListRoot)

val android.app.Activity.dateSelectView: com.bralevex.library.activity.ui.list.view.DateSelectView
    get() = findViewById(R.id.dateSelectView)

val android.app.Activity.viewPager: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.viewPager)

val android.app.Activity.activityEmpty: android.widget.LinearLayout
    get() = findViewById(R.id.activityEmpty)

/**
 * emptyIcon and emptyText also exist as View extensions in the empty_view.view package, resolved
 * against another module's R.
 */
val android.app.Activity.emptyIcon: android.widget.ImageView
    get() = findViewById(R.id.emptyIcon)

val android.app.Activity.emptyText: android.widget.TextView
    get() = findViewById(R.id.emptyText)

