/*
 * One instance, created when the companion loads, holds a volatile flag, so a write on one thread
 * is seen by readers on other threads.
 */
package com.torsavio.module.basecommon.config

/**
 * @desc 通用配置是否已加载的标记（进程内）
 */
class ConfigStore private constructor() {

    @Volatile
    private var configReady = false

    fun setConfigReady(ready: Boolean) {
        configReady = ready
    }

    fun isConfigReady(): Boolean = configReady

    companion object {
        private val store = ConfigStore()

        @JvmStatic
        fun getStore(): ConfigStore = store
    }
}
