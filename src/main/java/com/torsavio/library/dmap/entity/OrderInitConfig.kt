/*
 * Holds one navigation session's order parameters and converts them to and from an Android Bundle
 * and to the DNavType and DNaviOrderInfo enums. Outside code can only get an instance from
 * fromBundle, because the constructor and most setters are private. fromBundle reads fixed string
 * and int keys, maps the ints back to enums, and returns null when validation fails. toBundle
 * validates first, then writes through the companion's toBundle with the same key names, so a
 * round trip stays consistent. Validation requires non-empty strings and non-null stage and
 * navType.
 */
package com.torsavio.library.dmap.entity

import android.os.Bundle
import android.text.TextUtils
import com.fenrano.api.nav.DNavType
import com.fenrano.api.nav.model.DNaviOrderInfo
import com.torsavio.library.dmap.NaviLogger

class OrderInitConfig private constructor() {
    var orderId: String? = null
        private set
    var navType: NavType? = null
        private set
    var openId: String? = null
        private set
    var driverPhone: String? = null
        private set

    /**
     * 订单状态：STAGE_PICKUP：取单阶段，STAGE_SENDOFF：送单阶段
     */
    var stage: Int? = null
        private set

    var uid: String? = null
        private set

    /**
     * Unlike the other fields, this one is publicly settable, and validation never checks it.
     */
    var orderSource = OrderSource.THIRD

    fun toDNavType(): DNavType {
        return if (navType == NavType.NavTypeOrder) {
            DNavType.TYPE_ORDER_NAV
        } else DNavType.TYPE_NORMAL_NAV
    }

    fun toOrderSource(): DNaviOrderInfo.OrderSource {
        return if (orderSource == OrderSource.DIDI) {
            DNaviOrderInfo.OrderSource.DIDI
        } else DNaviOrderInfo.OrderSource.THIRD_PARTY
    }

    fun toOrderStage(): DNaviOrderInfo.OrderStage {
        // Only stage 1 gives pickup; any other value, including null, gives send-off.
        return if (stage == 1) {
            DNaviOrderInfo.OrderStage.STAGE_PICKUP
        } else DNaviOrderInfo.OrderStage.STAGE_SENDOFF
    }

    fun toBundle(): Bundle {
        // A missing or empty field raises NullPointerException here instead of producing a partial
        // bundle.
        if (!isValid(this)) {
            throw NullPointerException(" params in OrderInitConfig can not be null !!!")
        }
        var source = orderSource
        var type = navType
        // For example, DIDI with NavTypeOrder is written as THIRD with NavTypeOrder, while DIDI
        // with NavTypeNormal is written unchanged.
        if (source == OrderSource.DIDI && type == NavType.NavTypeOrder) {
            source = OrderSource.THIRD
        } else if (orderSource == OrderSource.DIDI && navType == NavType.NavTypeNormal) {
            type = NavType.NavTypeNormal
        }
        return BUNDLE_HELPER.toBundle(uid, driverPhone, openId, orderId, stage, source, type)
    }

    companion object BUNDLE_HELPER {
        const val STAGE_COUNT = 4

        /**
         * 默认设置取单阶段
         */
        const val DEFAULT_STAGE = 1

        fun fromBundle(bundle: Bundle): OrderInitConfig? {
            val config = OrderInitConfig()
            config.uid = bundle.getString("uid")
            config.driverPhone = bundle.getString("driver_phone")
            config.openId = bundle.getString("open_id")
            config.orderId = bundle.getString("order_id")
            // A missing stage key yields DEFAULT_STAGE, so stage is never null after this read.
            config.stage = bundle.getInt("stage", DEFAULT_STAGE)
            // 从bundle中取出来的的是 OrderSource.DIDI 的value == bundle传递的source,返回 DIDI，否则为 THIRD
            config.orderSource = if (OrderSource.DIDI.value == bundle.getInt("order_source", OrderSource.THIRD.value)) {
                OrderSource.DIDI
            } else OrderSource.THIRD
            // A missing nav_type defaults to 2, and only 1 maps to NavTypeOrder, so navType is
            // never null here.
            config.navType = if (NavType.NavTypeOrder.value == bundle.getInt("nav_type", NavType.NavTypeNormal.value)) {
                NavType.NavTypeOrder
            } else NavType.NavTypeNormal
            // Stage and navType are always set above, so this check can fail only on a missing or
            // empty string field.
            if (!isValid(config)) {
                NaviLogger.e("OrderInitConfig throws IllegalArgumentException !!! ")
                return null
            }
            return config
        }

        /**
         * 返回有效值
         */
        fun toBundle(
            uid: String?,
            driverPhone: String?,
            openId: String?,
            orderId: String?,
            stage: Int?,
            source: OrderSource?,
            type: NavType?
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("uid", uid)
            bundle.putString("driver_phone", driverPhone)
            bundle.putString("open_id", openId)
            bundle.putString("order_id", orderId)
            // Null stage, source or type fall back to the same defaults that fromBundle uses when
            // a key is absent.
            bundle.putInt("stage", stage ?: DEFAULT_STAGE)
            bundle.putInt("order_source", source?.value ?: OrderSource.THIRD.value)
            bundle.putInt("nav_type", type?.value ?: NavType.NavTypeNormal.value)
            return bundle
        }

        private fun isValid(config: OrderInitConfig): Boolean {
            return allFieldsPresent(
                config.uid,
                config.driverPhone,
                config.openId,
                config.orderId,
                config.stage,
                config.navType
            )
        }

        // 字符串不能为空，其余参数不能为 null
        private fun allFieldsPresent(vararg objs: Any?): Boolean {
            for (obj in objs) {
                // Null also matches String?, so a null string reaches TextUtils.isEmpty, which
                // treats it as empty; non-string nulls such as stage fall to the else branch.
                if (obj is String?) {
                    if (TextUtils.isEmpty(obj)) {
                        return false
                    }
                } else if (null == obj) {
                    return false
                }
            }
            return true
        }
    }
}
