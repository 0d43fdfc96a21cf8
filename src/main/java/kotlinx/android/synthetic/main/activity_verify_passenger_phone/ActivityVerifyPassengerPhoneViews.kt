/*
 * Extension properties for the back icon and code input of the Activity's content. They are found
 * by id on every read and are non-null, so a missing id throws.
 */
package kotlinx.android.synthetic.main.activity_verify_passenger_phone

import com.dorrenor.ordermodule.R

/**
 * Accessors for the views of layout activity_verify_passenger_phone that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.app.Activity.iv_back: android.widget.ImageView
    get() = findViewById(R.id.iv_back)

val android.app.Activity.verifyNumber: com.dorrenor.widget.viewgroup.VerificationCodeInputView
    get() = findViewById(R.id.verifyNumber)

