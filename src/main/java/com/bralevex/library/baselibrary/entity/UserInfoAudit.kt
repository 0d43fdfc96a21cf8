/*
 * Holds one audit record and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the nine properties, and the Parcel constructor, reached through CREATOR,
 * reads them back in the identical order.
 */
package com.bralevex.library.baselibrary.entity

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class UserInfoAudit(
    var driverNo: String,
    var statusShow: String,
    var status: Int,
    var estimateAuditDate: String?,
    var unvalid: String?,
    var createDate: String?,
    var operatorName: String?,
    var remark: String?,
    var auditDate: String?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel's order exactly. The !! on the first two reads throws
     * NullPointerException if the parcel holds null at those positions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverNo)
        parcel.writeString(statusShow)
        parcel.writeInt(status)
        parcel.writeString(estimateAuditDate)
        parcel.writeString(unvalid)
        parcel.writeString(createDate)
        parcel.writeString(operatorName)
        parcel.writeString(remark)
        parcel.writeString(auditDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfoAudit> {
            override fun createFromParcel(parcel: Parcel): UserInfoAudit {
                return UserInfoAudit(parcel)
            }

            override fun newArray(size: Int): Array<UserInfoAudit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
