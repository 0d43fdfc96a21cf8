/*
 * Carries the result of a cancel-order request, parsed from the JSON fields status and msg, and
 * passes it through Parcels. status is written as a presence flag and then its value, with msg
 * after it, and CREATOR reads them in that order.
 */
package com.torsavio.module.basecommon.response.order

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * 描述: 取消订单
 */

data class CancelOrderResponse(
    @Json(name = "status")
    var status: Int? = null,//0：重试 1:取消成功 -9 不支持
    @Json(name = "msg")
    var msg: String? = null//异常的原因

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: let {
            parcel.writeInt(0)
        }
        parcel.writeString(msg)
    }

    companion object {
        /**
         * These are the status values known here: 0 means retry, 1 means cancelled and -9 means
         * not supported.
         */
        const val STATUS_RETRY = 0 //重试
        const val STATUS_SUCCEED = 1 //取消成功
        const val STATUS_UN_SUPPORT = -9 //不支持

        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelOrderResponse> {
            override fun createFromParcel(parcel: Parcel): CancelOrderResponse {
                // A 0 flag makes status null, and no value int is read before msg.
                return CancelOrderResponse(
                    if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CancelOrderResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
