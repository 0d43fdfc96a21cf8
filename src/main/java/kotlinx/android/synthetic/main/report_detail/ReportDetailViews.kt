/*
 * Extension properties that find the report detail views of the Activity's content by id from the
 * order library R. Each read repeats findViewById and casts to the declared class, so a missing id
 * or a different view class makes the read throw.
 */
package kotlinx.android.synthetic.main.report_detail

import com.bralevex.library.order.R

/**
 * Accessors for the views of layout report_detail that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.reportDetailItem: com.bralevex.library.order.report.view.ReportListItemView
    get() = findViewById(R.id.reportDetailItem)

val android.app.Activity.reportDetailFeedbackContainer: android.widget.LinearLayout
    get() = findViewById(R.id.reportDetailFeedbackContainer)

val android.app.Activity.reportDetailFeedback: android.widget.TextView
    get() = findViewById(R.id.reportDetailFeedback)

val android.app.Activity.reportDetailReason: android.widget.TextView
    get() = findViewById(R.id.reportDetailReason)

val android.app.Activity.reportDetailTime: android.widget.TextView
    get() = findViewById(R.id.reportDetailTime)

val android.app.Activity.reportDetailDesc: android.widget.TextView
    get() = findViewById(R.id.reportDetailDesc)

val android.app.Activity.reportDetailImgRecyclerContainer: android.widget.LinearLayout
    get() = findViewById(R.id.reportDetailImgRecyclerContainer)

/**
 * Typed as the base library's GalleryCameraView, the same class the report_edit accessors use for
 * their image list.
 */
val android.app.Activity.reportDetailImgRecycler: com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView
    get() = findViewById(R.id.reportDetailImgRecycler)

