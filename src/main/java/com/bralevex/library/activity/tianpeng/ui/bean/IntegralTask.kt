/*
 * Describes one points task with a name, a description, an optional status and a number, and
 * round-trips it through a Parcel. Because a Parcel has no nullable int, writeToParcel and the
 * top-level reader share a flag-then-value scheme for taskStatus.
 */
package com.bralevex.library.activity.tianpeng.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class IntegralTask(var name:String,
                        var description:String,
                        var taskStatus:Int?,
                        val taskNo:Int
):Parcelable {
    override fun describeContents(): Int {
        return 0 
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(name)
            it.writeString(description)
            // a leading 1/0 marks whether a status value follows
            val status = taskStatus
            if (status != null) {
                it.writeInt(1)
                it.writeInt(status)
            } else {
                it.writeInt(0)
            }
            // taskNo sits after the optional status, so its offset shifts by one int with the
            // flag.
            it.writeInt(taskNo)
        }
    }

    companion object CREATOR : Parcelable.Creator<IntegralTask> {
        override fun createFromParcel(parcel: Parcel): IntegralTask {
            return IntegralTask(parcel)
        }

        override fun newArray(size: Int): Array<IntegralTask?> {
            return arrayOfNulls(size)
        }
    }
}

fun IntegralTask(parcel: Parcel):IntegralTask = IntegralTask(
    name = parcel.readString()!!,
    description = parcel.readString()!!,
    taskStatus = parcel.readInt().let {
        // Any non-zero flag reads the next int as the status. For a null status the flag is 0 and
        // taskNo follows at once.
        if (it != 0) {
            parcel.readInt()
        } else null
    },
    taskNo = parcel.readInt()
)
