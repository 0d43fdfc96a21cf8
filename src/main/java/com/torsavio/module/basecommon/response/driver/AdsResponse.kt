/*
 * Maps an ad payload, a list of Ads plus a stayTime, from JSON through Moshi's @Json names, and
 * passes it through Android Parcels. writeToParcel and the Parcel constructor share one positional
 * layout, in which each nullable number or list is preceded by an int flag: 1 when a value follows
 * and 0 when it is absent. Ads repeats this scheme for its own fields, and both CREATOR companions
 * rebuild instances from that layout.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * @Description: 广告
 */
data class AdsResponse(
    @Json(name = "adList")
    var adList: List<Ads>? = null,
    @Json(name = "stayTime")
    var stayTime: Int? = null
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf {
            it != 0
        }?.let {
            // The size is read only after a nonzero flag, so flag 0 yields a null adList, while
            // flag 1 with size 0 yields an empty list.
            parcel.readInt()
        }?.let { size ->
            ArrayList<Ads?>(size).apply {
                for (i in 0 until size) {
                    parcel.readInt().takeIf {
                        it != 0
                    }?.let {
                        // Each element has its own flag: 1 means Ads fields follow and Ads.CREATOR
                        // reads them, and 0 adds null so positions stay as written.
                        add(Ads.CREATOR.createFromParcel(parcel))
                    } ?: add(null)
                }
            } as List<Ads>
        },
        parcel.readInt().takeIf {
            it != 0
        }?.let {
            // The ints 1, 30 give stayTime 30, while a lone 0 gives null and reads nothing more.
            parcel.readInt()
        } ?: null
    ) {
    }

    /**
     * Fields carry no names, so this write order must match the read order in the Parcel
     * constructor exactly, or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        adList?.let {
            parcel.writeInt(1)
            // Two ads where the second is null write 1, 2, 1, then the first ad's fields, then 0.
            parcel.writeInt(it.size)
            it.forEach { item ->
                item?.let {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } ?: kotlin.run {
                    parcel.writeInt(0)
                }
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        stayTime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdsResponse> {
        override fun createFromParcel(parcel: Parcel): AdsResponse {
            return AdsResponse(parcel)
        }

        override fun newArray(size: Int): Array<AdsResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class Ads(
        @Json(name = "showAdFlag")
        var showAdFlag: Int? = null,
        @Json(name = "pictureUrl")
        var pictureUrl: String? = null,
        @Json(name = "jumpUrl")
        var jumpUrl: String? = null,
        @Json(name = "startTime")
        var startTime: Long? = null,
        @Json(name = "endTime")
        var endTime: Long? = null,
        @Json(name = "jumpLinkType")
        var jumpLinkType: Int? = null // 跳转链接类型 2=图片
    ) : Parcelable {
        /**
         * Reads in the order Ads.writeToParcel writes: flagged showAdFlag, pictureUrl, jumpUrl,
         * flagged startTime and endTime as longs, then flagged jumpLinkType.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf {
                it != 0
            }?.let {
                parcel.readInt()
            } ?: null,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf {
                it != 0
            }?.let {
                parcel.readLong()
            } ?: null,
            parcel.readInt().takeIf {
                it != 0
            }?.let {
                parcel.readLong()
            } ?: null,
            parcel.readInt().takeIf {
                it != 0
            }?.let {
                parcel.readInt()
            } ?: null
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            showAdFlag?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
            // Strings need no presence flag because writeString and readString carry null
            // themselves.
            parcel.writeString(pictureUrl)
            parcel.writeString(jumpUrl)
            startTime?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
            endTime?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
            jumpLinkType?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
        }

        /**
         * Returns true only when showAdFlag is exactly 1; null or any other value gives false.
         */
        fun isShowAdTag(): Boolean {
            showAdFlag?.let {
                if (1 == it) {
                    return true
                }
            }
            return false
        }

        /**
         * True only for jumpLinkType 2; null or any other type gives false.
         */
        fun isPictureUrl(): Boolean {
            jumpLinkType?.let {
                if (2 == it) {
                    return true
                }
            }
            return false
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Ads> {
            override fun createFromParcel(parcel: Parcel): Ads {
                return Ads(parcel)
            }

            override fun newArray(size: Int): Array<Ads?> {
                return arrayOfNulls(size)
            }
        }
    }
}
