/*
 * Carries one order's details between Android components by implementing Parcelable by hand.
 * writeToParcel flattens the fields in a fixed order, and the nested Creator rebuilds the object
 * by reading them back in that same order, so the two sequences must always change together.
 * Nullable numbers are written as a 1/0 presence flag, followed by the value only when it is
 * present. Nullable strings and the BigDecimal rely on Parcel's own null handling.
 */
package com.bralevex.library.appeal.edit.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class OrderDetail(
        var orderNo: String?, // 订单编号
        var totalAmount: BigDecimal?,
        var publishOrderTime: Long?, // 下单时间
        var startAddr: String?, // 起始地
        var tripEndAddr: String?,
        var endAddr: String?, // 终点地
        var driverPayRequestAddr: String?,
        var orderStatus: Int?, // 订单状态
        var orderStatusShow: String?,
        var category: String?,
        var providerId: Int,// 供给方ID
        var withdrawn: Boolean // 是否撤回
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // 1. 手动处理 String
            writeString(orderNo)
            // 2. 手动处理 BigDecimal
            writeSerializable(totalAmount)
            // 3. 手动处理 Long?
            val publishOrderName = publishOrderTime
            // A flag comes before the value. A null value writes only 0, so the reader sees 0 and
            // yields null without reading a long. 1234L writes 1 and then 1234.
            if (publishOrderName != null) {
                writeInt(1)
                writeLong(publishOrderName)
            } else {
                writeInt(0)
            }
            // 4. 手动处理 String
            writeString(startAddr)
            writeString(tripEndAddr)
            writeString(endAddr)
            writeString(driverPayRequestAddr)
            // 5. 手动处理 Int?
            orderStatus?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            // 7. 手动处理 String
            writeString(orderStatusShow)
            writeString(category)
            // 8. Int
            writeInt(providerId)
            // The Boolean is stored as an int, and the reader treats any non-zero value as true.
            writeInt(if (withdrawn) 1 else 0)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Android framework can find the creator when
         * unparcelling.
         */
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<OrderDetail> {
        override fun createFromParcel(parcel: Parcel): OrderDetail {
            return OrderDetail(
                    orderNo = parcel.readString(),
                    totalAmount = parcel.readSerializable() as BigDecimal?,
                    publishOrderTime = if (parcel.readInt() != 0) parcel.readLong() else null,
                    startAddr = parcel.readString(),
                    tripEndAddr = parcel.readString(),
                    endAddr = parcel.readString(),
                    driverPayRequestAddr = parcel.readString(),
                    orderStatus = if (parcel.readInt() != 0) parcel.readInt() else null,
                    orderStatusShow = parcel.readString(),
                    category = parcel.readString(),
                    providerId = parcel.readInt(),
                    withdrawn = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
