/*
 * Extension properties that fetch the Activity's views by id from the personmodule R; each read
 * repeats the lookup and casts to the declared class.
 */
package kotlinx.android.synthetic.main.activity_personal_info

import com.dorrenor.module.personmodule.R

/**
 * Accessors for the views of layout activity_personal_info that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.ll_name: com.dorrenor.widget.viewgroup.tab.SettingTabLayout
    get() = findViewById(R.id.ll_name)

val android.app.Activity.ll_ID_card_number: com.dorrenor.widget.viewgroup.tab.SettingTabLayout
    get() = findViewById(R.id.ll_ID_card_number)

val android.app.Activity.ll_city: com.dorrenor.widget.viewgroup.tab.SettingTabLayout
    get() = findViewById(R.id.ll_city)

/**
 * extension_data and ll_content also exist in the activity_car_info package with the same R, so
 * both resolve the same ids; the import decides which declaration a call uses.
 */
val android.app.Activity.extension_data: android.widget.LinearLayout
    get() = findViewById(R.id.extension_data)

val android.app.Activity.ll_content: android.widget.LinearLayout
    get() = findViewById(R.id.ll_content)

