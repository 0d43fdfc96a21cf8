/*
 * Parcelable wrapper that carries a single appeal id as a Long.
 */
package com.bralevex.library.appeal.edit.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppealResult(
    var appealId:Long
):Parcelable
