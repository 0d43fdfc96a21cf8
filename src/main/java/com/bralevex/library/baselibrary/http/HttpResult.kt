/*
 * Success needs code to equal 200 exactly, so an absent code counts as a failure, and readCode
 * then reports -1.
 */
package com.bralevex.library.baselibrary.http

import com.bralevex.library.http.entity.VenusHttpResult
import com.squareup.moshi.JsonClass

/**
 * Server response wrapper: JSON {"code": Int, "msg": String?, "data": T?}; success is code 200.
 */
@JsonClass(generateAdapter = true)
class HttpResult<T>(
    val code: Int? = null,
    val msg: String? = null,
    val data: T? = null
) : VenusHttpResult<T> {

    /** Kotlin reads this as `result.isSuccess`; Java calls [isSuccess]. */
    @get:JvmName("getIsSuccess")
    val isSuccess: Boolean
        get() = code == SUCCESS_CODE

    /**
     * Uses the same test as the property, so Java and Kotlin callers get one answer for the same
     * reply.
     */
    override fun isSuccess(): Boolean = code == SUCCESS_CODE

    override fun readCode(): Int = code ?: -1

    override fun readData(): T? = data

    override fun readMsg(): String? = msg

    override fun toString(): String = "HttpResult(code=$code, msg=$msg, data=$data)"

    companion object {
        const val SUCCESS_CODE = 200
    }
}
