/*
 * Parcelable request body for a report edit: order number, reason id, text content and image URL
 * list, all optional.
 */
package com.bralevex.library.order.report.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportEditRequestBean(
        
        var orderNo: String? = null,
        
        var reasonId: String? = null,
        
        var content: String? = null,
        
        var imgUrl: List<String>? = null
) : Parcelable
