/*
 * Extension properties that find the permission layout's container, two tip texts and two buttons
 * in the Activity's content by id, searching anew on each read and throwing when an id is missing.
 */
package kotlinx.android.synthetic.main.login_permission

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.torsavio.module.login.R

/**
 * Accessors for the views of layout login_permission that LoginPermissionActivity reads (what the
 * kotlin-android-extensions plugin would generate).
 */
val Activity.loginPerItemContainer: LinearLayout
    get() = findViewById(R.id.loginPerItemContainer)

val Activity.loginPerTip2: TextView
    get() = findViewById(R.id.loginPerTip2)

val Activity.loginPerTip4: TextView
    get() = findViewById(R.id.loginPerTip4)

val Activity.loginPerBtnCancel: Button
    get() = findViewById(R.id.loginPerBtnCancel)

/**
 * Cancel and confirm are both Button, so exchanging their ids in the layout still casts without
 * error.
 */
val Activity.loginPerBtnConfirm: Button
    get() = findViewById(R.id.loginPerBtnConfirm)
