/*
 * Holds one order from the order list and lets it travel between Android components by flattening
 * it into a Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. Each nullable Int or Long gets a
 * 1/0 presence flag first, amounts go through Serializable and strings are written directly. The
 * two methods must change together, since adding or moving a field on one side only shifts every
 * later read.
 */
package com.torsavio.module.basecommon.response.order.list

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class OrderItemBean(
    var totalAmount: BigDecimal?,
    var orderNo: String?,
    var orderStatus: Int?,
    var orderStatusShow: String?,
    var startAddr: String?,
    var endAddr: String?,
    var category: String?,
    var driverPayRequestAddr: String?,
    var tripEndAddr: String?,
    var providerId: Int?,
    var providerName: String?,
    var publishOrderTime: Long?,
    var companyDeductType: Int? = null, //是否挂账（1.是：挂账；0.否；否）
    var serviceFareType: Int? = null,
    var serviceFare: BigDecimal? = null
) : Parcelable {
    /**
     * True only for exactly 1, so a null or 0 companyDeductType both give false.
     */
    val isDeduct: Boolean
        get() = companyDeductType == 1


    override fun describeContents(): Int = 0

    /**
     * Example: orderStatus = 3 writes 1 then 3, while a null orderStatus writes only 0, and the
     * reader then skips the value read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(totalAmount)
        parcel.writeString(orderNo)
        if (orderStatus != null) {
            parcel.writeInt(1)
            // The !! is needed because a mutable var property cannot be smart-cast after the null
            // check.
            parcel.writeInt(orderStatus!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(orderStatusShow)
        parcel.writeString(startAddr)
        parcel.writeString(endAddr)
        parcel.writeString(category)
        parcel.writeString(driverPayRequestAddr)
        parcel.writeString(tripEndAddr)
        if (providerId != null) {
            parcel.writeInt(1)
            parcel.writeInt(providerId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(providerName)
        if (publishOrderTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(publishOrderTime!!)
        } else {
            parcel.writeInt(0)
        }

        if (companyDeductType != null) {
            parcel.writeInt(1)
            parcel.writeInt(companyDeductType!!)
        } else {
            parcel.writeInt(0)
        }
        if (serviceFareType != null) {
            parcel.writeInt(1)
            parcel.writeInt(serviceFareType!!)
        } else {
            parcel.writeInt(0)
        }
        // serviceFare is written last, so it must stay the last value read in createFromParcel.
        parcel.writeSerializable(serviceFare)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItemBean> = object : Parcelable.Creator<OrderItemBean> {
            override fun createFromParcel(parcel: Parcel): OrderItemBean {
                // Arguments are positional, matching the constructor's order, and each read
                // consumes exactly what the matching write produced.
                return OrderItemBean(
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readSerializable() as BigDecimal?
                )
            }

            // Returns i empty slots, which the Parcelable.Creator contract uses to build typed
            // arrays.
            override fun newArray(i: Int): Array<OrderItemBean?> {
                return arrayOfNulls(i)
            }
        }
    }
}
