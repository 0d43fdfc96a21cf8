/*
 * Extension properties that find the form rows of the Activity's content by id, each typed as one
 * of the module's item views (camera, edit, select or check) or a TextView. Every read runs
 * findViewById again and casts to that class, so a row whose layout class changes must change here
 * too, or the read throws. Reads before setContentView also throw, since the result is non-null.
 */
package kotlinx.android.synthetic.main.covid_report_edit

import com.bralevex.library.covid.R

/**
 * Accessors for the views of layout covid_report_edit that CovidReportEdit reads (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.covidReportEditCommit: android.widget.TextView
    get() = findViewById(R.id.covidReportEditCommit)

/**
 * Photo, video, health code, document, vaccine and code rows all share CovidReportCameraItemView,
 * so one class drives each camera row.
 */
val android.app.Activity.covidReportEditPhoto: com.bralevex.library.covid.view.CovidReportCameraItemView
    get() = findViewById(R.id.covidReportEditPhoto)

val android.app.Activity.covidReportEditTemperature: com.bralevex.library.covid.view.CovidReportEditItemView
    get() = findViewById(R.id.covidReportEditTemperature)

/**
 * Address and the three date or status rows are CovidReportSelectItemView, while temperature and
 * address detail are CovidReportEditItemView.
 */
val android.app.Activity.covidReportEditAddress: com.bralevex.library.covid.view.CovidReportSelectItemView
    get() = findViewById(R.id.covidReportEditAddress)

val android.app.Activity.covidReportEditAddressDetail: com.bralevex.library.covid.view.CovidReportEditItemView
    get() = findViewById(R.id.covidReportEditAddressDetail)

val android.app.Activity.covidReportEditVideo: com.bralevex.library.covid.view.CovidReportCameraItemView
    get() = findViewById(R.id.covidReportEditVideo)

val android.app.Activity.covidReportEditHealthCode: com.bralevex.library.covid.view.CovidReportCameraItemView
    get() = findViewById(R.id.covidReportEditHealthCode)

val android.app.Activity.covidReportEditHealthCodeStatus: com.bralevex.library.covid.view.CovidReportSelectItemView
    get() = findViewById(R.id.covidReportEditHealthCodeStatus)

val android.app.Activity.covidReportEditDocumentDate: com.bralevex.library.covid.view.CovidReportSelectItemView
    get() = findViewById(R.id.covidReportEditDocumentDate)

val android.app.Activity.covidReportEditDocument: com.bralevex.library.covid.view.CovidReportCameraItemView
    get() = findViewById(R.id.covidReportEditDocument)

val android.app.Activity.covidReportEditVaccineDate: com.bralevex.library.covid.view.CovidReportSelectItemView
    get() = findViewById(R.id.covidReportEditVaccineDate)

val android.app.Activity.covidReportEditVaccine: com.bralevex.library.covid.view.CovidReportCameraItemView
    get() = findViewById(R.id.covidReportEditVaccine)

val android.app.Activity.covidReportEditCode: com.bralevex.library.covid.view.CovidReportCameraItemView
    get() = findViewById(R.id.covidReportEditCode)

/**
 * The only CovidReportCheckItemView among these accessors.
 */
val android.app.Activity.covidReportEditCheck: com.bralevex.library.covid.view.CovidReportCheckItemView
    get() = findViewById(R.id.covidReportEditCheck)
