/*
 * Wraps one page of points tasks with paging counters. It parcels them as four ints, then a count,
 * then each IntegralTask in turn. The reader loops over the stored count and decodes each task
 * with IntegralTask.createFromParcel, so the item layout must match IntegralTask's writer exactly.
 */
package com.bralevex.library.activity.tianpeng.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class IntegralTaskBean(
    var pageNum: Int,
    var pageSize: Int,
    var pages: Int,
    var total: Int,
    var list:List<IntegralTask>
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(pageNum)
            it.writeInt(pageSize)
            it.writeInt(pages)
            it.writeInt(total)
            // A list of three tasks writes 3 here, followed by three task records. An empty list
            // writes 0 and nothing more.
            it.writeInt(list.size)
            list.forEach {data->
                data.writeToParcel(it,0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<IntegralTaskBean> {
        override fun createFromParcel(parcel: Parcel): IntegralTaskBean {
            return IntegralTaskBean(parcel)
        }

        override fun newArray(size: Int): Array<IntegralTaskBean?> {
            return arrayOfNulls(size)
        }
    }
}

fun IntegralTaskBean(parcel: Parcel):IntegralTaskBean  = IntegralTaskBean(
    pageNum = parcel.readInt(),
    pageSize = parcel.readInt(),
    pages = parcel.readInt(),
    total = parcel.readInt(),
    list = ArrayList<IntegralTask>().also{ taskList->
        (0 until parcel.readInt()).forEach {
            taskList.add(IntegralTask.createFromParcel(parcel))
        }
    }
)
