/*
 * Holds a driver's current progress (online time, order count, ladder level and optional sign-in
 * figures) and moves it through a Parcel with the same flag-then-value layout as
 * ActivityItemSignBean. The sign-in bean is written inline inside this parcel, so reads stay
 * aligned only while both classes keep their field orders matched.
 */
package com.bralevex.library.activity.view.progress

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bralevex.library.activity.view.item.bean.ActivityItemSignBean

@Keep
data class DriverCurrentProgressInfo(
    var onlineTime: Float? = 0f,
    var completedOrderNum: Int? = 0,
    var currentLadderLevel: Int? = 0,
    var signStatistical: ActivityItemSignBean? =  null
) : Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The constructor defaults are 0, but a null written here comes back as null, not as the
        // default.
        this.onlineTime?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }

        this.completedOrderNum?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        this.currentLadderLevel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        // The nested bean writes its own five flag-and-value pairs straight into this parcel with
        // no length prefix. createFromParcel reads them back by calling
        // ActivityItemSignBean.CREATOR directly to match.
        this.signStatistical?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriverCurrentProgressInfo> {
            override fun createFromParcel(parcel: Parcel): DriverCurrentProgressInfo {
                return DriverCurrentProgressInfo(
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) ActivityItemSignBean.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<DriverCurrentProgressInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
