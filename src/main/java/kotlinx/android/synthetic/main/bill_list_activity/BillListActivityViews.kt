/*
 * Extension properties that look up the toolbar, month and money text views, tabs and pager of the
 * Activity's content by id. Every read repeats the search and throws if the id is missing.
 */
package kotlinx.android.synthetic.main.bill_list_activity

import com.dorrenor.module.personmodule.R

/**
 * Accessors for the views of layout bill_list_activity that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.toolbar: com.dorrenor.widget.toolbar.CustomToolbar
    get() = findViewById(R.id.toolbar)

val android.app.Activity.tv_select_month: android.widget.TextView
    get() = findViewById(R.id.tv_select_month)

val android.app.Activity.tv_income_money: android.widget.TextView
    get() = findViewById(R.id.tv_income_money)

val android.app.Activity.tv_remain_money: android.widget.TextView
    get() = findViewById(R.id.tv_remain_money)

val android.app.Activity.tab: com.google.android.material.tabs.TabLayout
    get() = findViewById(R.id.tab)

/**
 * view_pager is also declared in the activity_mine package against a different module's R.
 */
val android.app.Activity.view_pager: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.view_pager)

