/*
 * Carries an order number, an optional message and a status code as a separate type, with the same
 * Parcel layout and Moshi JSON support as OrderCancelledEvent.
 */
package com.torsavio.module.basecommon.event

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OrderCancelledProcessingEvent(
    var orderNo: String,
    var msg: String?,
    var orderStatus: Int,
) : Parcelable {

    /**
     * The write order must match the reads in createFromParcel: string, string, then int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(msg)
        parcel.writeInt(orderStatus)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderCancelledProcessingEvent> {

        override fun createFromParcel(parcel: Parcel): OrderCancelledProcessingEvent = OrderCancelledProcessingEvent(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<OrderCancelledProcessingEvent?> = arrayOfNulls(size)
    }
}
