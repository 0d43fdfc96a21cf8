/*
 * Holds one report list entry whose order time, addresses and number may each arrive under either
 * of two field names. The Adapter getters merge each pair by taking the first non-null value. All
 * fields travel between Android components through Parcel, written and read in one fixed order.
 */
package com.bralevex.library.order.report.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Each paired private field is readable only through the getter that merges its pair.
 */
data class ReportListItemBean(
    var orderNo: String? = null,
    private var publishOrderTime: String? = null,
    private var orderPublishTime: String? = null,
    private var startAddr: String? = null,
    private var orderBeginAddress: String? = null,
    private var endAddr: String? = null,
    private var orderEndAddress: String? = null,
    private var workNo: String? = null,
    private var reportNo: String? = null,
    var reasonDetail: String? = null,
    var reportTime: String? = null,
    var feedback: String? = null,
    var content: String? =null,
    var imgUrl: List<String>? =null,
    var reportStatus: String? = null
) : Parcelable, Adapter {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportListItemBean> {
            // Reads must match writeToParcel field for field: thirteen strings in constructor
            // order, then the image list, then the status label. A missed or reordered field shifts every later value.
            override fun createFromParcel(source: Parcel): ReportListItemBean = ReportListItemBean(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                source.readString()
            )

            override fun newArray(size: Int): Array<ReportListItemBean?> = arrayOfNulls(size)
        }
    }

    override fun getOrderTime(): String? {
        // The first field of the pair wins when both are set. For example, a null publishOrderTime
        // and an orderPublishTime of "10:00" give "10:00", and two nulls give null.
        return publishOrderTime ?: orderPublishTime
    }

    override fun getStartAddress(): String? {
        return startAddr ?: orderBeginAddress
    }

    override fun getEndAddress(): String? {
        return endAddr ?: orderEndAddress
    }

    override fun getNo(): String? {
        return workNo ?: reportNo
    }

    override fun describeContents(): Int = 0

    /**
     * Both fields of each pair are written, not the merged getter value, so a restored bean keeps
     * the same precedence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNo)
        dest.writeString(publishOrderTime)
        dest.writeString(orderPublishTime)
        dest.writeString(startAddr)
        dest.writeString(orderBeginAddress)
        dest.writeString(endAddr)
        dest.writeString(orderEndAddress)
        dest.writeString(workNo)
        dest.writeString(reportNo)
        dest.writeString(reasonDetail)
        dest.writeString(reportTime)
        dest.writeString(feedback)
        dest.writeString(content)
        // A null list round-trips as null, because createStringArrayList returns null for what
        // writeStringList writes from null.
        dest.writeStringList(imgUrl)
        dest.writeString(reportStatus)
    }
}
