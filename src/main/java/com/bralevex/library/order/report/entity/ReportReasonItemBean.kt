/*
 * Carries one report reason, an id and its text, between Android components through Parcel.
 */
package com.bralevex.library.order.report.entity

import android.os.Parcel
import android.os.Parcelable

data class ReportReasonItemBean(
    var reasonId: String? = null,
    var reasonDetail: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportReasonItemBean> {
            override fun createFromParcel(source: Parcel): ReportReasonItemBean =
                ReportReasonItemBean(
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<ReportReasonItemBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes reasonId before reasonDetail, the order createFromParcel reads them in. Swapping
     * either side would swap the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reasonId)
        dest.writeString(reasonDetail)
    }
}
