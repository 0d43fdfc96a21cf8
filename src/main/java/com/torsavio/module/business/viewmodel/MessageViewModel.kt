/*
 * Takes MessageEntity events from EventBus on the main thread, stores each through the repository
 * and keeps an in-memory list of the newest ones. processMessage sends a message straight to save,
 * or first through a presigned URL request for its cover picture. save does its database work on
 * Dispatchers.IO, then updates the LiveData and the cache on Main.
 */
package com.torsavio.module.business.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrano.api.MessageRepository
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.entity.MessageEntity
import com.torsavio.module.basecommon.request.GeneratePresignedUrlRequest
import com.bralevex.library.baselibrary.event.TokenExpiredEvent
import com.bralevex.library.baselibrary.http.exec
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageViewModel(messageRepository: MessageRepository) : ViewModel(), CoroutineScope {
    /**
     * Internal so that the coroutine block classes in this package can run their queries through
     * this view model.
     */
    internal var repository: MessageRepository = messageRepository
    var messageList = MutableLiveData<List<MessageEntity>>()
    var newMessage = MutableLiveData<MessageEntity>()
    var insertResult = MutableLiveData<Pair<Int, Long>>()
    /**
     * Newest first: save adds at index 0, so the last element is the oldest entry kept.
     */
    internal var messageCache: MutableList<MessageEntity> = mutableListOf()

    /**
     * Every launch here runs on the main thread under the single Job below, so cancelling that Job
     * in onCleared stops all pending work.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main

    private val scope: Job = Job()
    val maxSize = 10

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReceived(messageEntity: MessageEntity) {
        this.processMessage(messageEntity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tokenExpired(event: TokenExpiredEvent) {
        launch(coroutineContext) {
            withContext(Dispatchers.IO) {
                repository.clearAll()
            }
        }
    }

    fun loadAll() {
        launch(coroutineContext, block = LoadMessagesBlock(this))
    }

    private fun uploadCoverPicture(entity: MessageEntity) {
        // When messageNo is null, no request is made and the entity is not saved.
        entity.messageNo?.let {
            repository.api.generatePresignedUrl(GeneratePresignedUrlRequest(mutableListOf(entity.coverPicture!!)))
                .exec(null, { list: List<String>? ->
                    list?.let {
                        // Only the first returned string replaces the cover picture; the other two
                        // callbacks save the entity unchanged.
                        entity.coverPicture = list[0]
                        this.save(entity)
                    } ?: this.save(entity)
                }, { this.save(entity) }, { this.save(entity) })
        }
    }

    fun processMessage(messageEntity: MessageEntity) {
        SessionHolder.instance.session.newMessageType = true
        // Messages with a cover picture are saved once the presigned URL request answers; the URL
        // replaces coverPicture when one comes back.
        if (messageEntity.coverPicture.isNullOrEmpty()) {
            this.save(messageEntity)
        } else {
            this.uploadCoverPicture(messageEntity)
        }
    }

    fun save(messageEntity: MessageEntity) {
        launch(coroutineContext) {
            val result = withContext(Dispatchers.IO) {
                // A message whose messageNo already has a stored row yields -1L and is skipped; a
                // message with no messageNo is always inserted.
                if (!(messageEntity.messageNo != null && repository.countByMessageNo(messageEntity.messageNo!!) != 0)) {
                    if (messageEntity.topFlag != null && 1 == messageEntity.topFlag) {
                        // A newly pinned message (topFlag 1) clears existing pins before it is
                        // inserted.
                        repository.clearTop()
                    }
                    repository.insert(messageEntity)
                } else {
                    -1L
                }
            }
            if (result != -1L) {
                messageCache.add(0, messageEntity)
                messageList.postValue(listOf(messageEntity))
                // With maxSize 10, the eleventh saved message raises the size to 11, so the oldest
                // cached entry is handed to deleteMessage.
                if (messageCache.size > maxSize) {
                    val entity = messageCache[messageCache.lastIndex]
                    deleteMessage(entity)
                }
            }
        }
    }

    fun deleteMessage(messageEntity: MessageEntity) {
        launch(coroutineContext, block = DeleteMessageBlock(this, messageEntity))
    }
}
