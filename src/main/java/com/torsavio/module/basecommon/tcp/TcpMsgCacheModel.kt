/*
 * Keeps TCP messages that failed to send in a local database and sends them again later.
 * saveSendFailMsg turns a NettyMsgEntity into JSON through TcpMsgJson and stores it with the
 * location time and a "latitude,longitude" string. resentFailMsg reads the stored rows, turns each
 * back into an entity, sends it through TcpUtil and deletes the row once that send succeeds. Both
 * run in one shared scope: they start on the main dispatcher and do database work on the IO
 * dispatcher.
 */
package com.torsavio.module.basecommon.tcp

import android.database.sqlite.SQLiteException
import com.torsavio.module.basecommon.db.AppDatabase
import com.torsavio.module.basecommon.db.TcpMsgDao
import com.torsavio.module.basecommon.entity.TcpMsgEntity
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.log.LogUtil
import com.bralevex.library.netty.data.NettyMsgEntity
import com.bralevex.library.util.json.MoshiFactory
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TcpMsgCacheModel private constructor() : CoroutineScope {

    companion object {
        /**
         * The default lazy delegate is synchronized, so threads calling getInstance at once share
         * one instance.
         */
        private val lazyInstance = lazy { TcpMsgCacheModel() }

        @JvmStatic
        fun getInstance() = lazyInstance.value
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    private val job = Job()
    /**
     * BaseApplication.appContext must be set before the first getInstance, because the DAO is
     * resolved once here.
     */
    private var tcpMsgDao: TcpMsgDao =
        AppDatabase.getDatabase(BaseApplication.appContext).tcpMsgDao()

    fun resentFailMsg(doSendFailMsgCallback: ConnectionStateListener) {
        launch(coroutineContext) {
            val ret = withContext(Dispatchers.IO) {
                // Callbacks may run on other threads, so this is atomic; the last failure written
                // wins, so a database error followed by a failed send reports ResultTcpException.
                val res = AtomicInteger(ResultOk)
                val answers = Semaphore(0)
                var asked = 0
                // A null result marks a failed query, which is kept apart from an empty table.
                val allMsgEntities = try {
                    tcpMsgDao.selectAll()
                } catch (ex: SQLiteException) {
                    LogUtil.e(ex)
                    null
                }
                if (allMsgEntities == null) {
                    res.set(ResultDbException)
                } else if (allMsgEntities.isNotEmpty()) {
                    for (record in allMsgEntities) {
                        // Rows whose JSON cannot be parsed are not sent or counted in asked, and
                        // they stay stored.
                        val msg = jsonToEntity(record.msg)
                        msg?.run {
                            // The IO block waits for these callbacks before it returns, so `ret`
                            // reflects them; one that has not come within 10 s (an unbound client
                            // never calls back) counts as a failed send.
                            asked++
                            TcpUtil.instance.sendWithCallback(this) {
                                onResult { result, _ ->
                                    if (result) {
                                        try {
                                            tcpMsgDao.deleteByLocationTime(record.locationTime)
                                        } catch (ex: SQLiteException) {
                                            LogUtil.e(ex)
                                            res.set(ResultDbException)
                                        }
                                    } else {
                                        res.set(ResultTcpException)
                                    }
                                    answers.release()
                                }
                            }
                        }
                    }
                }
                // With asked at 0, tryAcquire returns true at once, so an empty table or failed
                // query returns without waiting. If 3 messages are sent and only 2 answer within
                // the 10 s, the result is ResultTcpException, though a late callback can still
                // delete its row.
                if (!answers.tryAcquire(asked, 10, TimeUnit.SECONDS)) {
                    res.set(ResultTcpException)
                }
                res.get()
            }
            // This runs on the main dispatcher, since withContext returns to the outer launch
            // context.
            doSendFailMsgCallback.onStateChanged(ret)
        }
    }

    fun saveSendFailMsg(msgEntity: NettyMsgEntity, location: VenusLocation) {
        launch(coroutineContext) {
            withContext(Dispatchers.IO) {
                val msgJson = entityToJson(msgEntity)
                // If serialization fails, the message is dropped without a log entry.
                if (msgJson != null) {
                    try {
                        tcpMsgDao.insert(
                            TcpMsgEntity(
                                msgJson,
                                location.locationTime,
                                "${location.latitude},${location.longitude}"
                            )
                        )
                    } catch (ex: SQLiteException) {
                        LogUtil.e(ex)
                    }
                }
            }
        }
    }

    private fun entityToJson(
        entity: NettyMsgEntity,
    ): String? {
        return try {
            // Only these five fields survive storage; any other field of the entity is lost on
            // resend.
            val msg = TcpMsgJson(entity.id, entity.confirm, entity.type, entity.body, entity.time)
            val adapter = MoshiFactory.build().adapter(TcpMsgJson::class.java)
            adapter.toJson(msg)
        } catch (ex: Exception) {
            null
        }
    }


    private fun jsonToEntity(
        json: String,
    ): NettyMsgEntity? {
        try {
            val adapter = MoshiFactory.build().adapter(TcpMsgJson::class.java)
            val msgJson = adapter.fromJson(json)
            val msg = NettyMsgEntity()
            // If fromJson yields null, a blank NettyMsgEntity is still returned, and resentFailMsg
            // will send it.
            msgJson?.let {
                it.id?.run {
                    msg.id = this
                }
                msg.confirm = it.confirm
                msg.type = it.type
                msg.body = it.body
                msg.time = it.time
            }
            return msg
        } catch (ex: Exception) {
            return null
        }
    }

}

/**
 * Success is positive; the two negative codes tell a network failure from a database failure.
 */
const val ResultOk = 1
const val ResultTcpException = -1
const val ResultDbException = -2
