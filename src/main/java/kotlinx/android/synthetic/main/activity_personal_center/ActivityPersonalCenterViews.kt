/*
 * Extension properties that find views of the Activity's content by id and cast them to the
 * declared classes. Every read repeats the lookup, and a missing id throws instead of returning
 * null. Its iv_navigation_icon is non-null, unlike the nullable one in
 * activity_base_gradient_title.
 */
package kotlinx.android.synthetic.main.activity_personal_center

import com.dorrenor.module.personmodule.R

/**
 * Accessors for the views of layout activity_personal_center that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.iv_navigation_icon: android.widget.ImageView
    get() = findViewById(R.id.iv_navigation_icon)

val android.app.Activity.audit_hint: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById(R.id.audit_hint)

val android.app.Activity.user_info: android.widget.LinearLayout
    get() = findViewById(R.id.user_info)

val android.app.Activity.txt_driver_name: android.widget.TextView
    get() = findViewById(R.id.txt_driver_name)

val android.app.Activity.txt_driver_num: android.widget.TextView
    get() = findViewById(R.id.txt_driver_num)

val android.app.Activity.user_info_audit: android.widget.TextView
    get() = findViewById(R.id.user_info_audit)

/**
 * rvFunctions and rv_activities are separate ids, so each RecyclerView is looked up on its own.
 */
val android.app.Activity.rvFunctions: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rvFunctions)

val android.app.Activity.rv_activities: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rv_activities)

