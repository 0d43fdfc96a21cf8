/*
 * Holds three optional strings, a picture URL, a jump URL and a title, read from JSON by Moshi,
 * and moves them through Android Parcels.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PersonalActivitiesResponse(
    @Json(name = "pictureUrl")
    var pictureUrl: String? = null,
    @Json(name = "jumpUrl")
    var jumpUrl: String? = null,
    @Json(name = "title")
    var title: String? = null
) :Parcelable {
    /**
     * The strings are read back in the exact order writeToParcel wrote them. Parcel's string
     * methods keep null as null, so unlike the Int and Boolean responses, no presence markers are
     * needed here.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * Changing this order without changing the constructor would swap the values between fields
     * when they are read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(pictureUrl)
        writeString(jumpUrl)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalActivitiesResponse> =
            object : Parcelable.Creator<PersonalActivitiesResponse> {
                override fun createFromParcel(source: Parcel): PersonalActivitiesResponse =
                    PersonalActivitiesResponse(source)

                override fun newArray(size: Int): Array<PersonalActivitiesResponse?> =
                    arrayOfNulls(size)
            }
    }
}
