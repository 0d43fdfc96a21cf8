/*
 * Extension properties returning four SettingTabLayout rows and a Button from the Activity's
 * content by id. Each read is a fresh findViewById that throws when the id is absent or holds
 * another view class.
 */
package kotlinx.android.synthetic.main.activity_setting

import com.dorrenor.module.personmodule.R

/**
 * Accessors for the views of layout activity_setting that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.ll_account_security: com.dorrenor.widget.viewgroup.tab.SettingTabLayout
    get() = findViewById(R.id.ll_account_security)

val android.app.Activity.ll_detection: com.dorrenor.widget.viewgroup.tab.SettingTabLayout
    get() = findViewById(R.id.ll_detection)

val android.app.Activity.ll_about: com.dorrenor.widget.viewgroup.tab.SettingTabLayout
    get() = findViewById(R.id.ll_about)

val android.app.Activity.ll_nav_setting: com.dorrenor.widget.viewgroup.tab.SettingTabLayout
    get() = findViewById(R.id.ll_nav_setting)

val android.app.Activity.btn_log_out: android.widget.Button
    get() = findViewById(R.id.btn_log_out)

