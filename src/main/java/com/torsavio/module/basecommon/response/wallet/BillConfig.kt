/*
 * Models a JSON bill configuration with income and expend category lists, where each entry has an
 * optional id and name, and lets it pass through an Android Parcel. Each nullable value is written
 * as an int flag, 1 when present and 0 when null, followed by its data. Each parcel constructor
 * reads the fields back in the exact order writeToParcel wrote them. BillConfig nests
 * TransactionsType, which nests ConfigType, so changing one writer needs the matching reader
 * change.
 */
package com.torsavio.module.basecommon.response.wallet

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BillConfig(@Json(name = "transactionsType") var transactionsType: TransactionsType? = null) : Parcelable {

    // A presence flag precedes the nested value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) TransactionsType.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Reads the var into a local so the null check holds, then writes 1 and the nested object, or
     * only 0 when the value is null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val type = transactionsType
        if (type != null) {
            parcel.writeInt(1)
            type.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class TransactionsType(
        @Json(name = "income") var income: MutableList<ConfigType>? = null,
        @Json(name = "expend") var expend: MutableList<ConfigType>? = null
    ) : Parcelable {

        // Each list: presence flag, size, then the items without per-item flags
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                // A flag of 1 followed by a size of 2 reads two ConfigType records, while a flag
                // of 0 gives null rather than an empty list, so null and empty stay distinct.
                val size = parcel.readInt()
                ArrayList<ConfigType>(size).apply {
                    repeat(size) { add(ConfigType.CREATOR.createFromParcel(parcel)) }
                }
            } else null,
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<ConfigType>(size).apply {
                    repeat(size) { add(ConfigType.CREATOR.createFromParcel(parcel)) }
                }
            } else null
        )

        /**
         * Income must be written before expend, because that is the order the constructor reads
         * them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val incomeList = income
            if (incomeList != null) {
                parcel.writeInt(1)
                // The size comes before the items so the reader knows how many to take; an empty
                // list writes 1 then 0.
                parcel.writeInt(incomeList.size)
                for (type in incomeList) {
                    type.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            val expendList = expend
            if (expendList != null) {
                parcel.writeInt(1)
                parcel.writeInt(expendList.size)
                for (type in expendList) {
                    type.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TransactionsType> {
            override fun createFromParcel(parcel: Parcel): TransactionsType {
                return TransactionsType(parcel)
            }

            override fun newArray(size: Int): Array<TransactionsType?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ConfigType(
        @Json(name = "typeId") var typeId: Int? = null,
        @Json(name = "typeName") var typeName: String? = null
    ) : Parcelable {

        /**
         * Reads the id flag, then the id only when the flag is nonzero, then the name, in the same
         * order writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val id = typeId
            if (id != null) {
                parcel.writeInt(1)
                parcel.writeInt(id)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(typeName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ConfigType> {
            override fun createFromParcel(parcel: Parcel): ConfigType {
                return ConfigType(parcel)
            }

            override fun newArray(size: Int): Array<ConfigType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android looks up to
     * rebuild a parcelled BillConfig.
     */
    companion object CREATOR : Parcelable.Creator<BillConfig> {
        override fun createFromParcel(parcel: Parcel): BillConfig {
            return BillConfig(parcel)
        }

        override fun newArray(size: Int): Array<BillConfig?> {
            return arrayOfNulls(size)
        }
    }
}
