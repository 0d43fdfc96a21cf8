/*
 * Parcelable holder for an area's fence, name and optional railId. writeToParcel and the Parcel
 * constructor must keep the same order: two strings, then an int flag, then railId only when the
 * flag is 1.
 */
package com.bralevex.library.activity.view.item.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.fenrano.api.ParcelBean

@ParcelBean
data class ActivityAreaBean(
    var fence: String?,
    var name: String?,
    var railId: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fence)
        parcel.writeString(name)
        railId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<ActivityAreaBean> {
        override fun createFromParcel(parcel: Parcel): ActivityAreaBean {
            return ActivityAreaBean(parcel)
        }

        override fun newArray(size: Int): Array<ActivityAreaBean?> {
            return arrayOfNulls(size)
        }
    }
}
