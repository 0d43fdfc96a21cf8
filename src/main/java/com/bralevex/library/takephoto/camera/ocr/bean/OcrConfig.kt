/*
 * Describes one capture target: a display name, a guide drawable, a border template drawable and
 * an optional image Uri. It is parcelable so it can travel as an intent extra and as a navigation
 * argument. Builder.build turns an OcrType code into one of six preset configs.
 */
package com.bralevex.library.takephoto.camera.ocr.bean

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.bralevex.library.takephoto.camera.R
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. The properties are var,
 * so a receiver can change its copy, for example by setting imgUri.
 */
@Parcelize
data class OcrConfig(var typeName: String = "身份证人像面",
                     @DrawableRes var guideImgRes: Int = R.drawable.ic_idcard_back,
                     @DrawableRes var ocrImgResBorder: Int = R.drawable.ic_idcard_back_ocr_template,
                     var imgUri: Uri? = null
) : Parcelable {
    class Builder {
        /**
         * The six presets differ in name, guide image and template. All four licence pages share
         * one certificate template, while the two ID card sides each have their own. None of the
         * presets sets imgUri.
         */
        fun build(ocrType: Int): OcrConfig {
            return when (ocrType) {
                OcrType.ID_CARD_FRONT.type -> OcrConfig("身份证国徽面", R.drawable.ic_idcard_front,
                        R.drawable.ic_idcard_front_ocr_template)

                OcrType.ID_CARD_BACK.type -> OcrConfig("身份证人像面", R.drawable.ic_idcard_back,
                        R.drawable.ic_idcard_back_ocr_template)

                OcrType.DRIVER_LICENSE_FRONT.type -> OcrConfig("驾驶证正页",
                        R.drawable.ic_driver_license_front,
                        R.drawable.ic_certificate_ocr_template)

                OcrType.DRIVER_LICENSE_VICE.type -> OcrConfig("驾驶证副页",
                        R.drawable.ic_driver_license_vice,
                        R.drawable.ic_certificate_ocr_template)

                OcrType.DRIVING_LICENSE_FRONT.type -> OcrConfig("行驶证正页",
                        R.drawable.ic_driving_license_front,
                        R.drawable.ic_certificate_ocr_template)

                OcrType.DRIVING_LICENSE_VICE.type -> OcrConfig("行驶证副页",
                        R.drawable.ic_driving_license_vice,
                        R.drawable.ic_certificate_ocr_template)
                else -> OcrConfig()
            }

        }
    }
}
