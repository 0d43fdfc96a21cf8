/*
 * Reloads all messages: QueryMessagesBlock runs on the IO dispatcher, and its list becomes a new
 * mutable messageCache that is published to messageList.
 */
package com.torsavio.module.business.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载全部消息并刷新列表
 */
internal class LoadMessagesBlock(
    internal val viewModel: MessageViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = withContext(Dispatchers.IO, QueryMessagesBlock(this))
        viewModel.messageCache = list.toMutableList()
        // Observers get the cache list itself, so later removals from messageCache show through
        // it.
        viewModel.messageList.value = viewModel.messageCache
    }
}
