/*
 * Maps a banner entry (its h5 and image addresses, priority, city and id) from JSON through Moshi,
 * and passes it through Android Parcels. Strings are written and read directly, while the nullable
 * sort is preceded by an int flag so that null survives the round trip. The Parcel constructor
 * must read fields in the same order that writeToParcel writes them.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * @Description: banner
 */
data class BannerResponse(
        @Json(name = "activityUrl")
        var activityUrl: String? = null, // h5 地址
        @Json(name = "imageUrl")
        var imageUrl: String? = null, // 图片地址
        @Json(name = "sort")
        var sort: Int? = null, // 优先级
        @Json(name = "cityName")
        var cityName: String? = null, // 城市
        @Json(name = "cityCode")
        var cityCode: String? = null, // 城市 code
        @Json(name = "id")
        var id: String? = null // id
) : Parcelable {
        /**
         * Reads activityUrl, imageUrl, flagged sort, cityName, cityCode and id, in the order
         * writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf {
                        it != 0
                }?.let {
                        parcel.readInt()
                } ?: null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(activityUrl)
                parcel.writeString(imageUrl)
                // A sort of 3 writes 1 then 3; a null sort writes only 0, which the constructor
                // turns back into null.
                sort?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                } ?: kotlin.run {
                        parcel.writeInt(0)
                }
                parcel.writeString(cityName)
                parcel.writeString(cityCode)
                parcel.writeString(id)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Lets the framework rebuild banners from a Parcel; newArray returns an array filled with
         * null.
         */
        companion object CREATOR : Parcelable.Creator<BannerResponse> {
                override fun createFromParcel(parcel: Parcel): BannerResponse {
                        return BannerResponse(parcel)
                }

                override fun newArray(size: Int): Array<BannerResponse?> {
                        return arrayOfNulls(size)
                }
        }
}
