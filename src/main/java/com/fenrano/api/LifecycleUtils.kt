/*
 * Single guard that checks the state of both the fragment and its host activity.
 */
package com.fenrano.api

import androidx.fragment.app.Fragment

/** Whether work started for a fragment may still touch it. */
object LifecycleUtils {
    /** True while the fragment is added to a live activity and not being removed. */
    @JvmStatic
    fun isAlive(fragment: Fragment?): Boolean {
        // A null fragment, or one with no host activity, counts as not alive.
        val activity = fragment?.activity ?: return false
        return fragment.isAdded && !fragment.isRemoving && !fragment.isDetached
                && !activity.isFinishing && !activity.isDestroyed
    }
}
