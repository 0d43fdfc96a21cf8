/*
 * Parcelable data holder for an optional numeric code and message, both defaulting to null.
 */
package com.torsavio.module.business.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultEntity(var code: Int? = null, var msg: String? = null) : Parcelable
