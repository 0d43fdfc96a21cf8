/*
 * Mutable, parcelable data holder whose nullable properties all have defaults, so it can be built
 * with no arguments and passed through a Parcel.
 */
package com.dorrenor.widget.progress

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TargetAndReward(
    var target: Int? = 0,
    var reward: Int? = 0,
    var cancelRate: Float? = -1f,
    var left: Int? = 0,
    var right: Int? = 0,
    var isLastSelected: Boolean? = false,
    var isOverlapping: Boolean? = false,
    var isEnable: Boolean? = true
):Parcelable
