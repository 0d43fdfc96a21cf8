/*
 * When run, fits the map view to the trip's start and end nodes, read from the given
 * OrderMapControl. Does nothing while either node is missing.
 */
package com.dorrenor.ordermodule.presenter.operate

import com.torsavio.module.basecommon.extens.safeLet

internal class EndpointsFitAction(private val control: OrderMapControl) : () -> Unit {
    /**
     * Nodes are read at call time, not construction; nothing is drawn while ddMapController is
     * null.
     */
    override fun invoke() {
        // Draws the route only when both start and end are known
        safeLet(control.startNode, control.endNode) { start, end ->
            control.ddMapController?.autoScaleNavViewToBestVisual(listOf(start, end))
        }
    }
}
