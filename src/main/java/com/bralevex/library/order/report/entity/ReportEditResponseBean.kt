package com.bralevex.library.order.report.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 举报编辑接口响应实体类
 */
@Parcelize
data class ReportEditResponseBean(
        
        var reportNo: String? = null
) : Parcelable
