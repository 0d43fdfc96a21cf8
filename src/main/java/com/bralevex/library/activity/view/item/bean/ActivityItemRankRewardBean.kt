/*
 * Describes one reward ladder step as five nullable strings and writes them to a Parcel in a fixed
 * order. ActivityItemRankBean nests these entries inline with no type marker.
 */
package com.bralevex.library.activity.view.item.bean

import android.os.Parcel
import android.os.Parcelable

data class ActivityItemRankRewardBean(
    var ladderLevel: String?,
    var ladderLevelText: String?,
    var rewardAmount: String?,
    var rewardPercentage: String?,
    var unlockStatus: String?

) : Parcelable {
    /**
     * Fields go in declaration order as plain strings; writeString records nulls, so no presence
     * flags are needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(ladderLevel)
            writeString(ladderLevelText)
            writeString(rewardAmount)
            writeString(rewardPercentage)
            writeString(unlockStatus)
        }
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<ActivityItemRankRewardBean> {
        override fun createFromParcel(parcel: Parcel): ActivityItemRankRewardBean {
            // Arguments are evaluated left to right, so the reads fill the constructor parameters
            // in the order they were written.
            return ActivityItemRankRewardBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActivityItemRankRewardBean?> {
            return arrayOfNulls(size)
        }
    }


}
