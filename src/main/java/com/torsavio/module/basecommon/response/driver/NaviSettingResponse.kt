/*
 * Carries one nullable Boolean navigation switch mapped from JSON by Moshi, and parcels it as a
 * presence int followed by the value.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class NaviSettingResponse(
    @Json(name = "otherNevigationSwitchEnable")
    var otherNevigationSwitchEnable: Boolean? = null
) : Parcelable {
    /**
     * A 0 is read as null; otherwise the next int decodes to true when nonzero, matching the 1/0
     * encoding in writeToParcel.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) source.readInt() != 0 else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Null writes one int and true or false writes two, so the reader knows whether to consume
        // a value.
        if (otherNevigationSwitchEnable != null) {
            writeInt(1)
            writeInt((otherNevigationSwitchEnable ?: false).let { if (it) 1 else 0 })
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NaviSettingResponse> =
            object : Parcelable.Creator<NaviSettingResponse> {
                override fun createFromParcel(source: Parcel): NaviSettingResponse =
                    NaviSettingResponse(source)

                override fun newArray(size: Int): Array<NaviSettingResponse?> =
                    arrayOfNulls(size)
            }
    }
}
