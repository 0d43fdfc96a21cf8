/*
 * View extension properties that search the receiver's subtree for the select item's divider,
 * texts and arrow by id. Each read repeats the search and throws when the id is absent.
 */
package kotlinx.android.synthetic.main.covid_report_select_item.view

import android.view.View
import com.bralevex.library.covid.R

/**
 * Accessors for the views of layout covid_report_select_item that CovidReportSelectItemView reads (what the
 * kotlin-android-extensions plugin would generate).
 */
val View.covidReportSelectItemDivider: com.bralevex.library.covid.view.CovidReportDividerItemView
    get() = findViewById(R.id.covidReportSelectItemDivider)

/**
 * Same pattern as the camera item's accessors, but under the covidReportSelectItem ids, so the two
 * item layouts do not share names.
 */
val View.covidReportSelectItemName: android.widget.TextView
    get() = findViewById(R.id.covidReportSelectItemName)

val View.covidReportSelectItemText: android.widget.TextView
    get() = findViewById(R.id.covidReportSelectItemText)

val View.covidReportSelectItemMust: android.widget.TextView
    get() = findViewById(R.id.covidReportSelectItemMust)

val View.covidReportSelectItemArrow: android.widget.ImageView
    get() = findViewById(R.id.covidReportSelectItemArrow)
