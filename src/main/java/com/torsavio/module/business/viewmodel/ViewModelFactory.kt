/*
 * A saved-state view model factory that builds nothing: each create call throws
 * IllegalArgumentException naming the requested class, whatever the key or handle.
 */
package com.torsavio.module.business.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // 目前不支持创建任何 ViewModel
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
