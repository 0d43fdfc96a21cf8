/*
 * Carries one page of reward results between Android components by writing four paging integers
 * and then a count-prefixed list of RewardBean entries to a Parcel, and reading them back in the
 * same order. The Parcel constructor and writeToParcel must stay field-for-field in step, because
 * a Parcel stores no field names.
 */
package com.bralevex.library.activity.ui.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class MineRewardResult(
    var total: Int, var pages: Int, var pageNum: Int,
    var pageSize: Int, var list: MutableList<RewardBean>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.let {
            // Reads the count that writeToParcel put before the beans; a count of 3, for example,
            // makes the loop call RewardBean.createFromParcel three times on the same parcel.
            val size = it.readInt()
            val nList = arrayListOf<RewardBean>()
            repeat(size) {
                val bean = RewardBean.createFromParcel(parcel)
                nList.add(bean)
            }
            nList
        }!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(pages)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)

        val size = this.list.size
        parcel.writeInt(size)
        for (bean in list) {
            bean.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineRewardResult> {
        override fun createFromParcel(parcel: Parcel): MineRewardResult {
            return MineRewardResult(parcel)
        }

        override fun newArray(size: Int): Array<MineRewardResult?> {
            return arrayOfNulls(size)
        }
    }
}
