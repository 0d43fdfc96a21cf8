/*
 * Packs a driver's points total, driver number, optional store URL and token into a Parcel and
 * back. writeToParcel and the top-level DriverIntegralDataBean(parcel) function must keep the same
 * field order, because Parcel values carry no names.
 */
package com.bralevex.library.activity.tianpeng.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class DriverIntegralDataBean(
    //-- 司机当前总积分
    var currentPointsCnt: Int,
    var driverNo: String,
    var pointsStoreUrl: String?,
    var token:String,
    ) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(currentPointsCnt)
            it.writeString(driverNo)
            it.writeString(pointsStoreUrl)
            it.writeString(token)
        }
    }

    companion object CREATOR : Parcelable.Creator<DriverIntegralDataBean> {
        override fun createFromParcel(parcel: Parcel): DriverIntegralDataBean {
            return DriverIntegralDataBean(parcel)
        }

        override fun newArray(size: Int): Array<DriverIntegralDataBean?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Reads the fields in the order writeToParcel wrote them. A null driverNo or token throws at !!,
 * while pointsStoreUrl may stay null.
 */
fun DriverIntegralDataBean(parcel: Parcel):DriverIntegralDataBean = DriverIntegralDataBean(
    currentPointsCnt = parcel.readInt(),
    driverNo = parcel.readString()!!,
    pointsStoreUrl = parcel.readString(),
    token = parcel.readString()!!
)
