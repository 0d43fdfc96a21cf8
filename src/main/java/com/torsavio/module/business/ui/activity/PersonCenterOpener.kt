/*
 * Callback that opens the person center route with the reorder-to-front flag, reusing an existing
 * instance instead of stacking another.
 */
package com.torsavio.module.business.ui.activity

import android.content.Intent
import com.bralevex.library.baselibrary.utils.JumpUtil

internal object PersonCenterOpener : () -> Unit {
    override fun invoke() {
        JumpUtil.gotoPath(
            "/person/center", flags = listOf<Int>(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
    }
}
