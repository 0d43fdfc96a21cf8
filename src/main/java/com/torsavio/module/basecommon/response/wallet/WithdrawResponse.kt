/*
 * Carries the withdrawal number from the JSON key `"withdrawNo"` and copies it through an Android
 * Parcel as a single string.
 */
package com.torsavio.module.basecommon.response.wallet

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class WithdrawResponse(
    @Json(name = "withdrawNo") var withdrawNo: String? = null
) : Parcelable {

    /**
     * Reads back the one string that `writeToParcel` wrote. A null written with `writeString`
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(withdrawNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The `CREATOR` field name is the one Android looks up to rebuild this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawResponse> {
        override fun createFromParcel(parcel: Parcel): WithdrawResponse {
            return WithdrawResponse(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawResponse?> {
            return arrayOfNulls(size)
        }
    }
}
