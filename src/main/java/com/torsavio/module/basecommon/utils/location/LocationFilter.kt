/*
 * Scores each incoming location fix by how plausible its implied travel speed is against recent
 * history, and keeps two short lists of fixes as that history. Fixes that pass join the previous
 * list. Fixes that fail against it collect in the current list. When both lists are full, their
 * weighted accuracy sums decide which list survives as the previous history. Both lists and the
 * first-fix flag live in a singleton object, so every caller shares one history, the order of
 * calls to scoreLocation changes the results, and no locking is done. Weighted scores fall between
 * 10 and 100, and 50 is the pass mark.
 */
package com.torsavio.module.basecommon.utils.location

import android.location.Location
import com.fenrano.api.GpsTrackPlayer
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.log.LogUtil

/**
 * Maintain two sets of locations over time and compare them.
 */
object LocationFilter {
    /**
     * Accepted fixes, kept oldest first and capped at five. Index 0 gets the highest weight in
     * both scoring and comparison.
     */
    private val previousLocations: ArrayList<VenusLocation> = ArrayList<VenusLocation>()
    /**
     * Fixes that failed against previousLocations, kept in arrival order and capped at five.
     */
    private val currentLocations: ArrayList<VenusLocation> = ArrayList<VenusLocation>()
    private var firstFix = true
    private val scoreThreshold = 50

    /**
     * Makes the current list the new previous list and empties current. It runs when previous is
     * short or when current wins the accuracy comparison.
     */
    private fun rotateHistory() {
        previousLocations.clear()
        previousLocations.addAll(currentLocations)
        currentLocations.clear()
    }

    private fun clearCurrent() {
        currentLocations.clear()
    }

    private fun addCurrent(location: VenusLocation) {
        if (!currentLocations.contains(location)) {
            currentLocations.add(location)
        }

        // New entries are appended, so a sixth entry is the one removed again. A full list
        // therefore keeps its five oldest fixes and ignores newer ones.
        if (currentLocations.size > 5) {
            currentLocations.removeAt(5)
        }
    }

    private fun clearPrevious() {
        previousLocations.clear()
    }

    private fun addPrevious(location: VenusLocation) {
        if (!previousLocations.contains(location)) {
            previousLocations.add(location)
        }

        if (previousLocations.size > 5) {
            previousLocations.removeAt(5)
        }
    }

    fun logLocation() {
        // Pulls the next fix from GpsTrackPlayer, scores it (which also updates the history) and
        // logs the coordinates, time and score. Nothing happens when no fix is returned.
        GpsTrackPlayer.nextLocation()?.apply {
            scoreLocation(this).also {
                LogUtil.e("===", "===lat:${latitude},lon:${longitude}===time:${locationTime}===mark:${it}")
            }
        }
    }

    /**
     * Returns a plausibility score for the location and updates the history.
     */
    fun scoreLocation(location: VenusLocation): Int {
        // The first fix is stored in the previous set without scoring
        if (firstFix) {
            firstFix = false
            previousLocations.add(location)
            // A weighted score never drops below 10, so the value 1 singles out this unscored
            // first fix.
            return 1
        }

        // No current set yet: score against the previous set only
        if (currentLocations.isEmpty()) {
            val score = scoreAgainstHistory(location, previousLocations)
            if (score >= scoreThreshold) {
                // Update both histories
                addPrevious(location)
                clearCurrent()
            } else {
                addCurrent(location)
            }

            return score
        }

        // Score against current first
        var score = scoreAgainstHistory(location, currentLocations)

        if (score < scoreThreshold) {
            // Not plausible against the current set: score against the previous set
            // and move the location there if it passes
            score = scoreAgainstHistory(location, previousLocations)
            if (score >= scoreThreshold) {
                // Update both histories
                addPrevious(location)
                clearCurrent()
            } else {
                addCurrent(location)
            }

            return score
        }

        val previousScore = scoreAgainstHistory(location, previousLocations)

        // Current is still filling: the fix is stored there, but the returned score is the one
        // against previous, not against current.
        if (currentLocations.size < 5) {
            addCurrent(location)
            return previousScore
        }

        // Current is full but previous is not: current becomes the new previous history and the
        // fix joins it, returning the score against current.
        if (previousLocations.size < 5) {
            rotateHistory()
            addPrevious(location)
            return score
        }

        // Both lists are full. The list with the smaller weighted accuracy sum stays as previous,
        // and a tie goes to current.
        val compare = compareHistories(previousLocations, currentLocations)
        if (compare < 0) {
            addPrevious(location)
            clearCurrent()
            score = previousScore
        } else {
            rotateHistory()
            addPrevious(location)
        }

        return score
    }

    private fun scoreAgainstHistory(location: VenusLocation, set: ArrayList<VenusLocation>): Int {
        var weights = 0.0
        var score = 0.0
        var index = 0
        set.forEach {
            val distance = distanceBetween(
                it.longitude, it.latitude,
                location.longitude, location.latitude
            )
            // Dividing by 1000 turns the time difference into seconds, matching the
            // metres-per-second scale of scoreFromSpeed. A fix older than the history entry gives
            // a negative speed, which scores 10.
            val timeDelta = (location.locationTime - it.locationTime) / 1000
            val speed = distance / timeDelta

            val weight = weightAt(index)
            weights += weight
            // Example with two history entries and speeds of 10 and 32 m/s: (100×1.0 + 50×0.8) /
            // 1.8 = 77.7, returned as 77.
            score += scoreFromSpeed(speed) * weight
            index++
        }

        if (set.isEmpty()) {
            // An empty history always scores 100, so the fix passes.
            return 100
        } else {
            return (score / weights).toInt()
        }
    }

    private fun distanceBetween(long1:Double, lat1:Double, long2:Double, lat2:Double): Float {
        val loc1 = Location("A")
        loc1.longitude = long1
        loc1.latitude = lat1

        val loc2 = Location("B")
        loc2.longitude = long2
        loc2.latitude = lat2

        // Distance in metres between the two points, computed by the Android Location class.
        return loc1.distanceTo(loc2)
    }

    private fun compareHistories(set1: ArrayList<VenusLocation>, set2: ArrayList<VenusLocation>): Int {
        var index = 0
        var accuracy1 = 0.0
        set1.forEach {
            accuracy1 += it.accuracy * weightAt(index)
            index++
        }

        index = 0
        var accuracy2 = 0.0
        set2.forEach {
            accuracy2 += it.accuracy * weightAt(index)
            index++
        }

        return accuracy1.compareTo(accuracy2)
    }

    /**
     * Weights fall linearly from 1.0 at index 0 to 0.2 at index 4. Later indices weigh nothing,
     * which fits the five-entry cap.
     */
    private fun weightAt(index: Int) =
        when (index) {
            0 -> 1.0
            1 -> 0.8
            2 -> 0.6
            3 -> 0.4
            4 -> 0.2
            else -> 0.0
        }


    /**
     * Maps a speed in metres per second to a score; lower speeds score higher.
     */
    private fun scoreFromSpeed(speedMetersPerSec: Float): Int =
        when (speedMetersPerSec) {
            in 0.0..20.0 -> 100
            in 20.0..25.0 -> 90
            in 25.0..30.0 -> 70
            in 30.0..35.0 -> 50
            in 35.0..40.0 -> 30
            else -> 10
        }
}
