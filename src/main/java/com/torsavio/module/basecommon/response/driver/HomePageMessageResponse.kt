/*
 * Carries the home page message payload (one pinned event message and two optional message lists),
 * mapped from JSON by Moshi and passed between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must stay in step. Each field starts with a 1/0 presence flag, lists
 * add an element count, and the fields are written and read in the same order.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HomePageMessageResponse(
    @Json(name = "topping") var topping: EventMessage? = null,
    @Json(name = "pushMsgList") var pushMsgList: List<EventMessage>? = null,
    @Json(name = "routeMsgList") var routeMsgList: List<SystemMessage>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is topping, pushMsgList, routeMsgList. For example, a null topping, a
     * two-item push list and an empty route list write 0, then 1, 2 and two EventMessage bodies,
     * then 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (null != this.topping) {
            parcel.writeInt(1)
            // The body is written without a class name in front of it, so the reader rebuilds it
            // directly through EventMessage.CREATOR.
            this.topping!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (null != this.pushMsgList) {
            parcel.writeInt(1)
            parcel.writeInt(this.pushMsgList!!.size)
            for (value in pushMsgList!!) {
                value.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (null != this.routeMsgList) {
            parcel.writeInt(1)
            parcel.writeInt(this.routeMsgList!!.size)
            for (value in  routeMsgList!!) {
                // SystemMessage goes through Java serialization rather than Parcelable, so it has
                // to stay Serializable for this call and for the cast on the read side.
                parcel.writeSerializable(value)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Reads the fields in exactly the write order. A zero flag leaves a field null, while a flag
     * of 1 with count 0 gives an empty list, so null and empty stay distinct after a round trip.
     */
    class Creator : Parcelable.Creator<HomePageMessageResponse> {
        override fun createFromParcel(parcel: Parcel): HomePageMessageResponse {

            var topping: EventMessage? = null
            if (parcel.readInt() != 0) {
                topping = EventMessage.CREATOR.createFromParcel(parcel)
            }
            var pushMsgList: MutableList<EventMessage>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                pushMsgList = ArrayList<EventMessage>(size)
                var remaining = size
                while (remaining != 0) {
                    pushMsgList!!.add(EventMessage.CREATOR.createFromParcel(parcel))
                    remaining -= 1
                }
            }
            var routeMsgList: MutableList<SystemMessage>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                routeMsgList = ArrayList<SystemMessage>(size)
                var remaining = size
                while (remaining != 0) {
                    routeMsgList.add(parcel.readSerializable() as SystemMessage)
                    remaining -= 1
                }
            }
            return HomePageMessageResponse(topping, pushMsgList,
                routeMsgList)
        }

        override fun newArray(size: Int): Array<HomePageMessageResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by name
         * when it unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageMessageResponse> = Creator()
    }
}
