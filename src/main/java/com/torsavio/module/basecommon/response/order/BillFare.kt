/*
 * Holds one named fee amount on a bill as a multi-type list item, and carries it across Parcels.
 * writeToParcel writes name, amount, type, then a presence flag and color, and CREATOR reads them
 * back in that same order, so both sides must change together.
 */
package com.torsavio.module.basecommon.response.order

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorRes

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.math.BigDecimal

/**
 * 类描述：帐单明细金额
 */

data class BillFare(
    var fareName: String? = null,               //费用名称
    var fare: BigDecimal? = null,               //费用
    var type: Int = TYPE_FARE,                  //类型。TYPE_FARE->普通费用(费用名称:22.00)；TYPE_FARE_DETAIL->优惠费用(优惠代金券:-11元)
    @param:ColorRes var textColor: Int? = null            //文字颜色
) : Parcelable, MultiItemEntity {
    /**
     * Returns type, so a multi-type list adapter can pick the row layout for each item.
     */
    override fun getItemType(): Int = type

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fareName)
        parcel.writeSerializable(fare)
        parcel.writeInt(type)
        // The 1/0 flag lets a null color read back as null rather than 0; color 5 writes 1 then 5,
        // and null writes only 0.
        textColor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: let {
            parcel.writeInt(0)
        }
    }

    companion object {
        const val TYPE_FARE = 0             //费用
        const val TYPE_FARE_DETAIL = 1      //费用详情


        @JvmField
        val CREATOR = object : Parcelable.Creator<BillFare> {
            override fun createFromParcel(parcel: Parcel): BillFare {
                // The second readInt is the flag, and it decides whether a third int is read as
                // the color.
                return BillFare(
                    parcel.readString()
                    , parcel.readSerializable() as BigDecimal?
                    , parcel.readInt()
                    , if(parcel.readInt() != 0 ) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<BillFare?> {
                return arrayOfNulls(size)
            }
        }
    }
}
