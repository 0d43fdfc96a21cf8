/*
 * Receives the route lookup result for the itinerary view; both outcomes first dismiss the loading
 * indicator. A failure shows an error toast. A route with points is drawn as a trip marker and its
 * distance and time fill the estimation text, each wrapped in a black HTML font. After a delay,
 * the map is fitted to the route with padding based on the laid-out views. A null route or null
 * points leaves the screen unchanged apart from the dismissed loading.
 */
package com.dorrenor.ordermodule

import android.graphics.Rect
import android.text.Html
import android.widget.TextView
import com.fenrano.api.RouteInfoCallback
import com.torsavio.library.map.entity.NavRoute
import com.torsavio.library.map.entity.TripInfo
import com.torsavio.module.basecommon.extens.formatDecimal
import com.dorrenor.widget.toast.ToastManager
import com.dorrenor.widget.toast.ToastType
import com.dorrenor.widget.viewgroup.ReBoundFrameLayout
import com.bralevex.library.util.base.StringUtil
import java.math.BigDecimal

class ItineraryRouteCallback(
    private val activity: OrderDetailActivity,
    private val topOffset:Int
):RouteInfoCallback {
    override fun onFail(msg: String?) {
        activity.dismissLoading()
        ToastManager.show("路线信息获取异常", ToastType.ERROR)
    }

    override fun onSuccess(navRoute: NavRoute?) {
        activity.dismissLoading()
        if (navRoute != null) {
            navRoute.points?.let { points ->
                val trip = TripInfo(points, 30.0, listOf(0))
                activity.mapController?.addTripMarker(trip)
                // The distance is formatted through BigDecimal, while the time is shown exactly as
                // toString gives it.
                val distanceText = BigDecimal(navRoute.distance).formatDecimal()
                val timeText = navRoute.time.toString()
                val infoText = activity.getString(R.string.placeholder_itinerary_estimation_info,
                    StringUtil.wrapHtmlFont(distanceText, "black"),
                    StringUtil.wrapHtmlFont(timeText, "black"))
                activity.findViewById<TextView>(R.id.tv_itinerary_estimation_info)?.text =
                    Html.fromHtml(infoText)
                // The 500 ms delay lets the new text lay out before the view heights below are
                // read.
                activity.findViewById<ReBoundFrameLayout>(R.id.mReboundLayout)?.postDelayed({
                    // Top padding is the text height plus topOffset plus 100, e.g. 60 + 200 + 100
                    // = 360.
                    val topMargin = activity.findViewById<TextView>(R.id.tv_itinerary_estimation_info)
                        .height + topOffset + 100
                    // Bottom padding clears the rebound layout, e.g. a height of 400 gives 500;
                    // both sides stay fixed at 100.
                    val bottomMargin =
                        activity.findViewById<ReBoundFrameLayout>(R.id.mReboundLayout).height + 100
                    val paddingRect = Rect(100,topMargin,100,bottomMargin)
                    activity.mapController?.autoScaleNavViewToBestVisual(points,paddingRect)
                },500)
            }
        }
    }
}
