/*
 * Holds the no-fault cancellation rule for an order: whether the feature is on, whether this order
 * qualifies, the rule id and the nested rule, parsed from JSON and passed through Parcels. Each
 * field is written after a 1/0 presence flag, and CREATOR reads the flag and value pairs in the
 * same order.
 */
package com.torsavio.module.basecommon.response.order

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * 描述: 取消规则
 */
data class CancelRuleResponse(
    //无责取消功能开关
    @Json(name = "enable")
    var enable: Int? = null, //0:关闭；1:打开
    //此订单是否可以无责取消
    @Json(name = "unaccountable")
    var unaccountable: Int? = null, //是否可取消：0不可取消，1可以取消
    //无责取消规则Id
    @Json(name = "ruleId")
    var ruleId: Long? = null,
    //无责取消规则
    @Json(name = "unaccountableRule")
    var unaccountableRule: UnAccountableRuleEntity? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        enable?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: let {
            parcel.writeInt(0)
        }
        unaccountable?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: let {
            parcel.writeInt(0)
        }
        // ruleId is a Long, so it is written with writeLong and read with readLong; mixing int and
        // long here would shift every later read.
        ruleId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: let {
            parcel.writeInt(0)
        }
        // The nested rule writes its own data inline right after the flag, and reading hands the
        // same position to UnAccountableRuleEntity.CREATOR.
        unaccountableRule?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: let {
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelRuleResponse> {
            override fun createFromParcel(parcel: Parcel): CancelRuleResponse {
                // A 0 flag skips the value read, so a null field leaves only its flag in the
                // parcel.
                return CancelRuleResponse(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) UnAccountableRuleEntity.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<CancelRuleResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
