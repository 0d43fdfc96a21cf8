/*
 * Carries one page of punish records plus its paging counters, and moves it through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: the
 * record count, then each PunishDetail in turn, then total, pageNum, pageSize, size and pages.
 */
package com.bralevex.library.appeal.list.bean

import android.os.Parcel
import android.os.Parcelable

data class PunishOrderBean(
    var list: MutableList<PunishDetail>,
    var total: Int,
    var pageNum: Int,
    var pageSize: Int,
    var size: Int,
    var pages: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many PunishDetail entries follow.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(total)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeInt(size)
        parcel.writeInt(pages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PunishOrderBean> {
        override fun createFromParcel(parcel: Parcel): PunishOrderBean {
            val list = mutableListOf<PunishDetail>()
            // readInt runs once to fix the loop bound, and each pass consumes one PunishDetail
            // from the parcel.
            for (index in 0 until parcel.readInt()) {
                val detail = PunishDetail.CREATOR.createFromParcel(parcel)
                list.add(detail)
            }
            return PunishOrderBean(
                list,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PunishOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
