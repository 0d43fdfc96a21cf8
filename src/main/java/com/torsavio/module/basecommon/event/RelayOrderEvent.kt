/*
 * Carries six nullable fields about an order. Each nullable Boolean goes into a Parcel as a
 * presence flag, followed by its value only when the value is present.
 */
package com.torsavio.module.basecommon.event

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RelayOrderEvent(
    var orderNo: String?,
    var success: Boolean?,
    var failReason: String?,
    var confirm: Boolean?,
    var offline: Boolean?,
    var target: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        // For example, success = false writes 1 then 0, while success = null writes only 0. The
        // reader must therefore take a second int only after a nonzero flag.
        parcel.writeInt(if (success != null) 1 else 0)
        success?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(failReason)
        parcel.writeInt(if (confirm != null) 1 else 0)
        confirm?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (offline != null) 1 else 0)
        offline?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(target)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RelayOrderEvent> {

        override fun createFromParcel(parcel: Parcel): RelayOrderEvent = RelayOrderEvent(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<RelayOrderEvent?> = arrayOfNulls(size)
    }
}
