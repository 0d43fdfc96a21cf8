/*
 * Holds a period label and a total amount, and parcels them as a string followed by a serialized
 * BigDecimal; either one may be null.
 */
package com.bralevex.library.activity.ui.mine.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class RewardSummary(
    var activityTime: String?,
    var total: BigDecimal?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.run {
            this.readString()
        },
        parcel.run {
            // Java serialization keeps the BigDecimal's exact scale, and a null written by
            // writeSerializable reads back as null, which the nullable cast accepts.
            this.readSerializable() as BigDecimal?
        }
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityTime)
        parcel.writeSerializable(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardSummary> {
        override fun createFromParcel(parcel: Parcel): RewardSummary {
            return RewardSummary(parcel)
        }

        override fun newArray(size: Int): Array<RewardSummary?> {
            return arrayOfNulls(size)
        }
    }
}
