/*
 * Carries two optional integer limits, a maximum waiting time and a maximum waiting distance.
 * Moshi reads them from JSON, and the class is passed between Android components as a Parcelable.
 */
package com.torsavio.module.basecommon.response.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UnAccountableRuleEntity(
    @Json(name = "maxWaitingTime")
    var maxWaitingTime: Int? = null,
    @Json(name = "maxWaitingDistance")
    var maxWaitingDistance: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Each field is written as a presence flag, 1 or 0, followed by its value only when
        // present, so null survives the round trip. A null time writes just the 0.
        if (maxWaitingTime != null){
            parcel.writeInt(1)
            parcel.writeInt(maxWaitingTime!!)
        }else{
            parcel.writeInt(0)
        }

        if (maxWaitingDistance != null){
            parcel.writeInt(1)
            parcel.writeInt(maxWaitingDistance!!)
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnAccountableRuleEntity> {
        override fun createFromParcel(parcel: Parcel): UnAccountableRuleEntity {
            return UnAccountableRuleEntity(
                if (parcel.readInt() != 0){
                    parcel.readInt()
                }else{
                    null
                },
                if (parcel.readInt() != 0){
                    parcel.readInt()
                }else{
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<UnAccountableRuleEntity?> {
            return arrayOfNulls(size)
        }
    }
}
