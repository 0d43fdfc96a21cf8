package com.bralevex.library.order.report.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 举报列表数据实体类
 */ 
@Parcelize
data class ReportListBean(
        
        var pages: Int? = null,
        
        var pageNum: Int? = null,
        
        var pageSize: Int? = null,
        
        var total: Int? = null,
        
        var list: MutableList<ReportListItemBean>? = null
) : Parcelable
