/*
 * Deletes one message as a suspend function value: the repository delete by messageNo runs on the
 * IO dispatcher, and only a result of 1 removes the entity from messageCache and writes it to
 * newMessage.
 */
package com.torsavio.module.business.viewmodel

import com.torsavio.module.basecommon.entity.MessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除消息
 */
internal class DeleteMessageBlock(
    private val viewModel: MessageViewModel,
    private val messageEntity: MessageEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val delete = withContext(Dispatchers.IO) {
            // A null messageNo gives a null result, so the check below fails and nothing changes.
            messageEntity.messageNo?.let { viewModel.repository.deleteByMessageNo(it) }
        }
        if (delete == 1) {
            viewModel.messageCache.remove(messageEntity)
            viewModel.newMessage.value = messageEntity
        }
    }
}
