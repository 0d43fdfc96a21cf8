/*
 * Models a province and its optional list of cities. Moshi reads it from JSON by field name, a
 * picker shows it by name, and Android components pass it as a Parcelable. writeToParcel writes
 * the id behind a presence flag, then the name, then a flag, a count and each city's record.
 * createFromParcel reads these back in the same order, so a change to one side must be made on the
 * other. CityBean uses the same flag-then-id layout for its two fields.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData as PickerViewItem
import com.squareup.moshi.Json

data class ProvinceBean(
    @Json(name = "id")
    var id: Long? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "child")
    var child: List<CityBean>? = null
) : Parcelable, PickerViewItem {
    /**
     * A null name gives an empty label, so the picker never receives null.
     */
    override fun getPickerViewText(): String {
        return name ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 marks whether the nullable value follows
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        val child = this.child
        // A null list writes only 0, while an empty list writes 1 then 0, so the reader can tell
        // null from empty.
        if (child != null) {
            parcel.writeInt(1)
            parcel.writeInt(child.size)
            for (bean in child) {
                // Each city is written inline with no class name, so the reader must call
                // CityBean.CREATOR directly; two cities give 1, 2, then two city records.
                bean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * 伴生对象.
     */
    companion object CREATOR : Parcelable.Creator<ProvinceBean> {
        override fun createFromParcel(parcel: Parcel): ProvinceBean {
            val id = if (parcel.readInt() != 0) parcel.readLong() else null
            val name = parcel.readString()
            var child: ArrayList<CityBean>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                child = ArrayList(size)
                // Counts size down to zero, so a size of 0 leaves an empty list rather than null.
                while (size != 0) {
                    child.add(CityBean.CREATOR.createFromParcel(parcel))
                    size--
                }
            }
            return ProvinceBean(
                id = id,
                name = name,
                child = child
            )
        }

        override fun newArray(size: Int): Array<ProvinceBean?> {
            return arrayOfNulls(size)
        }
    }


    data class CityBean(
        @Json(name = "id")
        var id: Long? = null,
        @Json(name = "name")
        var name: String? = null
    ) : Parcelable, PickerViewItem {

        override fun getPickerViewText(): String = name ?: ""

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading 1/0 marks whether the id follows
            val id = this.id
            if (id != null) {
                parcel.writeInt(1)
                parcel.writeLong(id)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(name)
        }

        /**
         * 伴生对象.
         */
        companion object CREATOR : Parcelable.Creator<CityBean> {
            override fun createFromParcel(parcel: Parcel): CityBean {
                // Named arguments are evaluated in source order, so the flag and id are read
                // before the name, as writeToParcel wrote them.
                return CityBean(
                    id = if (parcel.readInt() != 0) parcel.readLong() else null,
                    name = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CityBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
