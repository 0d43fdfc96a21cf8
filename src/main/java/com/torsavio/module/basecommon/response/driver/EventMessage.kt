/*
 * Holds one message record that Moshi fills from JSON using the @Json names, and writes it by hand
 * to an Android Parcel and reads it back. The parcel stores no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order with the same encodings. Any
 * change to one must be made in the other too.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EventMessage(
    @Json(name = "messageNo") var messageNo: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "summary") var summary: String? = null,
    @Json(name = "coverPicture") var coverPicture: String? = null,
    @Json(name = "contextType") var contextType: Int? = null,
    @Json(name = "context") var context: String? = null,
    @Json(name = "sendTime") var sendTime: Long? = null,
    @Json(name = "showRegion") var showRegion: Long? = null,
    @Json(name = "id") var id: String? = null,
    @Json(name = "msgRead") var msgRead: Int? = null,
    var isTop: Boolean? = null
) : CommonMessage(), Parcelable {

    // Nullable boxed values are preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written without a presence flag because writeString and readString already
        // handle null.
        parcel.writeString(messageNo)
        parcel.writeString(title)
        parcel.writeString(summary)
        parcel.writeString(coverPicture)
        if (contextType != null) {
            parcel.writeInt(1)
            parcel.writeInt(contextType!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(context)
        if (sendTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(sendTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (showRegion != null) {
            parcel.writeInt(1)
            parcel.writeLong(showRegion!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        if (msgRead != null) {
            parcel.writeInt(1)
            parcel.writeInt(msgRead!!)
        } else {
            parcel.writeInt(0)
        }
        // isTop is written as a flag and then 1 for true or 0 for false, so false writes 1,0 and
        // null writes only 0.
        if (isTop != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isTop!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Nothing here writes file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventMessage> {
        override fun createFromParcel(parcel: Parcel): EventMessage {
            // Arguments are positional and follow the write order field by field, and each flag
            // read decides whether the next value is read at all, so a null field uses up only one
            // int.
            return EventMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        /**
         * Slots in the returned array start as null.
         */
        override fun newArray(size: Int): Array<EventMessage?> {
            return arrayOfNulls(size)
        }
    }
}
