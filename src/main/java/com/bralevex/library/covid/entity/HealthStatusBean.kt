/*
 * Carries a nullable status and a remark through an Android Parcel as a presence flag, then the
 * status if present, then the remark string.
 */
package com.bralevex.library.covid.entity

import android.os.Parcel
import android.os.Parcelable

data class HealthStatusBean(var status: Int? = null, var remark: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present status, a lone 0 marks null
        val status = this.status
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(remark)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthStatusBean> {
        override fun createFromParcel(parcel: Parcel): HealthStatusBean {
            // Arguments evaluate left to right, so the flag and optional status are read before
            // the remark, matching the write order.
            return HealthStatusBean(if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString())
        }

        override fun newArray(size: Int): Array<HealthStatusBean?> {
            return arrayOfNulls(size)
        }
    }
}
