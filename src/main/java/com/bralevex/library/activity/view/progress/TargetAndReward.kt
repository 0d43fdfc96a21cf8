/*
 * Holds one progress milestone (a target, reward values, an online time, pixel bounds and display
 * flags) and passes it through a Parcel. Every field is nullable, so writeToParcel writes each one
 * as a presence flag int (0 for null, 1 otherwise) followed by its value. The Parcel constructor
 * reads them back in the same order, so any field added, removed or reordered must change in both
 * places together.
 */
package com.bralevex.library.activity.view.progress

import android.os.Parcel
import android.os.Parcelable

/**
 * left and right are pixel offsets that TargetAndRewardProgressView fills in before layout;
 * cancelRate starts at -1f rather than 0.
 */
data class TargetAndReward(
        var target: Int? = 0,
        var reward: Float? = 0f,
        var cancelRate: Float? = -1f,
        var left: Int? = 0,
        var right: Int? = 0,
        var isLastSelected: Boolean? = false,
        var isOverlapping: Boolean? = false,
        var isEnable: Boolean? = true,
        var rewardDouble: Double? = 0.0,
        var onlineTime: Float? = 0f
) : Parcelable {
    /**
     * Each argument reads a flag int first: a 0 yields null without reading a value, otherwise the
     * following int, float or double is read. Booleans come back true for any non-zero int.
     */
    constructor(source: Parcel) : this(
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readInt().let { if (it == 0) null else source.readFloat() },
            source.readInt().let { if (it == 0) null else source.readFloat() },
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readInt().let { if (it == 0) null else source.readInt() != 0 },
            source.readInt().let { if (it == 0) null else source.readInt() != 0 },
            source.readInt().let { if (it == 0) null else source.readInt() != 0 },
            source.readInt().let { if (it == 0) null else source.readDouble() },
            source.readInt().let { if (it == 0) null else source.readFloat()}
    )

    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0 after their presence flag, so a true isOverlapping takes two
     * ints: 1, then 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val v = target
        if (v == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(v)
        }
        val v1 = reward
        if (v1 == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(v1)
        }
        val v2 = cancelRate
        if (v2 == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(v2)
        }
        val v3 = left
        if (v3 == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(v3)
        }
        val v4 = right
        if (v4 == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(v4)
        }
        val v5 = isLastSelected
        if (v5 == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (v5) 1 else 0))
        }
        val v6 = isOverlapping
        if (v6 == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (v6) 1 else 0))
        }
        val v7 = isEnable
        if (v7 == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (v7) 1 else 0))
        }
        val v8 = rewardDouble
        if (v8 == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(v8)
        }
        val v9 = onlineTime
        if (v9 == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(v9)
        }
        // Returns Unit so the with block matches writeToParcel's Unit return type.
        Unit
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TargetAndReward> = object : Parcelable.Creator<TargetAndReward> {
            override fun createFromParcel(source: Parcel): TargetAndReward = TargetAndReward(source)
            override fun newArray(size: Int): Array<TargetAndReward?> = arrayOfNulls(size)
        }
    }
}
