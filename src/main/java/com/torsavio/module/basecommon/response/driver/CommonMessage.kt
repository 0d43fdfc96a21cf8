/*
 * Base for driver messages whose type field doubles as the list adapter's view type: push (1) or
 * TCP (0).
 */
package com.torsavio.module.basecommon.response.driver

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json

abstract class CommonMessage(
    var createdAt: Long? = null,
    var sortTime: Long? = null,
    @Json(name = "homeFlag") var homeFlag: Int? = null, //推送信息是否更新到首页
    var type: Int = TYPE_PUSH
) :
    MultiItemEntity {
    companion object {
        const val TYPE_PUSH = 1
        const val TYPE_TCP = 0
    }

    /**
     * True only when homeFlag is exactly 0; null or any other value gives false.
     */
    fun homeFlag() = homeFlag == 0

    override fun getItemType(): Int = type
}
