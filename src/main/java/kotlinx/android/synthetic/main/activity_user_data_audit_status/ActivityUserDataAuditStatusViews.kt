/*
 * Extension properties that look up the status views of the Activity's content by id from the
 * personmodule R; none caches its result, and each throws when its id is absent.
 */
package kotlinx.android.synthetic.main.activity_user_data_audit_status

import com.dorrenor.module.personmodule.R

/**
 * Accessors for the views of layout activity_user_data_audit_status that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.status_icon: android.widget.ImageView
    get() = findViewById(R.id.status_icon)

val android.app.Activity.status_hint: android.widget.TextView
    get() = findViewById(R.id.status_hint)

val android.app.Activity.status_info: android.widget.LinearLayout
    get() = findViewById(R.id.status_info)

val android.app.Activity.tv_support: android.widget.TextView
    get() = findViewById(R.id.tv_support)

