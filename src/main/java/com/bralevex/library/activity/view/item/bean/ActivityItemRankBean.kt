/*
 * Holds one ranking entry's progress counts, payment amounts, unlock state and reward ladder, and
 * carries it across Android Parcels. The four getters turn nullable amounts into display strings
 * through SDLangHelper. writeToParcel and CREATOR.createFromParcel must walk the twelve fields in
 * the same order, because a Parcel is a flat stream with no field names. Reward entries are nested
 * inline using ActivityItemRankRewardBean's own writer and CREATOR.
 */
package com.bralevex.library.activity.view.item.bean

import android.os.Parcel
import android.os.Parcelable
import com.bralevex.library.util.format.SDLangHelper

data class ActivityItemRankBean(
    var curCompletedOrderNum: Int?,
    var curDriverPayment: Double?,
    var minCompletedOrderNum: Int?,
    var minDriverPayment: Double?,
    var unlockStatus: Int?,
    var unlockStatusText: String?,
    var rewardList: List<ActivityItemRankRewardBean>?,
    var remainOrderNum: Int?,
    var remainDriverPayment: Double?,
    var rankFlag: String?,
    var rewardLadderText: String?,
    var rewardAmount: Double?
) : Parcelable {

    /**
     * A null amount is formatted as 0.0, so a missing payment shows as a formatted zero.
     */
    fun getCurDriverPayment(): String = SDLangHelper.`getPriceFormatNo¥`(this.curDriverPayment ?: 0.0)

    fun getMinDriverPayment(): String = SDLangHelper.`getPriceFormatNo¥`(this.minDriverPayment ?: 0.0)

    fun getRemainDriverPayment(): String = SDLangHelper.`getPriceFormatNo¥`(this.remainDriverPayment ?: 0.0)

    fun getRewardAmount(): String = SDLangHelper.`getPriceFormatNo¥`(this.rewardAmount ?: 0.0)


    // Nullable numbers and the list are preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag goes in as an int before the value, so curCompletedOrderNum = 5 writes 1 then
        // 5, while null writes only 0.
        curCompletedOrderNum?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        curDriverPayment?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        minCompletedOrderNum?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        minDriverPayment?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        unlockStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // writeString records null itself, so the String fields need no presence flag.
        parcel.writeString(unlockStatusText)
        // List layout is flag, size, then each entry's fields; two rewards write 1, 2 and then ten
        // strings, an empty list writes 1, 0, and null writes 0.
        rewardList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Entries are written without a class marker, so the reader has to know their type.
            it.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)

        remainOrderNum?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        remainDriverPayment?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(rankFlag)
        parcel.writeString(rewardLadderText)
        rewardAmount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityItemRankBean> {
        override fun createFromParcel(parcel: Parcel): ActivityItemRankBean {
            // Each flag is read first and decides whether a value follows; reading one field out
            // of order would shift every later read.
            val curCompletedOrderNum = if (parcel.readInt() != 0) parcel.readInt() else null
            val curDriverPayment = if (parcel.readInt() != 0) parcel.readDouble() else null
            val minCompletedOrderNum = if (parcel.readInt() != 0) parcel.readInt() else null
            val minDriverPayment = if (parcel.readInt() != 0) parcel.readDouble() else null
            val unlockStatus = if (parcel.readInt() != 0) parcel.readInt() else null
            val unlockStatusText = parcel.readString()
            // The size read here presizes the list, and exactly that many entries are consumed.
            val rewardList = if (parcel.readInt() != 0) {
                val size: Int = parcel.readInt()
                // The reward CREATOR is called directly, matching the marker-free inline write.
                val creator = ActivityItemRankRewardBean.CREATOR
                val arrayList = ArrayList<ActivityItemRankRewardBean>(size)
                for (i in 0 until size) {
                    arrayList.add(creator.createFromParcel(parcel))
                }
                arrayList
            } else null
            val remainOrderNum = if (parcel.readInt() != 0) parcel.readInt() else null
            val remainDriverPayment = if (parcel.readInt() != 0) parcel.readDouble() else null
            val rankFlag = parcel.readString()
            val rewardLadderText = parcel.readString()
            // rewardAmount is the last field read, matching the last write.
            val rewardAmount = if (parcel.readInt() != 0) parcel.readDouble() else null
            return ActivityItemRankBean(
                curCompletedOrderNum,
                curDriverPayment,
                minCompletedOrderNum,
                minDriverPayment,
                unlockStatus,
                unlockStatusText,
                rewardList,
                remainOrderNum,
                remainDriverPayment,
                rankFlag,
                rewardLadderText,
                rewardAmount
            )
        }

        /**
         * Required by Parcelable.Creator so the platform can build typed arrays.
         */
        override fun newArray(size: Int): Array<ActivityItemRankBean?> {
            return arrayOfNulls(size)
        }
    }
}
