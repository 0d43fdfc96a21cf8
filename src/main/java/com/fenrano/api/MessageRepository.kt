/*
 * Forwards each call to PushMessageDao, one DAO method per repository method, and returns the
 * DAO's results unchanged. Nothing here caches, validates or combines calls. api is only stored
 * and exposed, so callers use it directly for server requests.
 */
package com.fenrano.api

import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.db.PushMessageDao
import com.torsavio.module.basecommon.entity.MessageEntity

/**
 * Push messages: the local table (through [dao]) and the server API.
 */
class MessageRepository(private val dao: PushMessageDao, val api: LxApi) {

    /** -1 when a message with the same key is already stored. */
    fun insert(entity: MessageEntity): Long = dao.insert(entity)

    fun clearAll() = dao.deleteAll()

    /** The row id of the message, 0 when it is not stored. */
    fun countByMessageNo(messageNo: String): Int = dao.findIdByMessageNo(messageNo)

    fun clearTop() = dao.clearTopFlags()

    /** The newest [limit] messages, pinned ones first. */
    fun getAllByPageDesc(limit: Int): List<MessageEntity> = dao.getRecentMessages(limit)

    fun deleteByMessageNo(messageNo: String): Int = dao.deleteByMessageNo(messageNo)
}
