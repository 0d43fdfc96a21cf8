/*
 * Holds the user data returned by login and is made Parcelable by hand so it can be passed through
 * Android parcels. writeToParcel and createFromParcel must keep the same field order, or values
 * land in the wrong fields.
 */
package com.bralevex.library.login.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoginDTO(

    var uid: String? = null,

    var phone: String? = null,

    var name: String? = null,

    var city: String? = null,

    var driverStatus: Int? = 0,

    //司机审核状态
    var auditStatus: Int? = 0,

    var token: String? = null,

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(phone)
        parcel.writeString(name)
        parcel.writeString(city)
        // A nullable Int is written as a presence flag followed by its value only when present.
        // For example, driverStatus 2 writes 1 then 2, while null writes just 0.
        if (driverStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.driverStatus!!)
        } else
            parcel.writeInt(0)
        if (auditStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.auditStatus!!)
        } else
            parcel.writeInt(0)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR on Parcelable classes, which is why the
     * companion carries this name.
     */
    companion object CREATOR : Parcelable.Creator<LoginDTO> {
        override fun createFromParcel(parcel: Parcel): LoginDTO {
            // Reads fields in exactly the write order. For each nullable Int, the flag is read
            // first, and the value is read only when the flag is nonzero.
            return LoginDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )

        }

        /**
         * Supports typed arrays as the Parcelable.Creator contract requires.
         */
        override fun newArray(size: Int): Array<LoginDTO?> {
            return arrayOfNulls(size)
        }
    }
}
