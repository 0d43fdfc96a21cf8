/*
 * Carries an order number, an optional message and a status code, writes them to a Parcel and
 * reads them back in one fixed order, and is marked for Moshi JSON handling through a matching
 * adapter class.
 */
package com.torsavio.module.basecommon.event

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OrderCancelledEvent(
    var orderNo: String,
    var msg: String?,
    var orderStatus: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(msg)
        parcel.writeInt(orderStatus)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderCancelledEvent> {

        /**
         * Reads values in the same order that writeToParcel writes them. The non-null assertion
         * throws if the first string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): OrderCancelledEvent = OrderCancelledEvent(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<OrderCancelledEvent?> = arrayOfNulls(size)
    }
}
