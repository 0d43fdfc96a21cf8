/*
 * Two extension properties returning the tab bar and pager of the Activity's content by id; each
 * read repeats findViewById and throws if the id is absent.
 */
package kotlinx.android.synthetic.main.activity_mine

import com.bralevex.library.activity.R

/**
 * Accessors for the views of layout activity_mine that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.tab_layout: com.google.android.material.tabs.TabLayout
    get() = findViewById(R.id.tab_layout)

val android.app.Activity.view_pager: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.view_pager)

