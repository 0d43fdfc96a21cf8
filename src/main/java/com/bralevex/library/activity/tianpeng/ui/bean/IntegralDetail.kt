/*
 * Holds one points record (count, two type codes, description, creation time) and flattens it into
 * a Parcel. IntegralDetailBean also writes it inline and reads it back through CREATOR, so this
 * write order is shared with that list layout.
 */
package com.bralevex.library.activity.tianpeng.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class IntegralDetail(
    var pointsCnt: Int,
    var type: Int,
    var businessType: Int,
    var description: String,
    var createdAt: Long,
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(pointsCnt)
            it.writeInt(type)
            it.writeInt(businessType)
            it.writeString(description)
            it.writeLong(createdAt)
        }
    }

    companion object CREATOR : Parcelable.Creator<IntegralDetail> {
        override fun createFromParcel(parcel: Parcel): IntegralDetail {
            return IntegralDetail(parcel)
        }

        override fun newArray(size: Int): Array<IntegralDetail?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Mirrors writeToParcel: three ints, then a string, then a long. A null description throws at !!.
 */
fun IntegralDetail(parcel: Parcel):IntegralDetail = IntegralDetail(
    pointsCnt = parcel.readInt(),
    type = parcel.readInt(),
    businessType = parcel.readInt(),
    description = parcel.readString()!!,
    createdAt = parcel.readLong()
)
