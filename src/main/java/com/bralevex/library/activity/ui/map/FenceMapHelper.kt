/*
 * Creates a MapFenceViewModel over a map container and, once the model reports the map as loaded,
 * turns the bean's areas into named point lists and adds them as fences. Each area's fence string
 * is split into points on ';' and each point on ','. The first number is taken as longitude and
 * the second as latitude, so "120.1,30.2;120.3,30.4" gives LatLon(30.2, 120.1) and LatLon(30.4,
 * 120.3).
 */
package com.bralevex.library.activity.ui.map

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torsavio.library.map.entity.LatLon
import com.bralevex.library.activity.map.MapFenceViewModel
import com.bralevex.library.activity.view.item.bean.ActivityItemBean

class FenceMapHelper {
    private var mViewModel: MapFenceViewModel? = null
    fun init(
        activity: AppCompatActivity,
        mapView: ViewGroup,
        data: ActivityItemBean?,
        ifSelectItemDefault: Boolean = false,
        canClick: Boolean? = false
    ): MapFenceViewModel? {
        mViewModel = MapFenceViewModel(activity, mapView, canClick)
        mViewModel?.loadedLiveData?.observe(activity, {
            // Fences are keyed by area name. Areas that share a name, or have no name and so use
            // "", overwrite one another.
            val fences = mutableMapOf<String, List<LatLon>>()
            data?.area?.let { areas ->
                areas.forEach { area ->
                    val fenceData = mutableListOf<LatLon>()
                    val fenceString = area.fence
                    if (!fenceString.isNullOrEmpty()) {
                        fenceString.split(";")
                            .forEach {
                                it.split(",").let {
                                    if (it.size == 2) {
                                        fenceData.add(
                                            LatLon(
                                                it[1].toDouble(),
                                                it[0].toDouble()
                                            )
                                        )
                                        // An area enters the map only after its first valid point.
                                        fences[area.name.orEmpty()] = fenceData
                                    }
                                }
                            }
                    }
                }
                // This runs whenever the bean has an area list, even if no fence could be parsed.
                mViewModel?.addFences(fences, ifSelectItemDefault)
            }
        })
        return mViewModel
    }

}
