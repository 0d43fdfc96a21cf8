/*
 * Wraps the driver-info request of LoginApi: the answer is stored in UserCacheModel and handed
 * back, and both kinds of failure reach the caller as a message.
 */
package com.torsavio.module.login.model

import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.login.http.LoginApi

/**
 * Loads the driver's profile (with the audit state) for the registration screen.
 */
class RegisterRepository(private val api: LoginApi) {

    /**
     * Fetches the driver info and saves it into UserCacheModel, keeping the stored token and uid
     * (the info answer carries no token).
     */
    fun getDriverInfo(owner: LifecycleOwner, onSuccess: (UserEntity) -> Unit, onError: (String?) -> Unit) {
        // exec binds the request to owner, and the two failure callbacks both pass on only msg.
        api.getDriverInfo().exec(
            owner,
            { user ->
                UserCacheModel.instance.saveUser(user, false)
                // The callback gets the cached user, not the raw answer, so it carries the kept
                // token and uid.
                onSuccess(UserCacheModel.instance.getUser())
            },
            { onError(it.msg) },
            { onError(it.msg) }
        )
    }
}
