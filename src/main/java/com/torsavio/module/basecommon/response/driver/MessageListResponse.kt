/*
 * Holds one page of system messages with its paging numbers, mapped from JSON by Moshi and
 * parcelable for passing between Android components. Each nullable Int is written as a 1/0
 * presence flag, followed by the value when it is present. The list is written as a flag, a count
 * and each serialized element. createFromParcel reads the same sequence in the same order, so
 * adding or reordering a field means changing both methods together.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MessageListResponse(
    @Json(name = "pageNum") var pageNum: Int? = null,
    @Json(name = "pageSize") var pageSize: Int? = null,
    @Json(name = "total") var total: Int? = null,
    @Json(name = "pages") var pages: Int? = null,
    @Json(name = "list") var list: List<SystemMessage>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, pageNum 2, pageSize 20, total 45, pages 3 and one message write 1,2, 1,20,
     * 1,45, 1,3, 1,1 and then the serialized message. A null pageNum writes a single 0 in its
     * place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (null != this.pageNum) {
            parcel.writeInt(1)
            parcel.writeInt(this.pageNum!!)
        } else {
            parcel.writeInt(0)
        }

        if (null != this.pageSize) {
            parcel.writeInt(1)
            parcel.writeInt(this.pageSize!!)
        } else {
            parcel.writeInt(0)
        }

        if (null != this.total) {
            parcel.writeInt(1)
            parcel.writeInt(this.total!!)
        } else {
            parcel.writeInt(0)
        }

        if (null != this.pages) {
            parcel.writeInt(1)
            parcel.writeInt(this.pages!!)
        } else {
            parcel.writeInt(0)
        }

        if (null != this.list) {
            parcel.writeInt(1)
            parcel.writeInt(this.list!!.size)
            for (value in  list!!) {
                // Elements use Java serialization, so SystemMessage has to remain Serializable for
                // this write and for the cast when reading.
                parcel.writeSerializable(value)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<MessageListResponse> {
        override fun createFromParcel(parcel: Parcel): MessageListResponse {

            var pageNum: Int? = null
            // The value is read only after a nonzero flag. Reading it unconditionally would shift
            // every later field by one int.
            if (parcel.readInt() != 0) {
                pageNum = parcel.readInt()
            }
            var pageSize: Int? = null
            if (parcel.readInt() != 0) {
                pageSize = parcel.readInt()
            }
            var total: Int? = null
            if (parcel.readInt() != 0) {
                total = parcel.readInt()
            }
            var pages: Int? = null
            if (parcel.readInt() != 0) {
                pages = parcel.readInt()
            }
            var list: MutableList<SystemMessage>? = null
            // A flag of 1 with count 0 rebuilds an empty list, while a 0 flag keeps list null, so
            // callers can still tell the two apart.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList<SystemMessage>(size)
                var remaining = size
                while (remaining != 0) {
                    list.add(parcel.readSerializable() as SystemMessage)
                    remaining -= 1
                }
            }
            return MessageListResponse(pageNum, pageSize, total,
                pages, list)
        }

        override fun newArray(size: Int): Array<MessageListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Static field that the Android framework finds by name when it recreates this class from
         * a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MessageListResponse> = Creator()
    }
}
