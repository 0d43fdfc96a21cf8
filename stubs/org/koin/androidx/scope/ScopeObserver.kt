// Stand-in for Koin 1.0 (org.koin:koin-androidx-scope 1.0.x, not served by Maven Central): closes a
// scope when its owner's lifecycle reaches the given event. Called members only.
package org.koin.androidx.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.core.scope.Scope

class ScopeObserver(val event: Lifecycle.Event, val target: Any, val scope: Scope) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == this.event) {
            scope.close()
            source.lifecycle.removeObserver(this)
        }
    }
}
