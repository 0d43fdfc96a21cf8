/*
 * Parcelable ladder tier holding a level, order count, reward amount, cancel rate and online time,
 * all nullable. Each field is written as an int presence flag followed by its value when present.
 * The Parcel constructor reads them back in the same five-field order, so adding or reordering a
 * field means changing both sides together. The two text getters format online time and reward
 * amount through SDLangHelper, treating null as 0.
 */
package com.bralevex.library.activity.view.item.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.fenrano.api.ParcelBean
import com.bralevex.library.util.format.SDLangHelper

@ParcelBean
data class ActivityItemLadderBean(
    var ladderLevel: Int?,
    var completeOrder: Int?,
    var rewardAmount: Float?,
    var cancelRate: Float?,
    var onlineTime: Float?
) : Parcelable {
    fun getOnlineTimeText(): String {
        return SDLangHelper.`getPriceFormatNo¥`(onlineTime ?: 0f)
    }

    fun getRewardAmountText(): String {
        return SDLangHelper.`getPriceFormatNo¥`(rewardAmount ?: 0f)
    }

    /**
     * Each argument reads its flag and then, only when the flag is nonzero, the value. Kotlin
     * evaluates constructor arguments left to right, which keeps these reads aligned with the
     * order of writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // apply returns the non-null receiver, so the elvis writes the 0 flag only when the field
        // is null. For example, ladderLevel 3 writes 1 then 3, and null writes just 0.
        ladderLevel?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        completeOrder?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        rewardAmount?.apply {
            parcel.writeInt(1)
            parcel.writeFloat(this)
        } ?: parcel.writeInt(0)
        cancelRate?.apply {
            parcel.writeInt(1)
            parcel.writeFloat(this)
        } ?: parcel.writeInt(0)
        onlineTime?.apply {
            parcel.writeInt(1)
            parcel.writeFloat(this)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the static field the Parcelable framework looks up to rebuild single instances
     * and arrays of this bean.
     */
    companion object CREATOR : Creator<ActivityItemLadderBean> {
        override fun createFromParcel(parcel: Parcel): ActivityItemLadderBean {
            return ActivityItemLadderBean(parcel)
        }

        override fun newArray(size: Int): Array<ActivityItemLadderBean?> {
            return arrayOfNulls(size)
        }
    }
}
