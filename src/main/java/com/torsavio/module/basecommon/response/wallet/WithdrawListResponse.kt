/*
 * Holds one page of withdrawal records, mapped from JSON keys by the Moshi `@Json` names, and
 * copies it to and from an Android Parcel. Each nullable number is written as a presence flag (1
 * or 0), followed by the value only when the flag is 1. The parcel constructors read the same flag
 * and then the value, so each `writeToParcel` and its matching constructor must keep the same
 * field order. The list is written as a flag, a count, and then each item's fields in sequence,
 * and the outer constructor reads the items back through the item `CREATOR`.
 */
package com.torsavio.module.basecommon.response.wallet

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class WithdrawListResponse(

    @Json(name = "pages") var pages: Int? = null,
    @Json(name = "pageNum") var pageNum: Int? = null,
    @Json(name = "pageSize") var pageSize: Int? = null,
    @Json(name = "total") var total: Int? = null,
    @Json(name = "list") var list: List<WithdrawListItem>? = null

) : Parcelable {

    data class WithdrawListItem(

        @Json(name = "withdrawNo") var withdrawNo: String? = null,
        @Json(name = "funds") var funds: String? = null,
        @Json(name = "statusShow") var statusShow: String? = null,
        @Json(name = "status") var status: Int? = null,
        @Json(name = "withdrawTime") var withdrawTime: Long? = null

    ) : Parcelable {

        /**
         * Reads the fields in the order the item's `writeToParcel` writes them. A flag of 0 yields
         * null and reads no value: flag 1 then 3 gives status 3, while flag 0 leaves status null
         * and moves straight on to the `withdrawTime` flag.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { value ->
                if (value != 0) parcel.readInt() else null
            },
            parcel.readInt().let { value ->
                if (value != 0) parcel.readLong() else null
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(withdrawNo)
            parcel.writeString(funds)
            parcel.writeString(statusShow)
            // A Parcel int or long has no null, so a leading 1 or 0 records whether a value
            // follows.
            status.let { value ->
                if (value != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(value)
                } else {
                    parcel.writeInt(0)
                }
            }
            withdrawTime.let { value ->
                if (value != null) {
                    parcel.writeInt(1)
                    parcel.writeLong(value)
                } else {
                    parcel.writeInt(0)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up a static field named `CREATOR` to rebuild items, and the outer parcel
         * constructor also calls it directly for each list entry.
         */
        companion object CREATOR : Parcelable.Creator<WithdrawListItem> {
            override fun createFromParcel(parcel: Parcel): WithdrawListItem {
                return WithdrawListItem(parcel)
            }

            override fun newArray(size: Int): Array<WithdrawListItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads four flag-prefixed ints (`pages`, `pageNum`, `pageSize`, `total`) and then the list,
     * in the order `writeToParcel` emits them. One wrong step shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { value ->
            if (value != 0) parcel.readInt() else null
        },
        parcel.readInt().let { value ->
            if (value != 0) parcel.readInt() else null
        },
        parcel.readInt().let { value ->
            if (value != 0) parcel.readInt() else null
        },
        parcel.readInt().let { value ->
            if (value != 0) parcel.readInt() else null
        },
        parcel.readInt().let { value ->
            if (value != 0) {
                // The count follows the flag, so a two-item list reads 1, 2, then item one's
                // fields, then item two's.
                val size = parcel.readInt()
                ArrayList<WithdrawListItem>(size).apply {
                    repeat(size) {
                        add(WithdrawListItem.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pages.let { value ->
            if (value != null) {
                parcel.writeInt(1)
                parcel.writeInt(value)
            } else {
                parcel.writeInt(0)
            }
        }
        pageNum.let { value ->
            if (value != null) {
                parcel.writeInt(1)
                parcel.writeInt(value)
            } else {
                parcel.writeInt(0)
            }
        }
        pageSize.let { value ->
            if (value != null) {
                parcel.writeInt(1)
                parcel.writeInt(value)
            } else {
                parcel.writeInt(0)
            }
        }
        total.let { value ->
            if (value != null) {
                parcel.writeInt(1)
                parcel.writeInt(value)
            } else {
                parcel.writeInt(0)
            }
        }
        // A null list writes only 0. An empty list writes 1 and then 0, so after a round trip it
        // comes back empty rather than null.
        list.let { value ->
            if (value != null) {
                parcel.writeInt(1)
                parcel.writeInt(value.size)
                value.forEach {
                    // Items are written in place with no type marker or length prefix, so the
                    // reader depends on each item consuming exactly its own fields.
                    it.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * `createFromParcel` delegates to the flag-reading constructor, and `newArray` only allocates
     * slots filled with null.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawListResponse> {
        override fun createFromParcel(parcel: Parcel): WithdrawListResponse {
            return WithdrawListResponse(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
