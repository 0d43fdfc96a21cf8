/*
 * Ties a navigation map controller to the lifecycle by passing start, resume, pause, stop and
 * destroy on to it after the base class logs them. A null controller turns every callback into a
 * log line only.
 */
package com.torsavio.module.basecommon.lifecycle

import androidx.lifecycle.LifecycleOwner
import com.torsavio.library.dmap.NavMapController

class MapViewLifeCycle(private val mapView: NavMapController?) : DefaultLifeCycleComponent() {


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Navigation is stopped before the controller itself is destroyed.
        mapView?.stopNavigation()
        mapView?.onDestroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        mapView?.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        mapView?.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        mapView?.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        mapView?.onStop()
    }
}
