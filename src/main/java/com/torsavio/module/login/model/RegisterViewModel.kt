/*
 * Holds the result of loading the driver profile for a registration screen. RegisterRepository's
 * success fills userLiveData and its failure fills messageLiveData, each exposed read-only.
 */
package com.torsavio.module.login.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralevex.library.baselibrary.entity.UserEntity

/**
 * Audit state for RegisterActivity: the loaded user or the error message of a failed load.
 */
class RegisterViewModel(private val repository: RegisterRepository) : ViewModel() {

    private val _userLiveData = MutableLiveData<UserEntity>()
    val userLiveData: LiveData<UserEntity> = _userLiveData

    private val _messageLiveData = MutableLiveData<String?>()
    val messageLiveData: LiveData<String?> = _messageLiveData

    /**
     * Loads the driver info; the request is tied to the owner's lifecycle.
     */
    fun register(owner: LifecycleOwner) {
        // Values are set with setValue, so the repository callbacks must arrive on the main
        // thread. A failure with no message posts null.
        repository.getDriverInfo(owner, { _userLiveData.value = it }, { _messageLiveData.value = it })
    }
}
