/*
 * Pairs a RewardSummary with an optional list of ActivityItemBean entries and flattens both into a
 * Parcel: the summary first, then an int flag, then, when the list exists, its size and each item.
 * Reading follows the same order, so a null list comes back as null while an empty list comes back
 * empty.
 */
package com.bralevex.library.activity.ui.mine.bean

import android.os.Parcel
import android.os.Parcelable
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import kotlinx.parcelize.parcelableCreator

class RewardBean(var summary: RewardSummary, var entity: MutableList<ActivityItemBean>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        RewardSummary.createFromParcel(parcel),
        parcel.run {
            // a non-zero flag marks a present entity list
            if (this.readInt() != 0) {
                val size = this.readInt()
                val entity = arrayListOf<ActivityItemBean>()
                repeat(size) {
                    // Each item is read through the ActivityItemBean creator, which must consume
                    // exactly what item.writeToParcel wrote, or every later field in the parcel is
                    // read at the wrong position.
                    val act = parcelableCreator<ActivityItemBean>().createFromParcel(this)
                    entity.add(act)
                }
                entity
            } else {
                null
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        summary.writeToParcel(parcel, 0)
        if (entity != null) {
            parcel.writeInt(1)
            parcel.writeInt(entity!!.size)
            for (item in entity!!) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardBean> {
        override fun createFromParcel(parcel: Parcel): RewardBean {
            return RewardBean(parcel)
        }

        override fun newArray(size: Int): Array<RewardBean?> {
            return arrayOfNulls(size)
        }
    }
}
