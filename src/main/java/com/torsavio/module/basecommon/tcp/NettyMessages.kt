/*
 * Builds outgoing NettyMsgEntity messages: location reports as comma-separated text and order
 * events as JSON. Each location builder appends its fields in a fixed order, then appendClientInfo
 * adds a foreground flag and a client mark, and createMessage wraps the text with a type code and
 * the current server time. The detailed report is sent as type 101, the plain one as 102 and the
 * order report as 103, while the JSON message takes its type from the caller. The field order is
 * the wire format, so inserting or moving an append shifts every field after it.
 */
package com.torsavio.module.basecommon.tcp

import android.content.Context
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.extens.getAppId
import com.torsavio.module.basecommon.response.order.OrderEntity
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.config.ParamConfig
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.http.util.VenusTimeManager
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.netty.data.NettyMsgEntity
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.util.device.DeviceUtil
import org.json.JSONObject

class NettyMessages {
    /**
     * 工厂类, 生产目标对象.
     */
    companion object MessageFactory {

        /**
         * 构建实时定位信息
         */
        fun buildDetailedLocationMessage(
            context: Context,
            userEntity: UserEntity,
            locationEntity: VenusLocation
        ): NettyMsgEntity {
            // The body starts with the literal "101" whatever type code is passed to
            // createMessage; a null field is written as the text "null".
            val sb = StringBuilder()
            sb.append("101") //固定码值
                .append(",")
                .append(userEntity.uid) // 用户编号
                .append(",")
                .append(locationEntity.mapType) // 原始坐标类型
                .append(",")
                .append(locationEntity.latitude) // 纬度
                .append(",")
                .append(locationEntity.longitude) // 经度
                .append(",")
                .append(locationEntity.bearing) // 航向角
                .append(",")
                .append(locationEntity.accuracy) // 定位精度
                .append(",")
                .append(locationEntity.altitude) //-高度(Z)
                .append(",")
                .append(locationEntity.speed) //-速度
                .append(",")
                .append(locationEntity.locationType) // 定位类型
                .append(",")
                .append(locationEntity.locationTime) // 位置时间
                .append(",")
                .append(locationEntity.cityCode) // 城市编号
                .append(",")
                .append(locationEntity.mark)
                .append(",")
                .append(DeviceUtil.getDeviceId(context)) //设备唯一标识
                .append(",")
                .append(userEntity.carNo) //车牌号
                .append(",")
                .append(userEntity.rideTypeCode) // 约车类型
            // Adds two more fields after rideTypeCode, so the body ends with
            // ",rideTypeCode,flag,activityName_mark".
            appendClientInfo(sb)
            val message = sb.toString()
            return createMessage(101, message)
        }

        /**
         * 构建普通定位信息
         */
        fun buildLocationMessage(
            context: Context,
            userEntity: UserEntity,
            locationEntity: VenusLocation
        ): NettyMsgEntity {
            // Same leading fields as the detailed report, but without bearing, accuracy, altitude,
            // speed, locationType and mark; it is sent as type 102 even though the body still
            // starts with "101".
            val sb = StringBuilder()
            sb.append("101") //-固定码值
                .append(",")
                .append(userEntity.uid) // 用户编号
                .append(",")
                .append(locationEntity.mapType) // 原始坐标类型
                .append(",")
                .append(locationEntity.latitude) // 纬度
                .append(",")
                .append(locationEntity.longitude) // 经度
                .append(",")
                .append(locationEntity.locationTime) // 位置时间
                .append(",")
                .append(locationEntity.cityCode) // 城市编号
                .append(",")
                .append(DeviceUtil.getDeviceId(context)) // 设备唯一标识
                .append(",")
                .append(userEntity.carNo) // 车牌号
                .append(",")
                .append(userEntity.rideTypeCode) // 约车类型
            appendClientInfo(sb)
            val message = sb.toString()
            return createMessage(102, message)
        }

        /**
         * 构建订单上报的定位信息
         */
        @JvmStatic
        fun buildOrderLocationMessage(
            context: Context,
            orderEntity: OrderEntity,
            userEntity: UserEntity,
            locationEntity: VenusLocation
        ): NettyMsgEntity {
            // Differs from the detailed layout: orderNo comes right after uid, phoneType after the
            // device id, and orderStatus at the end, so every position from orderNo onward is
            // shifted.
            val sb = StringBuilder()
            sb.append("101") //固定码值
                .append(",")
                .append(userEntity.uid) // 用户编号
                .append(",")
                .append(orderEntity.orderNo) // 订单编号
                .append(",")
                .append(locationEntity.mapType) // 原始坐标类型
                .append(",")
                .append(locationEntity.latitude) // 纬度
                .append(",")
                .append(locationEntity.longitude) // 经度
                .append(",")
                .append(locationEntity.bearing) // 航向角
                .append(",")
                .append(locationEntity.accuracy) // 定位精度
                .append(",")
                .append(locationEntity.altitude) //高度(Z)
                .append(",")
                .append(locationEntity.speed) // -速度
                .append(",")
                .append(locationEntity.locationType) // 定位类型
                .append(",")
                .append(locationEntity.locationTime) // 位置时间
                .append(",")
                .append(locationEntity.cityCode) // 城市编号
                .append(",")
                .append(locationEntity.mark)
                .append(",")
                .append(DeviceUtil.getDeviceId(context)) //设备唯一标识
                .append(",")
                .append(ParamConfig.phoneType)//手机类型
                .append(",")
                .append(userEntity.carNo) //车牌号
                .append(",")
                .append(userEntity.rideTypeCode) // 约车类型
                .append(",")
                .append(orderEntity.orderStatus)
            appendClientInfo(sb)
            val message = sb.toString()
            return createMessage(103, message)
        }

        /**
         * Mutates the builder it is given and returns that same builder; callers ignore the return
         * value and read sb afterwards.
         */
        private fun appendClientInfo(sb: StringBuilder): StringBuilder {
            sb.append(",")
            val activityName: String?
            //如果应用在前台
            if (ActivityLifecycleManager.isForeground) {
                sb.append("1") // 1前台
                val activity = ActivityLifecycleManager.activityStack.peek()
                // If no activity is on top, activityName stays null and is appended as "null".
                activityName = activity?.javaClass?.name?.replace(".", "")
            } else {
                sb.append("0") // 0后台
                activityName = "b"
            }

            //AppId_姓名_电话_UID_时间
            val mark = (getAppId(BaseApplication.appContext)
                    + "_" + SessionHolder.getInstance().getUserName() + "_" + SessionHolder.getInstance().getUserPhone() + "_"
                    + SessionHolder.getInstance().getUserId() + "_"
                    + VenusTimeManager.INSTANCE.serverTime)
            //activityName_appId_姓名_电话_UID_时间
            sb.append(",").append(activityName).append("_").append(mark)
            return sb
        }

        /**
         * 构建订单相关的消息
         *
         * @param orderNo
         * @param statusCode 消息类型
         * @return
         */
        fun buildOrderJsonMessage(orderNo: String, statusCode: Int): NettyMsgEntity {
            // For example, orderNo "A1" and a session uid "u9" give
            // {"orderNo":"A1","driverNo":"u9"}; statusCode becomes the message type unchanged.
            val json = JSONObject()
            json.put("orderNo", orderNo)
            json.put("driverNo", SessionHolder.getInstance().getUserEntity().uid)
            val message = json.toString()
            return createMessage(statusCode, message)
        }

        /**
         * 构建消息实体
         *
         * @param code    数据类型
         * @param message 消息实体内容
         * @return
         */
        private fun createMessage(code: Int, message: String): NettyMsgEntity {
            val entify = NettyMsgEntity()
            entify.type = code
            entify.body = message
            // This is the server time when the message is built, not the location's own time.
            entify.time = VenusTimeManager.INSTANCE.serverTime
            return entify
        }
    }
}
