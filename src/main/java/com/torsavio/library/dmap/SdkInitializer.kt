/*
 * Sets up SDK authentication and logging through a lazily created singleton and records that setup
 * finished. Callers get the instance from getInstance, call init, and can check isInitialized
 * afterwards.
 */
package com.torsavio.library.dmap

import android.content.Context
import com.didi.hawaii.log.HWLog
import com.fenrano.api.ComponentInitializer
import com.fenrano.api.auth.DiDiAuth
import com.torsavio.library.dmap.entity.DInitInfo

/**
 * DiDi SDK 初始化器
 */
class SdkInitializer private constructor() : ComponentInitializer<DInitInfo> {
    override fun init(ctx: Context, keyInfo: DInitInfo, async: Boolean) {
        DiDiAuth.init(ctx, keyInfo.key)
        // The getter captures keyInfo, so every later user id request returns this call's userId.
        DiDiAuth.setGetter(object : DiDiAuth.Getter {
            override fun getUserId(): String {
                return keyInfo.userId
            }
        })
        HWLog.initLogger(ctx);
        // The initialized flag is set once the steps above
        // have completed.
        isInitialized = true
    }

    companion object {
        private var instance: SdkInitializer? = null
        private var isInitialized: Boolean = false

        fun getInstance(): SdkInitializer {
            // Locking on the class object keeps two threads from creating separate instances.
            return synchronized(SdkInitializer::class.java) {
                instance ?: SdkInitializer().also { instance = it }
            }
        }

        fun isInitialized(): Boolean {
            return isInitialized
        }
    }
}
