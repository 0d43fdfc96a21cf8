/*
 * Carries a driver number and a list of heat overlays, each with a level and a vertex string,
 * which Moshi can read from JSON and Android can pass between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must mirror each other exactly: driverNo, a list
 * presence flag, the count, then each overlay as its own marker, heatLv and vertex. A change to
 * the field order on one side must be matched on the other, or later reads shift onto the wrong
 * values.
 */
package com.torsavio.module.basecommon.response.map

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class HeatOverlayResponse(
    @Json(name = "driverNo")
    var driverNo: String? = null,

    @Json(name = "area")
    var area: List<HeatOverlay>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverNo)
        // A presence flag precedes the list: 1 followed by size and items, or 0 for null
        val area = area
        if (area != null) {
            parcel.writeInt(1)
            parcel.writeInt(area.size)
            for (overlay in area) {
                // Each item writes a marker int followed by its properties, which its
                // createFromParcel reads back one-to-one.
                overlay.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeatOverlayResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): HeatOverlayResponse {
            val driverNo = parcel.readString()
            // Reads the fields in the same order writeToParcel wrote them, and a zero flag
            // restores area as null rather than as an empty list.
            val area = if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val list = ArrayList<HeatOverlay?>(count)
                // For example, a written count of 3 runs the loop three times, and each call
                // consumes one overlay's marker, level and vertex.
                while (count != 0) {
                    list.add(HeatOverlay.createFromParcel(parcel))
                    count--
                }
                list as List<HeatOverlay>
            } else {
                null
            }
            return HeatOverlayResponse(driverNo, area)
        }

        override fun newArray(size: Int): Array<HeatOverlayResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 热力层数据
     */
    @Keep
    class HeatOverlay : Parcelable {
        @Json(name = "heatLv")
        var heatLv: Int = 0

        @Json(name = "vertex")
        var vertex: String? = null

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A presence marker is written, followed by the properties
            parcel.writeInt(1)
            parcel.writeInt(heatLv)
            parcel.writeString(vertex)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HeatOverlay> {
            override fun createFromParcel(parcel: Parcel): HeatOverlay? {
                // A non-zero marker yields an instance restored with its heatLv and vertex.
                return if (parcel.readInt() != 0) HeatOverlay().apply {
                    heatLv = parcel.readInt()
                    vertex = parcel.readString()
                } else null
            }

            override fun newArray(size: Int): Array<HeatOverlay?> {
                return arrayOfNulls(size)
            }
        }

    }
}
