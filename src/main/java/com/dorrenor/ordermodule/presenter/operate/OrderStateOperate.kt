/*
 * Describes the per-state UI behaviour of the order screen: which analytics event each click
 * sends, which passenger name to show, whether sliding and confirm are enabled, and which title
 * and hint strings to use. There are three nested states, pick-up, waiting and deliver, and each
 * is kept as one lazily created instance. fromTag maps a tag string to one of them and rejects any
 * other tag.
 */
package com.dorrenor.ordermodule.presenter.operate

import androidx.annotation.StringRes
import com.dorrenor.ordermodule.R
import com.bralevex.library.baselibrary.utils.UmengUtil

/**
 * 不同订单状态下的界面操作
 */
open abstract class OrderStateOperate {

    /**
     * Each click hook either reports a state-specific UmengUtil statistic or does nothing.
     */
    abstract fun onOrderClick()
    abstract fun onNavClick()
    abstract fun onPhoneClick()


    /** 返回要显示的乘客信息*/
    abstract fun getPassengerName(pair: Pair<String, String>?): String

    /**
     * Pick-up and waiting are slidable and deliver is not. Confirm is enabled for pick-up and
     * deliver only.
     */
    abstract fun getIsSlidable(): Boolean

    /** 标题 */
    @StringRes
    abstract fun getTitleRes(): Int

    /** 提示文字 */
    @StringRes
    abstract fun getHintRes(): Int

    abstract fun getConfirmEnabled(): Boolean


    /**
     * Pick-up state: reports the pick variants of the click events and shows the first element of
     * the pair.
     */
    class PickUpState private constructor() : OrderStateOperate() {

        override fun onOrderClick() {
            UmengUtil.stat(R.string.umeng_click_order_pick)
        }

        override fun onNavClick() {
            UmengUtil.stat(R.string.umeng_click_nav_pick)
        }

        override fun onPhoneClick() {
            UmengUtil.stat(R.string.umeng_click_phone_pick)
        }

        /**
         * A null pair yields an empty string rather than null.
         */
        override fun getPassengerName(pair: Pair<String, String>?): String {
            return pair?.first ?: ""
        }

        override fun getIsSlidable(): Boolean {
            return true
        }

        override fun getTitleRes(): Int {
            return R.string.str_to_pick_up_passenger
        }

        override fun getHintRes(): Int {
            return R.string.str_waiting_passenger_hint_1
        }

        override fun getConfirmEnabled(): Boolean {
            return true
        }

        companion object {
            private var instance: OrderStateOperate? = null

            /**
             * Reads the instance once, takes the lock only while it is unset, and re-reads it
             * inside the lock before creating the PickUpState. WaitingState and DeliverState
             * repeat this pattern.
             */
            fun getInstance(): OrderStateOperate {
                var passengerState = instance
                if (passengerState == null) {
                    synchronized(this) {
                        passengerState = instance
                        if (passengerState == null) {
                            passengerState = PickUpState()
                            instance = passengerState
                        }
                    }
                }
                return passengerState!!
            }
        }
    }

    /**
     * Waiting state: navigation clicks are ignored, the phone click reports the
     * slide-passenger-pick event, and the passenger name is the pair's second element.
     */
    class WaitingState private constructor() : OrderStateOperate() {

        override fun onOrderClick() {
            UmengUtil.stat(R.string.umeng_click_order_wait)
        }

        override fun onNavClick() {
            //do nothing
        }

        override fun onPhoneClick() {
            UmengUtil.stat(R.string.umeng_slide_passenger_pick)
        }

        override fun getPassengerName(pair: Pair<String, String>?): String {
            return pair?.second ?: ""
        }

        override fun getIsSlidable(): Boolean {
            return true
        }

        override fun getTitleRes(): Int {
            return R.string.str_waiting_passenger
        }

        override fun getHintRes(): Int {
            return R.string.str_waiting_passenger_hint_2
        }

        /**
         * Of the three states, only the waiting state keeps confirm disabled.
         */
        override fun getConfirmEnabled(): Boolean {
            return false
        }

        companion object {
            private var instance: OrderStateOperate? = null

            fun getInstance(): OrderStateOperate {
                var waitingState = instance
                if (waitingState == null) {
                    synchronized(this) {
                        waitingState = instance
                        if (waitingState == null) {
                            waitingState = WaitingState()
                            instance = waitingState
                        }
                    }
                }
                return waitingState!!
            }
        }

    }

    /**
     * Deliver state: phone clicks are ignored and sliding is disabled.
     */
    class DeliverState private constructor() : OrderStateOperate() {

        override fun onOrderClick() {
            UmengUtil.stat(R.string.umeng_click_order_send)
        }

        override fun onNavClick() {
            UmengUtil.stat(R.string.umeng_click_nav_send)
        }

        override fun onPhoneClick() {
            //do nothing
        }

        override fun getPassengerName(pair: Pair<String, String>?): String {
            return pair?.second ?: ""
        }

        override fun getIsSlidable(): Boolean {
            return false
        }

        override fun getTitleRes(): Int {
            return R.string.str_to_deliver_passenger
        }

        override fun getHintRes(): Int {
            // There is no hint resource here. The value -1 equals INVALID_STATE, so callers must
            // check for it before resolving the id as a string.
            return -1
        }

        override fun getConfirmEnabled(): Boolean {
            return true
        }

        companion object {
            private var instance: OrderStateOperate? = null

            fun getInstance(): OrderStateOperate {
                var deliverState = instance
                if (deliverState == null) {
                    synchronized(this) {
                        deliverState = instance
                        if (deliverState == null) {
                            deliverState = DeliverState()
                            instance = deliverState
                        }
                    }
                }
                return deliverState!!
            }
        }
    }

    companion object {

        /**
         * These are the tags fromTag accepts, and each maps to one state instance.
         */
        const val waitingTag = "OrderStateWaiting"
        const val pickUpTag = "OrderStatePickUp"
        const val deliverTag = "OrderStateDeliver"
        const val INVALID_STATE = -1

        /**
         * The nullable return is never null here: the three known tags return their instance and
         * any other tag throws IllegalArgumentException.
         */
        fun fromTag(tag: String): OrderStateOperate? {
            when (tag) {
                waitingTag -> return WaitingState.getInstance()
                pickUpTag -> return PickUpState.getInstance()
                deliverTag -> return DeliverState.getInstance()
                else -> throw IllegalArgumentException("初始化 OrderStateOperate 失败")
            }
        }
    }
}
