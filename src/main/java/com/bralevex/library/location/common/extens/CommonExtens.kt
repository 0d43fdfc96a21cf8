/*
 * Adds one-shot observation to LiveData: each variant hands the first delivered value to the
 * caller's observer and then unregisters itself. One variant is bound to a lifecycle owner; the
 * other observes forever until that first value arrives.
 */
package com.bralevex.library.location.common.extens

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: androidx.lifecycle.Observer<T>) {
    observe(lifecycleOwner, object : androidx.lifecycle.Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            // The wrapper removes itself, not the caller's observer, because only the wrapper was
            // ever registered.
            removeObserver(this)
        }
    })
}

/**
 * @receiver LiveData<T>
 * @param observer Observer<T>
 */
fun <T> LiveData<T>.observeOnce(observer: androidx.lifecycle.Observer<T>) {
    observeForever(object : androidx.lifecycle.Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}
