/*
 * Holds one upload result (key, link, description, file name and a nullable success flag) that
 * Moshi parses and Android passes on as a Parcelable. Parcel has no nullable boolean, so
 * writeToParcel stores success as a presence int followed by a value int only when it is present,
 * and createFromParcel reads back the same layout.
 */
package com.bralevex.library.baselibrary.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUploadEntity(
    var key: String? = null,
    var validUrl: String? = null,
    var description: String? = null,
    var fileName: String? = null,
    var success: Boolean? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FileUploadEntity> {
        override fun createFromParcel(parcel: Parcel): FileUploadEntity {
            // The second readInt runs only when the presence int is non-zero, so null consumes one
            // int and a value consumes two, matching writeToParcel.
            return FileUploadEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                //解决解析为null的情况
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<FileUploadEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(validUrl)
        parcel.writeString(description)
        parcel.writeString(fileName)
        //解决解析为null的情况
        if (success != null) {
            // For example, success=false writes 1 then 0, success=true writes 1 then 1, and null
            // writes a single 0.
            parcel.writeInt(1)
            parcel.writeInt(if (success!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
