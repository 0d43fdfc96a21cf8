/*
 * Describes one category's no-fault cancellations left for today and whether that feature is on,
 * parsed from JSON and passed through Parcels. Each nullable field is written as a flag-and-value
 * pair, and CREATOR reads the pairs back in the same field order.
 */
package com.torsavio.module.basecommon.response.order

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * All fields default to null, so a field missing from the JSON stays null instead of becoming 0.
 */
data class CancelRuleCountResponse(
    //品类
    @Json(name = "category")
    var category: Int? = null,
    //今日免罚次数
    @Json(name = "count")
    var count: Int? = null,
    //品类无责取消功能开关
    @Json(name = "enable")
    var enable: Int? = null //0:关闭；1:打开
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field gets a 1/0 presence flag and then its value if present; category 2, count
        // null and enable 1 write 1,2,0,1,1.
        category?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: let {
            parcel.writeInt(0)
        }
        count?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: let {
            parcel.writeInt(0)
        }
        enable?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: let {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelRuleCountResponse> {
            override fun createFromParcel(parcel: Parcel): CancelRuleCountResponse {
                // Arguments are evaluated left to right, so each flag and value pair is read in
                // the order it was written.
                return CancelRuleCountResponse(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<CancelRuleCountResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
