/*
 * Process-wide cache of the current user, backed by SPUtil under SP_KEY_USER. getUser loads the
 * stored entity once, or a new UserEntity if nothing is stored, and keeps it in memory. saveUser
 * and clearUser write to storage first and then replace the in-memory copy. A user counts as
 * logged in when the token is non-empty.
 */
package com.bralevex.library.baselibrary.cache

import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.util.storage.SPUtil

class UserCacheModel private constructor() {
    companion object {
        const val SP_KEY_USER = "user"
        @get:JvmName("instanceValue")
        val instance by lazy { UserCacheModel() }

        /** The Java-style accessor that many callers use beside [instance]. */
        @JvmStatic
        fun getInstance(): UserCacheModel = instance
    }

    private var userEntity: UserEntity? = null
    var workStatus: UserEntity.WorkStatus = UserEntity.WorkStatus.OFFLINE
    /**
     * -1 is both the start value and the value clearUser restores.
     */
    var healthReportStatus: Int? = -1


    fun clearUser() {
        val entity = UserEntity()
        SPUtil.saveObject(SP_KEY_USER, entity)
        this.userEntity = entity
        healthReportStatus = -1
    }

    fun isLogin(): Boolean = getUser().token.isNotEmpty()

    /** Property forms of [isLogin] and [getUser], for callers that read them as properties. */
    val isLogin: Boolean @JvmName("isLoginValue") get() = isLogin()
    val user: UserEntity @JvmName("userValue") get() = getUser()

    fun getUser(): UserEntity {
        if (userEntity == null) {
            userEntity = SPUtil.getObject(SP_KEY_USER, UserEntity::class.java) ?: UserEntity()
        }
        return userEntity!!
    }

    /**
     * 是否实名
     */
    fun isUserAuthSuccess() =
        getUser().auditStatus == UserEntity.AuthStatus.AUTH_SUCCESS.state

    fun saveUser(user: UserEntity, coverToken: Boolean = true) {
        try {
            // With coverToken false, the stored token and uid are copied onto the incoming user,
            // so saving other fields keeps the current login.
            if (!coverToken) {
                user.token = getUser().token
                user.uid = getUser().uid
            }
            SPUtil.saveObject(SP_KEY_USER, user)
            // Set only after saveObject returns; if saving throws, the in-memory user stays as it
            // was.
            this.userEntity = user
        } catch (e: Exception) {
        }
    }

}
