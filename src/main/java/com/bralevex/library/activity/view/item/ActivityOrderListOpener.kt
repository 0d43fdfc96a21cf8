/*
 * Click listener that opens the order list for one activity, passing the activity's id and start
 * date as extras.
 */
package com.bralevex.library.activity.view.item

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.activity.view.item.bean.ActivityItemBean

internal class ActivityOrderListOpener(val bean: ActivityItemBean) :
        View.OnClickListener {
    /**
     * Opens the order list scoped to this activity; a missing start date is sent as 0.
     */
    override fun onClick(v: View?) {
        // /order/list resolves to OrderListActivity through ARouter$$Group$$order.
        ARouter.getInstance().build("/order/list")
            .withBoolean("FROM_ACTIVITY", true)
            .withString("ACTIVITY_ID", bean.activityId)
            .withLong("START_DATE", bean.startDate ?: 0)
            .navigation()
    }
}
