/*
 * Parcelable face-check result whose status stays at -1 until it is set to 0 for failure or 1 for
 * success.
 */
package com.bralevex.library.covid.entity

import android.os.Parcelable
import com.bralevex.library.covid.config.CovidReportCheckStatus
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CovidReportCheckFaceBean(

    /**
     * 0: 失败
     * 1: 成功
     */
    var status: Int = CovidReportCheckStatus.STATUS_NULL

) : Parcelable
