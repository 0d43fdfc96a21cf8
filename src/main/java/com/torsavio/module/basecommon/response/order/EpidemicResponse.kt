/*
 * Carries two optional integer indicators parsed from JSON and parcels them for Android. Each
 * value is written as a presence flag and then the value, epidemicPrevent first and inTheFence
 * second. createFromParcel must read them back in that same order.
 */
package com.torsavio.module.basecommon.response.order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Nullable as Nullable2
import com.squareup.moshi.Json

data class EpidemicResponse(@Json(name = "epidemicPrevent") @Nullable2 var epidemicPrevent: Int? = null,
                            @Json(name = "inTheFence") @Nullable2 var inTheFence: Int? = null) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator()
    }

    class Creator : Parcelable.Creator<EpidemicResponse> {
        override fun createFromParcel(`in`: Parcel): EpidemicResponse {
            // Each field reads a flag first and then reads an int only when the flag is nonzero,
            // so both fields null uses up just two ints.
            return EpidemicResponse(epidemicPrevent = if (`in`.readInt() != 0) `in`.readInt() else null,
                    inTheFence = if (`in`.readInt() != 0) `in`.readInt() else null)
        }

        override fun newArray(size: Int): Array<EpidemicResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, epidemicPrevent = 1 with inTheFence = null writes 1, 1, 0.
        if (epidemicPrevent != null) {
            dest.writeInt(1)
            dest.writeInt(epidemicPrevent!!)
        } else {
            dest.writeInt(0)
        }
        if (inTheFence != null) {
            dest.writeInt(1)
            dest.writeInt(inTheFence!!)
        } else {
            dest.writeInt(0)
        }
    }
}
