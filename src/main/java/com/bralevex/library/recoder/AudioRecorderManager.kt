/*
 * Runs audio recording in a bound AudioRecorderService for callers identified by string tokens,
 * exposed as a single process-wide IAudioManager. startRecorder checks the token and the
 * RECORD_AUDIO permission, closes any existing connection, binds the service and caches the token.
 * Recording itself starts later, when the connection reports onServiceConnected and the remote
 * manager's startRecoder is called with that token. State events coming back through
 * AudioServiceConnection update mRunning and reach the registered listener; start or stop failures
 * also drop the token and unbind. Two maps are shared: mTokenCache maps a token to its
 * ConnectionToken, and mConnMapping maps that token's context to its connection.
 */
package com.bralevex.library.recoder

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.RemoteException
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.config.AudioConstants
import com.bralevex.library.recoder.config.ConnectionToken
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.recoder.entity.UploadStrategy
import com.bralevex.library.recoder.interfaces.AudioEventListener
import com.bralevex.library.recoder.recorder.VenusRecorder
import com.bralevex.library.recoder.uploader.VenusUploader
import java.util.concurrent.ConcurrentHashMap

class AudioRecorderManager private constructor() : AudioServiceConnection.ServiceConnectionCallback,
    com.bralevex.library.recoder.interfaces.IAudioManager {
    companion object {

        val instance: com.bralevex.library.recoder.interfaces.IAudioManager
            @JvmName("instanceValue") get() = Holder.INSTANCE

        fun getInstance(): com.bralevex.library.recoder.interfaces.IAudioManager = instance

        private const val PERMISSION_AUDIO = "android.permission.RECORD_AUDIO"
    }

    /**
     * 连接状态空间
     */
    private val mConnMapping: ConcurrentHashMap<Context, AudioServiceConnection> =
        ConcurrentHashMap()

    /**
     * 当前已经申请的需要录音的token
     */
    private val mTokenCache: ConcurrentHashMap<String, ConnectionToken> = ConcurrentHashMap()
    /**
     * 事件监听
     */
    private var mEventListener: AudioEventListener? = null
    /**
     * 是否正在录音
     */
    private var mRunning = false

    /**
     * A fresh ContextWrapper is the mConnMapping key and is also handed to the ConnectionToken,
     * whose context the other methods use to find this connection again. Returns null and records
     * nothing when bindService fails.
     */
    private fun bindToHost(ctx: Context, token: String): ConnectionToken? {
        val contextWrap = ContextWrapper(ctx)
        val intent = Intent(contextWrap, AudioRecorderService::class.java)
        val conn = AudioServiceConnection(token, this)
        //1 表示尝试自动创建服务
        if (contextWrap.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
            // Only a successful bind is recorded; the connection's callbacks arrive once the
            // service is up.
            mConnMapping[contextWrap] = conn
            return ConnectionToken(contextWrap)
        }
        return null
    }


    /**
     * For each cached token that still has a connection, asks the remote manager to stop and then
     * unbinds through unbindConnection, which also removes the map entry. Tokens with no
     * connection are simply discarded by the clear.
     */
    private fun closeAllConnection() {
        if (mTokenCache.isNotEmpty()) {
            val iter = mTokenCache.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                val token: String = entry.key
                val connToken = entry.value
                val conn = mConnMapping[connToken.context]
                conn?.let {
                    val manager = conn.audioRecorderManager
                    // manager is null before the service connects or after STOP_SUCCESS cleared
                    // it; the stop call is then skipped but the unbind still happens.
                    manager?.stopAudioRecoderIfMatch(token)
                    //移除连接关系
                    unbindConnection(connToken)
                }
            }
            mTokenCache.clear()
        }
        // Unbinds the connections still in the map after the token pass.
        if (mConnMapping.isNotEmpty()) {
            for ((ctx, conn) in mConnMapping) {
                ctx.unbindService(conn)
            }
        }
        logConnInfo("after closeAllConnection")
    }

    private fun logConnInfo(suffix: String) {
        logDebug("**************$suffix**************")
        if (mConnMapping.isNotEmpty()) {
            for ((key, value) in mConnMapping) {
                logDebug("   Connection-Key:$key\n     Value: $value")
            }
        } else {
            logDebug("   Connection is empty")
        }
        if (mTokenCache.isNotEmpty()) {
            logDebug("******************************************")
            for ((key, value) in mTokenCache) {
                logDebug("   Token-Key: $key \n    Value: ${value.context}")
            }
        } else {
            logDebug("   Connection Token is empty")
        }

        logDebug("******************************************")
    }

    private fun logDebug(msg: String) {
        LogUtil.d(msg)
    }

    /**
     * Returns false for an empty token, a denied permission or a failed bind. Returns true,
     * without rebinding, when the token is already cached or the bind succeeded; true means bound,
     * not yet recording. Example: start("a") and then start("b") finds mConnMapping non-empty, so
     * "a" is stopped and unbound before "b" is bound, leaving one recording at a time.
     */
    private fun startAudioRecoder(ctx: Context, token: String): Boolean {
        if (TextUtils.isEmpty(token)) {
            return false
        }
        if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(
                ctx,
                PERMISSION_AUDIO
            )
        ) {
            return false
        }
        if (mTokenCache.containsKey(token)) {
            logDebug("当前token：$token 正在录音中")
            return true
        }
        //关闭所有已有连接以及端绑定服务的录音机，目前最多暂不支持多通道录音
        if (mConnMapping.isNotEmpty()) {
            closeAllConnection()
        }
        val result = bindToHost(ctx, token)
        if (result != null) {
            // onServiceConnected looks the token up here; without this entry the service would
            // bind but recording would never start.
            mTokenCache[token] = result
            logConnInfo("after startAudioRecoder")
            return true
        }
        return false
    }

    /**
     * An unknown or already removed token returns with no effect. If the connection is gone but
     * the token is cached, removing the token is the only effect.
     */
    @Synchronized
    private fun stopAudioRecoder(token: String) {
        if (TextUtils.isEmpty(token)) {
            return
        }
        val connectionToken = mTokenCache.remove(token) ?: return

        mConnMapping[connectionToken.context]?.let {
            val manager = it.audioRecorderManager
            manager?.stopAudioRecoderIfMatch(token)
            unbindConnection(connectionToken)
            logConnInfo("after stopAudioRecoder")
        }
    }

    /**
     * The entry is removed before unbinding, so a second call for the same context finds nothing
     * and does not unbind again.
     */
    private fun unbindConnection(token: ConnectionToken?) {
        token?.context?.let {
            mConnMapping.remove(it)?.run {
                it.unbindService(this)
            }
        }
    }


    /**
     * Reflects only the last state event received, not whether a start was requested.
     */
    override fun isRunning(): Boolean {
        return mRunning
    }

    override fun getToken(): String? {
        return VenusRecorder.getToken()
    }

    /**
     * 事件通知，服务连接建立后开始录音
     */
    @Throws(RemoteException::class)
    override fun onServiceConnected(token: String) {
        // If the token left mTokenCache before the bind completed, nothing starts.
        logDebug("onServiceConnected:连接建立 开始录音-$token")
        //开始录音
        mTokenCache[token]?.let { it ->
            mConnMapping[it.context]?.let { conn ->
                conn.audioRecorderManager?.startRecoder(token)
            }
        }
    }

    /**
     * 事件通知，意外断开连接
     */
    override fun onServiceDisconnected(token: String) {
        logDebug("onServiceDisconnected:清理连接缓存-$token")
        //这里只记录日志
    }

    /**
     * The listener receives every event, including states not handled below. Only the two
     * exception states drop the token and unbind; STOP_SUCCESS leaves both in place until
     * stopRecorder or release.
     */
    override fun onServiceStateChanged(token: String, state: Int) {
        mEventListener?.onEvent(token, state)
        when (state) {
            AudioConstants.START_SUCCESS -> {
                mRunning = true
                LogUtil.e("AudioConstants.START_SUCCESS - $token")
            }
            AudioConstants.STOP_SUCCESS -> {
                mRunning = false
                LogUtil.e("AudioConstants.STOP_SUCCESS - $token")
            }
            AudioConstants.START_EXCEPTION -> {
                mRunning = false

                unbindConnection(mTokenCache.remove(token))
                LogUtil.e("AudioConstants.START_EXCEPTION - $token")
            }
            AudioConstants.STOP_EXCEPTION -> {
                mRunning = false
                LogUtil.e("AudioConstants.STOP_EXCEPTION - $token")
                unbindConnection(mTokenCache.remove(token))
            }
        }
    }

    override fun registerEventListener(listener: AudioEventListener) {
        mEventListener = listener
    }

    /**
     * Stops and unbinds every connection, then shuts down the uploader.
     */
    override fun release() {
        closeAllConnection()
        VenusUploader.onDestroy()
    }

    /**
     * startRecorder, stopRecorder and uploadAudio share the instance lock, so a start and a stop
     * never interleave.
     */
    @Synchronized
    override fun startRecorder(ctx: Context, token: String): Boolean {
        return startAudioRecoder(ctx, token)
    }

    @Synchronized
    override fun stopRecorder(token: String) {
        stopAudioRecoder(token)
    }


    /**
     * ALL uploads everything. SPECIFY passes UploadMask.DELETE_AFTER_UPLOAD and SPECIFY_APPEND
     * passes UploadMask.UPLOAD_ONLY for one token. Both token modes log and return on a null or
     * empty token.
     */
    @Synchronized
    override fun uploadAudio(strategy: UploadStrategy, token: String?) {
        when (strategy) {
            UploadStrategy.ALL -> {
                VenusUploader.uploadAllAudio()
            }
            UploadStrategy.SPECIFY -> {
                if (token == null || token.isEmpty()) {
                    LogUtil.e("上传模式为SPECIFY的时候必须指定录音token");
                    return
                }

                VenusUploader.uploadOrderAudio(token, UploadMask.DELETE_AFTER_UPLOAD)
            }
            UploadStrategy.SPECIFY_APPEND -> {
                if (token == null || token.isEmpty()) {
                    LogUtil.e("上传模式为SPECIFY的时候必须指定录音token");
                    return
                }

                VenusUploader.uploadOrderAudio(token, UploadMask.UPLOAD_ONLY)
            }
        }
    }

    override fun uploadAllAudio() {
        VenusUploader.uploadAllAudio()
    }

    override fun uploadAllAudio(except: List<String>) {
        VenusUploader.uploadAllAudio(except)
    }

    /**
     * INSTANCE is built when Holder's companion is first initialised, on the first read of
     * instance.
     */
    private class Holder {
        companion object {
            var INSTANCE: com.bralevex.library.recoder.interfaces.IAudioManager = AudioRecorderManager()
        }
    }

}
