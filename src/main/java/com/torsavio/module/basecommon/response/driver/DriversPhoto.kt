/*
 * Moshi-mapped photo groups: each named Photo holds a list of named URLs, all nullable.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriversPhoto(
    @Json(name = "photos") var photos: List<Photo>? = null
) : Parcelable {
    @Parcelize
    class Photo(
        @Json(name = "name") var name: String? = null,
        @Json(name = "photoUrls") var photoUrls: List<PhotoUrls>? = null
    ) : Parcelable

    @Parcelize
    class PhotoUrls(
        @Json(name = "name") var name: String? = null,
        @Json(name = "url") var url: String? = null
    ) : Parcelable
}
