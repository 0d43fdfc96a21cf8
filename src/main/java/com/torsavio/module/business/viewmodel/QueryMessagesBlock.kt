/*
 * Serves as the suspend body that LoadMessagesBlock supplies, reaching the repository and maxSize
 * through the loader's view model.
 */
package com.torsavio.module.business.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.torsavio.module.basecommon.entity.MessageEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the newest message if it is pinned and its pin has expired,
 * then loads the latest page of messages.
 */
internal class QueryMessagesBlock(private val loader: LoadMessagesBlock) :
    suspend (CoroutineScope) -> List<MessageEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<MessageEntity> {
        val viewModel = loader.viewModel
        val list: List<MessageEntity> = viewModel.repository.getAllByPageDesc(1)
        if (list.isNotEmpty()) {
            val entity = list[0]
            val topFlag = entity.topFlag
            if (topFlag != null && 1 == topFlag) {
                val nowMills = TimeUtils.getNowMills()
                // A missing topInvalidTime counts as 0, so a pinned head message with no expiry
                // time is always deleted.
                if (nowMills > (entity.topInvalidTime ?: 0L)) {
                    entity.messageNo?.let { viewModel.repository.deleteByMessageNo(it) }
                }
            }
        }
        // This read runs after any delete, so the returned list excludes the expired pin.
        return viewModel.repository.getAllByPageDesc(viewModel.maxSize)
    }
}
