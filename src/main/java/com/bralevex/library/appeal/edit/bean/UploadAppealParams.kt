/*
 * Holds the fields of an appeal submission and turns them into an HTTP request body. The nested
 * Builder collects content, order numbers, photos, the chosen cause and a punish id. Its build
 * method checks the required fields, shows a toast and returns null if one is missing, and
 * otherwise passes a new UploadAppealParams to RequestUtil.create. The Parcelable part writes and
 * reads the six fields in one matching order.
 */
package com.bralevex.library.appeal.edit.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.baselibrary.http.RequestUtil
import java.util.ArrayList
import okhttp3.RequestBody

data class UploadAppealParams(
        var appealContent: String, // 申诉内容
        var appealOrderNoList: List<String>, // 申诉订单
        var appealPhotoList: List<String>, // 申诉图片
        var appealTypeId: Int,
        var appealTypeName: String,
        var punishId: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(appealContent)
            writeStringList(appealOrderNoList)
            writeStringList(appealPhotoList)
            writeInt(appealTypeId)
            writeString(appealTypeName)
            writeLong(punishId)
        }
    }

    class Creator : Parcelable.Creator<UploadAppealParams> {
        override fun createFromParcel(parcel: Parcel): UploadAppealParams {
            return UploadAppealParams(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UploadAppealParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }


    class Builder {
        /**
         * Type id and name start as null and punishId starts at -1, so a build without
         * buildPunishId sends -1.
         */
        private var appealContent: String? = null
        private var appealPhotoList: ArrayList<String> = ArrayList()
        private var appealOrderNoList: ArrayList<String> = ArrayList()
        private var appealTypeId: Int? = null
        private var appealTypeName: String? = null
        private var punishId: Long = -1

        fun buildOrderNo(appealOrderNoList: ArrayList<String>): Builder {
            // The caller's list is stored rather than copied, so later changes to it show up in
            // the built params.
            this.appealOrderNoList = appealOrderNoList
            return this
        }

        fun buildAppealContent(appealContent: String): Builder {
            this.appealContent = appealContent
            return this
        }

        fun buildAppealCause(cause: AppealCauseBean?) {
            // A null cause leaves any type id and name set earlier untouched.
            if (cause != null) {
                this.appealTypeId = cause.id
                this.appealTypeName = cause.name
            }
        }

        fun buildAppealPhoto(list: ArrayList<String>): Builder {
            this.appealPhotoList = list
            return this
        }

        fun buildPunishId(id:Long):Builder{
            this.punishId = id
            return this
        }

        fun build(): RequestBody? {
            // Both the cause and the content are required. TextUtils.isEmpty treats null as empty,
            // so a name or content that was never set also fails here.
            if (appealTypeId == null || TextUtils.isEmpty(appealTypeName)) {
                ToastHelper.showInfoLong("请检查是否有未填内容")
                return null
            }
            if (TextUtils.isEmpty(appealContent)) {
                ToastHelper.showInfoLong("请检查是否有未填内容")
                return null
            }
            // The elvis fallbacks are needed because mutable properties cannot be smart-cast after
            // the null checks above.
            return RequestUtil.create(UploadAppealParams(appealContent ?: "", appealOrderNoList, appealPhotoList
                    , appealTypeId ?: -1, appealTypeName ?: "",punishId), UploadAppealParams::class.java)
        }
    }
}
