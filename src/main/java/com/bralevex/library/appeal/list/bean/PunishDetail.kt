/*
 * Holds one punishment record together with the driver's appeal against it, and turns the numeric
 * appeal and punishment states into drawable and color resource ids for display. It also writes
 * itself to a Parcel and rebuilds itself from one. For that, writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable number
 * goes out as an int flag followed by the value only when the number is present. The boolean goes
 * out as an int.
 */
package com.bralevex.library.appeal.list.bean

import android.os.Parcel
import android.os.Parcelable
import com.bralevex.library.appeal.R

/**
 * createFromParcel calls this constructor with positional arguments, so reordering, adding or
 * removing a parameter means changing both parcel methods in step.
 */
data class PunishDetail (
    var id: Long = 0,
    //申诉id
    var appealId: Long? = null,
    // 司机id
    var driverNo: String?,
    // 惩罚类型
    var punishType: Int = 0,
    // 惩罚类型
    var punishTypeShow: String?,
    // 惩罚结果
    var punishState: Int? = 0,
    // 惩罚结果
    var punishStateShow: String?,
    // 惩罚明细信息
    var punishDetail: String?,
    // 惩罚原因
    var punishReason: String?,
    // 惩罚时间
    var punishDate: Long? = 0,
    // 惩罚订单号集合
    var orderNoList: List<String>?,
    var punishOrderNoList: List<String>?,
    // 申诉状态
    var appealState: Int = 0,
    // 申诉状态
    var appealStateShow: String?,
    // 审核意见
    var auditContent: String?,
    //申诉订单号集合
    var appealOrderNoList: List<String>?,
    // 申诉原因
    var appealTypeId: Int?,
    // 申诉原因
    var appealTypeName: String?,
    // 申诉时间
    var appealDate: Long? = 0,
    // 申诉内容
    var appealContent: String?,
    //申诉附件
    var appealPhotoList: List<String>?,
    //原始尺寸附件
    var originalAppealPhotoList: List<String>?,
    var position: Int = 0,
    // 是否是司机端信息
    var driverInfo: Boolean = false
): Parcelable {

    /**
     * Only a punishment state of exactly 0 permits an appeal; a null state gives false.
     */
    fun canAppeal(): Boolean {
        return  punishState != null && this.punishState == 0;
    }

    // 申诉状态: 0 审核中, 1 通过, 2 未通过, 3 超时
    fun getIconRes(): Int {
        // Any appeal state outside 0 to 3, for example 5, falls back to the not-passed icon.
        return when(appealState) {
            0 -> {
                R.drawable.ic_audit_under_review
            }
            1 -> {
                R.drawable.id_audit_pass
            }
            2 -> {
                R.drawable.ic_audit_not_pass
            }
            3 -> {
                R.drawable.ic_audit_overdue
            }
            else -> {R.drawable.ic_audit_not_pass}
        }
    }

    /**
     * isDetail true picks punishOrderNoList, false picks orderNoList. When the chosen list is null
     * the caller gets a new empty list, so the result is never null.
     */
    fun getOrderList(isDetail: Boolean): List<String> {
        var list: List<String>? = if (isDetail) {
            punishOrderNoList
        } else {
            orderNoList
        }
        if (list == null) {
            return ArrayList()
        }

        return list
    }

    /**
     * State 1 maps to orange, 2 to green, 3 to red and -1 to gray. Every other value, including 0
     * and a null state, maps to transparent.
     */
    fun  getPunishStateShowColor(): Int {
        return when(punishState) {
            1 -> {
                R.color.orange
            }
            2 -> {
                R.color.green
            }
            3 -> {
                R.color.red
            }
            -1 -> {
                R.color.gary_999999
            }
            else -> {R.color.transparent}
        }
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PunishDetail> {
            // Each read must mirror the matching write in writeToParcel. For a nullable field, a
            // nonzero flag means a value follows. For example, a null appealId is written as the
            // single int 0 and comes back as null without consuming a long.
            override fun createFromParcel(parcel: Parcel) =
                PunishDetail(
                    parcel.readLong(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )

            // Creates an empty array of the requested size with every slot null, as the Parcelable
            // contract expects.
            override fun newArray(size: Int) = arrayOfNulls<PunishDetail>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Writes flag 1 and then the value, or flag 0 alone when the id is null. The flag lets the
        // reader tell absent from 0.
        this@PunishDetail.appealId?.let {
            parcel.writeInt(1)
            parcel.writeLong(this@PunishDetail.appealId!!)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(driverNo)
        parcel.writeInt(punishType)
        parcel.writeString(punishTypeShow)
        this@PunishDetail.punishState?.let {
            parcel.writeInt(1)
            parcel.writeInt(this@PunishDetail.punishState!!)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        parcel.writeString(punishStateShow)
        parcel.writeString(punishDetail)
        parcel.writeString(punishReason)
        this@PunishDetail.punishDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(this@PunishDetail.punishDate!!)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // writeStringList accepts null, and createStringArrayList then returns null, so the null
        // state of each list survives the round trip.
        parcel.writeStringList(orderNoList)
        parcel.writeStringList(punishOrderNoList)
        parcel.writeInt(appealState)
        parcel.writeString(appealStateShow)
        parcel.writeString(auditContent)
        parcel.writeStringList(appealOrderNoList)
        this@PunishDetail.appealTypeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(this@PunishDetail.appealTypeId!!)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(appealTypeName)
        this@PunishDetail.appealDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(this@PunishDetail.appealDate!!)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(appealContent)
        parcel.writeStringList(appealPhotoList)
        parcel.writeStringList(originalAppealPhotoList)
        parcel.writeInt(position)
        // The reader restores the boolean with a != 0 test, so 1 becomes true and 0 becomes false.
        parcel.writeInt(if (driverInfo) 1 else 0)
    }
}
