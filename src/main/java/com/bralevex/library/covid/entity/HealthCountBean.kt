/*
 * Carries a nullable count through an Android Parcel, writing a presence flag before the value so
 * that null survives the round trip.
 */
package com.bralevex.library.covid.entity

import android.os.Parcel
import android.os.Parcelable

data class HealthCountBean(var count: Int? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present value, a lone 0 marks null
        val count = this.count
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeInt(count)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthCountBean> {
        override fun createFromParcel(parcel: Parcel): HealthCountBean {
            // Reads must mirror writeToParcel's order: the flag comes first, and any nonzero flag
            // pulls the next int, so 1 then 5 gives count 5.
            return HealthCountBean(if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<HealthCountBean?> {
            return arrayOfNulls(size)
        }
    }
}
