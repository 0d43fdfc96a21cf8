/*
 * Data a target progress view reads. JackpotProgressView uses only currentProgress, totalProgress
 * and enable, dividing the first by the second.
 */
package com.bralevex.library.activity.view.progress

/**
 * 目标进度数据: what a target progress view draws (current and total progress, the reward steps,
 * the driver's own marker and the cancel-rate point).
 */
interface TargetProgressInfo {

    fun currentProgress(): Int

    fun totalProgress(): Int

    fun data(): List<TargetAndReward>

    fun driverCurrentProgressInfo(): DriverCurrentProgressInfo?

    fun enable(): Boolean

    fun showCancelRateProgressPoint(): Boolean

    fun calibrationColor(): Int

    fun driverCurrentCancelRate(): Float
}
