/*
 * Extension properties on View, not Activity, so they search only the receiver and its
 * descendants. Each read repeats findViewById and throws if the id is not under the receiver.
 */
package kotlinx.android.synthetic.main.covid_report_camera_item.view

import android.view.View
import com.bralevex.library.covid.R

/**
 * Accessors for the views of layout covid_report_camera_item that CovidReportCameraItemView reads (what the
 * kotlin-android-extensions plugin would generate).
 */
val View.covidReportCameraItemDivider: com.bralevex.library.covid.view.CovidReportDividerItemView
    get() = findViewById(R.id.covidReportCameraItemDivider)

val View.covidReportCameraItemName: android.widget.TextView
    get() = findViewById(R.id.covidReportCameraItemName)

val View.covidReportCameraItemDesc: android.widget.TextView
    get() = findViewById(R.id.covidReportCameraItemDesc)

val View.covidReportCameraItemMust: android.widget.TextView
    get() = findViewById(R.id.covidReportCameraItemMust)

/**
 * Typed as GalleryCameraView from the base library, so the item layout must place that class under
 * this id.
 */
val View.covidReportCameraItemRecycler: com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView
    get() = findViewById(R.id.covidReportCameraItemRecycler)
