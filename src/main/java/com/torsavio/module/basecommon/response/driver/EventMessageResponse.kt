/*
 * Models a paged list of event messages plus an optional pinned message named topping, decoded by
 * Moshi and written to a Parcel by hand. Page writes four flagged Int counters, then the list as a
 * flag, a size and each element's EventMessage encoding one after another. The outer class writes
 * Page and EventMessage each behind its own presence flag. Reading only works if every nested
 * createFromParcel uses up exactly what the matching writeToParcel produced.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EventMessageResponse(
    @Json(name = "page") var page: Page? = null,
    @Json(name = "topping") var topping: EventMessage? = null
) : Parcelable {

    /**
     * pages, pageNum, pageSize and total are carried as given, and no relation between them is
     * checked here.
     */
    data class Page(
        @Json(name = "pages") var pages: Int? = null,
        @Json(name = "pageNum") var pageNum: Int? = null,
        @Json(name = "pageSize") var pageSize: Int? = null,
        @Json(name = "total") var total: Int? = null,
        @Json(name = "list") var list: List<EventMessage>? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (pages != null) {
                parcel.writeInt(1)
                parcel.writeInt(pages!!)
            } else {
                parcel.writeInt(0)
            }
            if (pageNum != null) {
                parcel.writeInt(1)
                parcel.writeInt(pageNum!!)
            } else {
                parcel.writeInt(0)
            }
            if (pageSize != null) {
                parcel.writeInt(1)
                parcel.writeInt(pageSize!!)
            } else {
                parcel.writeInt(0)
            }
            if (total != null) {
                parcel.writeInt(1)
                parcel.writeInt(total!!)
            } else {
                parcel.writeInt(0)
            }
            // An empty list writes flag 1 then size 0 and reads back as an empty list; null writes
            // only 0. Elements get no per-item null flag because the list type cannot hold nulls.
            if (list != null) {
                parcel.writeInt(1)
                parcel.writeInt(list!!.size)
                // Each element is written with flags 0, not the flags this method received.
                list!!.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Page> {
            override fun createFromParcel(parcel: Parcel): Page {
                return Page(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) {
                        // MutableList runs the initializer once per index in order, so a size of 3
                        // reads three EventMessages one after another from the parcel's current
                        // position.
                        MutableList(parcel.readInt()) {
                            EventMessage.CREATOR.createFromParcel(parcel)
                        }
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<Page?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Nested objects are written inline instead of through writeParcelable, so no class name is
     * stored and the reader must know which type comes at each position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (page != null) {
            parcel.writeInt(1)
            page!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (topping != null) {
            parcel.writeInt(1)
            topping!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventMessageResponse> {
        /**
         * The two flags are read in argument order, page before topping, which matches the write
         * order.
         */
        override fun createFromParcel(parcel: Parcel): EventMessageResponse {
            return EventMessageResponse(
                if (parcel.readInt() != 0) Page.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) EventMessage.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Slots in the returned array start as null.
         */
        override fun newArray(size: Int): Array<EventMessageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
