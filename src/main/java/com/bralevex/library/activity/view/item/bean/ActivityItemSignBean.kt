/*
 * Holds one sign-in activity period's figures and moves them through an Android Parcel.
 * writeToParcel writes each nullable field as a presence flag, 1 or 0, followed by the value only
 * when the flag is 1. CREATOR reads the same five fields back in the same order, so a field added,
 * removed or reordered must be changed in both places.
 */
package com.bralevex.library.activity.view.item.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bralevex.library.util.format.SDLangHelper

@Keep
data class ActivityItemSignBean(
    var totalSignDays: Int?,                   //本期所需连续签到天数
    var targetAmount: Float?,              //本期奖励
    var currentSignStatus: Int?,        //本期活动签到情况。1-暂未达成，2-已达成未全量发放，3-已全量发放
    var nextNeedSignDays: Int?,        //距离下次签到奖励还需要签到天数，如果是暂未达成状态则为总签到天数
    var activityStatus: Int?                //司机端签到活动状态
) : Parcelable {
    /**
     * A null reward is formatted as 0f, so this never formats from null.
     */
    val targetAmount2: String
        get() = SDLangHelper.`getPriceFormatNo¥`(targetAmount ?: 0f)

    /**
     * Example: totalSignDays 7 writes the ints 1 and 7, while null writes only 0, so each field
     * takes one or two slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.totalSignDays?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        this.targetAmount?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }

        this.currentSignStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        this.nextNeedSignDays?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        this.activityStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityItemSignBean> {
            // A zero flag leaves the field null without reading a value slot, which keeps the
            // later reads aligned.
            override fun createFromParcel(parcel: Parcel): ActivityItemSignBean = ActivityItemSignBean(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )

            override fun newArray(size: Int): Array<ActivityItemSignBean?> = arrayOfNulls(size)
        }
    }
}
