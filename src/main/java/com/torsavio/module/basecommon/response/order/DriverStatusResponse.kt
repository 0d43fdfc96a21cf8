/*
 * Holds one driver and order status record that Moshi fills from the JSON keys named in the
 * annotations, and lets it travel between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the six fields in the same order: the two order numbers,
 * then each nullable Int as a presence flag followed by its value, then the two display strings.
 */
package com.torsavio.module.basecommon.response.order

import android.os.Parcel
import android.os.Parcelable
import org.jetbrains.annotations.NotNull
import androidx.annotation.Nullable as Nullable2
import com.squareup.moshi.Json

data class DriverStatusResponse(@Json(name = "driverNo") @NotNull var driverNo: String = "",
                                @Json(name = "orderNo") @NotNull var orderNo: String = "",
                                @Json(name = "orderStatus") @Nullable2 var orderStatus: Int? = null,
                                @Json(name = "status") @Nullable2 var status: Int? = null,
                                @Json(name = "statusShow") @Nullable2 var statusShow: String? = null,
                                @Json(name = "orderStatusShow") @Nullable2 var orderStatusShow: String? = null) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator()
    }

    class Creator : Parcelable.Creator<DriverStatusResponse> {
        override fun createFromParcel(`in`: Parcel): DriverStatusResponse {
            // driverNo and orderNo are read with !! because they are non-null properties, so
            // writeToParcel never writes null for them.
            return DriverStatusResponse(driverNo = `in`.readString()!!,
                    orderNo = `in`.readString()!!,
                    orderStatus = if (`in`.readInt() != 0) `in`.readInt() else null,
                    status = if (`in`.readInt() != 0) `in`.readInt() else null,
                    statusShow = `in`.readString(),
                    orderStatusShow = `in`.readString())
        }

        override fun newArray(size: Int): Array<DriverStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(driverNo)
        dest.writeString(orderNo)
        // For example, orderStatus = 3 writes 1 then 3, while null writes only 0.
        if (orderStatus != null) {
            dest.writeInt(1)
            dest.writeInt(orderStatus!!)
        } else {
            dest.writeInt(0)
        }
        if (status != null) {
            dest.writeInt(1)
            dest.writeInt(status!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(statusShow)
        dest.writeString(orderStatusShow)
    }
}
