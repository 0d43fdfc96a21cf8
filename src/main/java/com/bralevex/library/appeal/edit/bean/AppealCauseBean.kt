/*
 * Parcelable appeal cause holding a nullable id and display name.
 */
package com.bralevex.library.appeal.edit.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppealCauseBean(
    var id: Int?,
    var name: String?
):Parcelable
