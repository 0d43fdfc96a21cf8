/*
 * Takes a possibly null user entity and either posts TokenExpiredEvent(false) on the default
 * EventBus when its audit status is processing, failed or no-auth, or else saves it through the
 * session manager.
 */
package com.torsavio.module.business.viewmodel

import com.fenrano.api.SessionHolder
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.event.TokenExpiredEvent
import org.greenrobot.eventbus.EventBus

/**
 * 未认证、认证中或认证失败时发送 TokenExpiredEvent，否则保存用户信息
 */
internal object AuditStatusUserSaver : (UserEntity?) -> Unit {

    override fun invoke(entity: UserEntity?) {
        // Null input neither posts nor saves.
        if (entity == null) return
        val auditStatus = entity.auditStatus
        // A null audit status matches none of the three states, so that user is saved.
        if ((auditStatus != null && auditStatus == UserEntity.AuthStatus.AUTH_PROCESSING.state) ||
            (auditStatus != null && auditStatus == UserEntity.AuthStatus.AUTH_FAIL.state) ||
            (auditStatus != null && auditStatus == UserEntity.AuthStatus.NO_AUTH.state)) {
            EventBus.getDefault().post(TokenExpiredEvent(false))
        } else {
            SessionHolder.instance.manager().saveUser(entity, false)
        }
    }
}
