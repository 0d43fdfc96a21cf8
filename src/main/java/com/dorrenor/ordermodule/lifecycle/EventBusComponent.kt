package com.dorrenor.ordermodule.lifecycle

import androidx.lifecycle.LifecycleOwner
import com.torsavio.module.basecommon.lifecycle.DefaultLifeCycleComponent
import org.greenrobot.eventbus.EventBus

class EventBusComponent(private val target: Any) : DefaultLifeCycleComponent(){
    companion object {
        const val TAG2 = "EventBusComponent"
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated onCreate from crashing.
        if (!EventBus.getDefault().isRegistered(target)) {
            EventBus.getDefault().register(target)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unregistering only when registered avoids the warning path for a target that never got
        // registered.
        if (EventBus.getDefault().isRegistered(target)) {
            EventBus.getDefault().unregister(target)
        }
    }

}
