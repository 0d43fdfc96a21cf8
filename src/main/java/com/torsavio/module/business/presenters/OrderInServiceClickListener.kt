/*
 * Click listener that, once the location permission check runs its callback, closes the
 * presenter's dialog and opens the order operation screen for this entity's order number.
 */
package com.torsavio.module.business.presenters

import android.os.Bundle
import android.view.View
import com.fenrano.api.LocationPermissionHelper
import com.torsavio.module.basecommon.response.order.OrderEntity
import com.torsavio.module.business.ui.activity.MainActivity
import com.bralevex.library.baselibrary.utils.JumpUtil

internal class OrderInServiceClickListener(
    private val presenter: MainPresenter,
    private val activity: MainActivity,
    private val entity: OrderEntity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every step below runs only inside the helper's callback, so navigation waits on that
        // check.
        LocationPermissionHelper.checkLocationPermission(activity) {
            presenter.dialog?.dismiss()
            val args = Bundle().apply {
                putString("ORDER_NO_EXTRA", entity.orderNo)
            }
            JumpUtil.gotoPath("/order/operation", bundle = args)
            // Clearing the reference after dismissing means the presenter no longer holds this
            // dialog.
            presenter.dialog = null
        }
    }
}
