/*
 * Holds the fields of an appeal submission and turns them into an HTTP request body. The nested
 * Builder collects values through setters. build then checks that a cause and some content are
 * present. If either is missing it shows a toast and returns null. Otherwise it makes a non-null
 * EditAppealParams and passes it to RequestUtil.create.
 */
package com.bralevex.library.appeal.edit.bean

import android.os.Parcelable
import android.text.TextUtils
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.baselibrary.http.RequestUtil
import okhttp3.RequestBody
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditAppealParams(
    var appealContent: String,
    var appealOrderNoList: List<String>,
    var appealPhotoList: List<String>,
    var appealTypeId: Int,
    var appealTypeName: String,
    var punishId: Long,
    var appealId: Long
):Parcelable{
    class Builder{
        private var appealOrderNoList: ArrayList<String> =ArrayList()
        private var appealTypeId: Int? = null
        private var appealTypeName: String? = null
        private var appealPhotoList: ArrayList<String> = ArrayList()
        private var appealContent: String? = null
        /**
         * punishId and appealId stay -1 unless their setters run, and -1 is then sent as is.
         */
        private var punishId:Long = -1L
        private var appealId:Long = -1L

        fun buildOrderNo(appealOrderNoList:ArrayList<String>):Builder{
            // The caller's list object is kept here and placed in the params as is, so changes the
            // caller makes later still show up.
            this.appealOrderNoList = appealOrderNoList
            return this
        }

        fun buildPunishId(punishId:Long):Builder{
            this.punishId = punishId
            return this
        }

        /**
         * Returns Unit rather than Builder, so it cannot sit inside a call chain. A null bean
         * leaves any earlier cause in place.
         */
        fun buildAppealCause(params: AppealCauseBean?){
            if (params != null) {
                this.appealTypeId = params.id
                this.appealTypeName = params.name
            }
        }

        fun buildAppealPhoto(list :ArrayList<String>):Builder{
            this.appealPhotoList = list
            return this
        }

        fun buildAppealContent(appealContent:String):Builder {
            this.appealContent = appealContent
            return this
        }

        fun buildAppealId(appealId:Long):Builder {
            this.appealId = appealId
            return this
        }

        fun build():RequestBody?{
            // The cause counts as missing when its id is null or its name is null or empty, so a
            // bean with id 3 and name "" stops here.
            if(appealTypeId==null||TextUtils.isEmpty(appealTypeName)){
                ToastHelper.showInfoLong("请检查是否有未填内容")
                return null
            }
            if(TextUtils.isEmpty(appealContent)){
                ToastHelper.showInfoLong("请检查是否有未填内容")
                return null
            }
            // The checks above mean these elvis defaults are never used. They only meet the
            // constructor's non-null types.
            val params =  EditAppealParams(appealContent?:"",appealOrderNoList,appealPhotoList,appealTypeId?:-1,appealTypeName?:"",punishId,appealId)
            return RequestUtil.create(params, EditAppealParams::class.java)
        }

    }
}
