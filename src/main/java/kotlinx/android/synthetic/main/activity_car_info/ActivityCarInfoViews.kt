/*
 * Extension properties that fetch this layout's views from the Activity's content by id. The five
 * tab rows share the SettingTabLayout type, so each read casts the found view to it and fails if
 * the layout holds another class under that id.
 */
package kotlinx.android.synthetic.main.activity_car_info

import com.dorrenor.module.personmodule.R

/**
 * Accessors for the views of layout activity_car_info that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.ll_car_type: com.dorrenor.widget.viewgroup.tab.SettingTabLayout
    get() = findViewById(R.id.ll_car_type)

val android.app.Activity.ll_car_color: com.dorrenor.widget.viewgroup.tab.SettingTabLayout
    get() = findViewById(R.id.ll_car_color)

val android.app.Activity.ll_car_number: com.dorrenor.widget.viewgroup.tab.SettingTabLayout
    get() = findViewById(R.id.ll_car_number)

val android.app.Activity.ll_car_seat_number: com.dorrenor.widget.viewgroup.tab.SettingTabLayout
    get() = findViewById(R.id.ll_car_seat_number)

val android.app.Activity.ll_type_of_vehicle_energy: com.dorrenor.widget.viewgroup.tab.SettingTabLayout
    get() = findViewById(R.id.ll_type_of_vehicle_energy)

/**
 * extension_data and ll_content are also declared in the activity_personal_info package; the
 * import chooses which declaration a call binds to.
 */
val android.app.Activity.extension_data: android.widget.LinearLayout
    get() = findViewById(R.id.extension_data)

val android.app.Activity.ll_content: android.widget.LinearLayout
    get() = findViewById(R.id.ll_content)

