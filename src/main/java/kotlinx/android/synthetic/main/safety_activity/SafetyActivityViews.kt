/*
 * Extension properties on any Activity that return the safety screen's toolbar, two description
 * texts and two call buttons. Each read calls findViewById again, so no view is cached, and
 * callers must handle a null result.
 */
package kotlinx.android.synthetic.main.safety_activity

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.bralevex.library.safetyguard.R
import com.dorrenor.widget.toolbar.CustomToolbar

/**
 * Accessors for the views of layout safety_activity that SafetyActivity reads
 * (what the kotlin-android-extensions plugin would generate; null when the layout is not set).
 */
val Activity.toolbar: CustomToolbar?
    get() = findViewById(R.id.toolbar)

val Activity.tv_upload_location_desc: TextView?
    get() = findViewById(R.id.tv_upload_location_desc)

val Activity.tv_face_id_desc: TextView?
    get() = findViewById(R.id.tv_face_id_desc)

val Activity.btn_call_110: Button?
    get() = findViewById(R.id.btn_call_110)

val Activity.btn_call_server: Button?
    get() = findViewById(R.id.btn_call_server)
