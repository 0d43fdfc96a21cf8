/*
 * Hosts the recording binder. Every bind gets the same AudioRecorderManagerImpl, created together
 * with the service instance, so all bound clients share one recorder endpoint. The lifecycle
 * methods only log, and a start command returns START_NOT_STICKY, so the system does not recreate
 * the service after killing it.
 */
package com.bralevex.library.recoder

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.bralevex.library.log.LogUtil

/**
 *  创建一个服务实体，外部通过bindService 的方式，通过
 *  onBinder返回一个mBinder 对象，然后 mBinder 的 实现类
 *  继承 IAudioManager.Stub() 作为动态接口使用
 *
 *  在录音前，客户端一定要绑定，绑定完成后 调用 startRecoder 方法
 *  开启录音
 */
class AudioRecorderService : Service() {

    private var mBinder: AudioRecorderManagerImpl = AudioRecorderManagerImpl()

    override fun onCreate() {
        super.onCreate()

        LogUtil.d("AudioRecorderService#onCreate")
    }

    override fun onBind(intent: Intent): IBinder? {
        LogUtil.d("AudioRecorderService#onBind")
        return mBinder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogUtil.d("AudioRecorderService#onUnbind")
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        LogUtil.i("AudioRecorderService#onDestroy")
        super.onDestroy()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.d("AudioRecorderService#onStartCommand")
        return START_NOT_STICKY
    }

}
