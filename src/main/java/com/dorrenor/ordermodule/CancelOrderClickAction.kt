/*
 * Handles a tap on cancel in the order detail screen, acting only when cancelAllowed is set and an
 * order number comes from the activity or from the session's current order. Rules whose
 * unaccountable flag is not 1 go straight to the presenter to load cancel times. For rules flagged
 * 1, the code measures how long the driver has waited since arrival and how far they are from the
 * start point. A long enough wait near the start opens a confirm dialog that cancels with type 1;
 * any other case also loads cancel times.
 */
package com.dorrenor.ordermodule

import com.fenrano.api.DialogManager
import com.fenrano.api.SessionHolder
import com.dorrenor.ordermodule.presenter.operate.OrderOperationPresenter
import com.bralevex.library.http.util.VenusTimeManager
import com.bralevex.library.util.base.ConvertHelper

class CancelOrderClickAction(
    private val activity: OrderDetailActivity
): () -> Unit {

    override fun invoke() {
        if (activity.cancelAllowed) {
            (activity.orderNo ?: SessionHolder.getSessionManager().currentOrder?.orderNo)?.let { orderNo ->
                if (activity.cancelRule?.unaccountable != 1) {
                    activity.presenter?.loadCancelTimes(
                        activity.cancelRule?.ruleId.toString())
                } else {
                    val startActionTime = ConvertHelper.str2Long(
                        activity.orderDetail?.driverArriveTime,
                        VenusTimeManager.INSTANCE.serverTime
                    )
                    // Elapsed wait in seconds, with both times taken as milliseconds, e.g. a
                    // 420000 ms gap gives 420.
                    val waitingTimeCur =
                        (VenusTimeManager.INSTANCE.serverTime - startActionTime) / 1000
                    // The rule's maximum wait is taken as minutes and turned into seconds, e.g. 5
                    // gives 300; a missing rule gives 0, so any positive wait exceeds it.
                    val waitingTimeMax =
                        (activity.cancelRule?.unaccountableRule?.maxWaitingTime ?: 0) * 60L
                    // Distance from the order's start point to the current location; any missing
                    // coordinate becomes 0.0.
                    val distance = OrderOperationPresenter.calculateDistance(
                        activity.orderDetail?.startLon?.toDouble()?:0.0,
                        activity.orderDetail?.startLat?.toDouble()?:0.0,
                        SessionHolder.getSessionManager().location?.longitude ?:0.0,
                        SessionHolder.getSessionManager().location?.latitude ?:0.0)
                    // The distance limit falls back to 100 when the rule gives none, in whatever
                    // unit calculateDistance returns.
                    if (waitingTimeCur > waitingTimeMax && distance < (
                            activity.cancelRule?.unaccountableRule?.maxWaitingDistance?:100
                    )
                    ) {
                        //显示等待超时确认框
                        DialogManager.showCancelableSkioConfirm(
                            activity,
                            activity.getString(R.string.str_waiting_time_limit,
                                activity.cancelRule?.unaccountableRule?.maxWaitingTime),
                            activity.getString(R.string.str_btn_cancel_think),
                            activity.getString(R.string.str_btn_confirm),
                            {},
                            {
                                // Runs only after the user confirms in the timeout dialog.
                                activity.presenter?.cancelOrder(orderNo, 1)
                            }
                        )
                    } else {
                        // Reached when the wait is too short or the driver is too far from the
                        // start.
                        activity.presenter?.loadCancelTimes(
                            activity.cancelRule?.ruleId.toString())
                    }
                }
            }
        }
    }
}
