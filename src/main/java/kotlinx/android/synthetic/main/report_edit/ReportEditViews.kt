/*
 * Extension properties that look up the report edit form's views in the Activity's content by id,
 * from the order library R. None caches its view: each read walks the hierarchy again, and a
 * missing id or mismatched class throws.
 */
package kotlinx.android.synthetic.main.report_edit

import com.bralevex.library.order.R

/**
 * Accessors for the views of layout report_edit that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.reportEditItem: com.bralevex.library.order.report.view.ReportListItemView
    get() = findViewById(R.id.reportEditItem)

val android.app.Activity.reportEditReasonContainer: android.widget.LinearLayout
    get() = findViewById(R.id.reportEditReasonContainer)

val android.app.Activity.reportEditReason: android.widget.TextView
    get() = findViewById(R.id.reportEditReason)

val android.app.Activity.reportEditDescContainer: android.widget.LinearLayout
    get() = findViewById(R.id.reportEditDescContainer)

/**
 * The only EditText among these accessors; reportEditDescNum and reportEditImgNum are plain
 * TextViews.
 */
val android.app.Activity.reportEditDesc: android.widget.EditText
    get() = findViewById(R.id.reportEditDesc)

val android.app.Activity.reportEditDescNum: android.widget.TextView
    get() = findViewById(R.id.reportEditDescNum)

val android.app.Activity.reportEditImgNum: android.widget.TextView
    get() = findViewById(R.id.reportEditImgNum)

val android.app.Activity.reportEditImgRecycler: com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView
    get() = findViewById(R.id.reportEditImgRecycler)

/**
 * Typed as Button, unlike covidReportEditCommit, which is a TextView.
 */
val android.app.Activity.reportEditCommit: android.widget.Button
    get() = findViewById(R.id.reportEditCommit)

