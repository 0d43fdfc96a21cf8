/*
 * Keeps named VenusHttpClient.Builder instances in a process-wide singleton so that other code can
 * fetch a configured builder by key. Builders must be stored with putBuilder before any getter is
 * called for that key.
 */
package com.bralevex.library.http.base

import java.util.HashMap

class VenusHttpClientHelper private constructor() {

    private val builderMap: HashMap<String, VenusHttpClient.Builder> = hashMapOf()

    companion object {

        const val KEY_FLUTTER = "KEY_FLUTTER"
        const val KEY_FILE = "KEY_FILE"
        const val KEY_INTEGRAL = "KEY_INTEGRAL"
        const val KEY_BASE = "KEY_BASE"

        @Volatile
        private var instance: VenusHttpClientHelper? = null

        // Double-checked locking: the @Volatile field and the second null check inside the lock
        // ensure only one instance is created when threads race on first use.
        fun getInstance(): VenusHttpClientHelper {
            if (instance == null) {
                synchronized(VenusHttpClientHelper::class.java) {
                    if (instance == null) {
                        instance = VenusHttpClientHelper()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * An absent key throws a plain Exception whose message asks for the builder to be set up in
     * Application, instead of returning null.
     */
    fun getBuilder(key: String): VenusHttpClient.Builder {
        return builderMap[key] ?: throw Exception("请Application中初始化VenusHttpClient.Builder")
    }

    fun getFlutterBuilder(): VenusHttpClient.Builder {
        return getBuilder(KEY_FLUTTER)
    }

    fun getFileBuilder(): VenusHttpClient.Builder {
        return getBuilder(KEY_FILE)
    }

    fun getIntegralBuilder(): VenusHttpClient.Builder {
        return getBuilder(KEY_INTEGRAL)
    }

    fun getBaseBuilder(): VenusHttpClient.Builder {
        return getBuilder(KEY_BASE)
    }

    fun putBuilder(map: HashMap<String, VenusHttpClient.Builder>) {
        builderMap.putAll(map)
    }

    fun removeBuilder(key:String) {
        builderMap.remove(key)
    }

    /**
     * Replaces any builder already stored under the same key.
     */
    fun putBuilder(key: String, builder: VenusHttpClient.Builder) {
        builderMap.put(key, builder)
    }

    fun clearBuilder() {
        builderMap.clear()
    }

}
