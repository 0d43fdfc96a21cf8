/*
 * Holds seven nullable filter settings, two Booleans and five Ints, mapped from JSON by Moshi
 * under the names in each @Json annotation. The class also lets them cross Android Parcels.
 * writeToParcel emits each field in declaration order as a presence int (1 or 0), then its value
 * if present. The Parcel constructor reads that same sequence back, so both must list the fields
 * in the same order. CREATOR hands incoming parcels to that constructor.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ModeSettingResponse(
    @Json(name = "filterOrderStatusDidiEnable")
    var filterOrderStatusDidiEnable: Boolean? = true,
    @Json(name = "filterOrderStatusDidi")
    var filterOrderStatusDidi: Int? = 0,
    @Json(name = "filterOrderStatusDidiAirport")
    var filterOrderStatusDidiAirport: Int? = 0,
    @Json(name = "filterOrderStatusHxzEnable")
    var filterOrderStatusHxzEnable: Boolean? = true,
    @Json(name = "filterOrderStatusHxz")
    var filterOrderStatusHxz: Int? = 0,
    @Json(name = "filterOrderStatusHxzStation")
    var filterOrderStatusHxzStation: Int? = 0,
    @Json(name = "filterOrderStatusHxzAirport")
    var filterOrderStatusHxzAirport: Int? = 0
) : Parcelable {
    /**
     * Each field first reads a presence int. A 0 yields null without reading further; otherwise
     * the next int is the value, with Booleans decoded as nonzero. Nulls are passed explicitly, so
     * a field written as null comes back null instead of taking its declared default of true or 0.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) source.readInt() != 0 else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() != 0 else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0, so one
        // record spans 7 to 14 ints.
        if (filterOrderStatusDidiEnable != null) {
            writeInt(1)
            writeInt((filterOrderStatusDidiEnable ?: false).let { if (it) 1 else 0 })
        } else {
            writeInt(0)
        }
        // The Int fields use the same marker scheme, so a stored value of 0 stays distinct from
        // null.
        if (filterOrderStatusDidi != null) {
            writeInt(1)
            writeInt(filterOrderStatusDidi ?: 0)
        } else {
            writeInt(0)
        }
        if (filterOrderStatusDidiAirport != null) {
            writeInt(1)
            writeInt(filterOrderStatusDidiAirport ?: 0)
        } else {
            writeInt(0)
        }
        if (filterOrderStatusHxzEnable != null) {
            writeInt(1)
            writeInt((filterOrderStatusHxzEnable ?: false).let { if (it) 1 else 0 })
        } else {
            writeInt(0)
        }
        if (filterOrderStatusHxz != null) {
            writeInt(1)
            writeInt(filterOrderStatusHxz ?: 0)
        } else {
            writeInt(0)
        }
        if (filterOrderStatusHxzStation != null) {
            writeInt(1)
            writeInt(filterOrderStatusHxzStation ?: 0)
        } else {
            writeInt(0)
        }
        if (filterOrderStatusHxzAirport != null) {
            writeInt(1)
            writeInt(filterOrderStatusHxzAirport ?: 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModeSettingResponse> =
            object : Parcelable.Creator<ModeSettingResponse> {
                override fun createFromParcel(source: Parcel): ModeSettingResponse =
                    ModeSettingResponse(source)

                override fun newArray(size: Int): Array<ModeSettingResponse?> =
                    arrayOfNulls(size)
            }
    }
}
