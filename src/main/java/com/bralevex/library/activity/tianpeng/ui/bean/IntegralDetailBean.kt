/*
 * Wraps one page of points records with its paging counters. It parcels them as four ints, then an
 * item count, then each IntegralDetail back to back. The reader rebuilds the list by calling
 * IntegralDetail.createFromParcel once per counted item, so the count must come before the items
 * and each item's layout must match IntegralDetail's own writer.
 */
package com.bralevex.library.activity.tianpeng.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class IntegralDetailBean(
    var pageNum: Int,
    var pageSize: Int,
    var pages: Int,
    var total: Int,
    var list:List<IntegralDetail>
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(pageNum)
            it.writeInt(pageSize)
            it.writeInt(pages)
            it.writeInt(total)
            // The size goes first so the reader knows how many items to read, since the items have
            // no end marker.
            it.writeInt(list.size)
            list.forEach {
                it.writeToParcel(dest,0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<IntegralDetailBean> {
        override fun createFromParcel(parcel: Parcel): IntegralDetailBean {
            return IntegralDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<IntegralDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}

fun IntegralDetailBean(parcel: Parcel):IntegralDetailBean =
    IntegralDetailBean(
        pageNum = parcel.readInt(),
        pageSize = parcel.readInt(),
        pages = parcel.readInt(),
        total = parcel.readInt(),
        list = mutableListOf<IntegralDetail>().also { list->
            (0 until parcel.readInt()).forEach {
                list.add(IntegralDetail.createFromParcel(parcel))
            }
        }
    )
