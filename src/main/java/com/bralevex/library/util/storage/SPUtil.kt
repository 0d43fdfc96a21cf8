/*
 * Wraps one SharedPreferences file, named after the application's package and opened in private
 * mode, for typed reads and writes. init must run before any other call, because getSp reads the
 * lateinit application when it first opens the preferences and then caches them for later calls.
 * Lists are stored as plain JSON and objects as Base64-encoded JSON, each built with a fresh Moshi
 * from MoshiFactory. Writes use apply, so the Boolean results report only that no exception was
 * thrown.
 */
package com.bralevex.library.util.storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

import com.squareup.moshi.Types
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.json.MoshiFactory

object SPUtil {
    //默认sp
    private lateinit var application: Application
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Opens the preferences on the first call and returns the cached instance afterwards; before
     * init has run, reading application throws.
     */
    private fun getSp(): SharedPreferences {
        if (sharedPreferences == null) {
            sharedPreferences = application.getSharedPreferences(
                application.packageName,
                Context.MODE_PRIVATE
            )
        }
        return sharedPreferences!!
    }

    fun clear() {
        getSp().edit().clear().apply()
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return getSp().getBoolean(key, default)
    }

    fun getInt(key: String, default: Int = 0): Int {
        return getSp().getInt(key, default)
    }

    /**
     * Json反序列化成List
     */

    fun <T> getList(key: String, javaClass: Class<T>): List<T>? {
        var resultList: List<T>? = null
        val value = getSp().getString(key, "")
        // A missing key yields the default empty string, so a missing key and a stored empty
        // string both return null without parsing.
        val isEmpty =
            (value == null || value.isEmpty())
        if (isEmpty) return resultList
        try {
            // Builds the type List<javaClass>, so Moshi reads each element as the requested class.
            val type = Types.newParameterizedType(List::class.java, javaClass)
            val adapter = MoshiFactory.build().adapter<List<T>>(type)
            resultList = adapter.fromJson(value)
        } catch (e: Exception) {
            // Malformed JSON or a type mismatch is logged, and null is returned just as for a
            // missing key.
            LogUtil.e(e)
        }
        return resultList

    }

    fun getLong(key: String, default: Long = 0L): Long {
        return getSp().getLong(key, default)
    }


    /**
     * Object反序列化成实例
     * 先将实例进行Json序列化，序列化后用Base64编码
     */
    fun <T : Any> getObject(key: String, javaClass: Class<T>): T? {
        var t: T? = null
        val value = getSp().getString(key, "")
        // Only the empty default is caught here; any other stored text is Base64-decoded, and bad
        // Base64 or JSON ends in the catch with null.
        if (value == "") return t
        try {
            val base64 = Base64.decode(value!!.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            val adapter = MoshiFactory.build().adapter<T>(javaClass)
            t = adapter.fromJson(String(base64, Charsets.UTF_8))
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        return t
    }

    fun getString(key: String): String? {
        return getSp().getString(key, null)
    }


    fun init(application: Application) {
        this.application = application
    }

    fun putBoolean(key: String, value: Boolean) {
        getSp().edit().putBoolean(key, value).apply()
    }

    /**
     * Always returns true once apply has been called.
     */
    fun putInt(key: String, value: Int): Boolean {
        getSp().edit().putInt(key, value).apply()
        return true
    }

    fun putLong(key: String, value: Long): Boolean {
        getSp().edit().putLong(key, value).apply()
        return true
    }

    fun putString(key: String, value: String): Boolean {
        getSp().edit().putString(key, value).apply()
        return true
    }

    fun remove(key: String) {
        getSp().edit().remove(key).apply()
    }

    /**
     * 保存List
     *
     *
     * 将List进行Json序列化后保存，空List则删除该key
     */
    fun <T : Any> saveList(key: String, list: List<T>?): Boolean {
        var result = false
        try {
            // A null or empty list deletes the key, so getList later returns null rather than an
            // empty list.
            if (list == null || list.isEmpty()) {
                getSp().edit().remove(key).apply()
            } else {
                val json =
                    MoshiFactory.build().adapter<List<T>>(List::class.java)
                        .toJson(list)
                getSp().edit().putString(key, json).apply()

            }
            result = true
        } catch (e: Exception) {
            LogUtil.e(e)
        }

        return result
    }

    fun saveObject(key: String, obj: Any): Boolean {
        var result = false
        try {
            val json = MoshiFactory.build().adapter(obj.javaClass).toJson(obj)
            // The JSON is Base64-encoded with the same DEFAULT flag that getObject uses to decode
            // it.
            val base64 = Base64.encode(json.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            val string = String(base64, Charsets.UTF_8)
            getSp().edit().putString(key, string).apply()
            result = true
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        return result
    }
}
