/*
 * Holds driver profile fields that Moshi reads and writes through the adapter requested by the
 * annotation, and derives labelled display entries from them. The carExtension and userExtension
 * getters build a fresh list on every access. They skip any field that is null and turn timestamp
 * fields into yyyy/MM/dd strings in the default locale. Nested enums give names to the numeric
 * codes used by driverStatus and auditStatus, and to driver online states.
 */
package com.bralevex.library.baselibrary.entity

import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
class UserEntity {

    //用户信息
    var uid: String = ""//用户id
    var phone: String? = null//手机号
    var name: String? = null//司机姓名
    var idcard: String? = null//身份证
    var driverStatusShow: String? = null//司机状态描述
    var driverStatus: Int? = 0//司机状态 1：待激活 2：正常 3：封号
    var cityName: String? = null //城市名称
    var cityCode: String? = null//城市代码
    var businessTypeShow: String? = null//业务类型描述
    var businessTypeCode: Int? = 0//业务类型代码
    var driverType: String? = null//准驾车类型
    var driverNo: String? = null//驾照编号
    var carNo: String? = null//车牌号
    var carTypeName: String? = null //车型名称
    var fuelType: String? = null//燃油类型
    var seats: String? = null//座位数
    var certificate: String? = null//道路运营证
    var networkCarNo: String? = null //网约车证号
    /**
     * These timestamps are passed to Date(Long) in getTime, which reads them as milliseconds since
     * the epoch.
     */
    var networkCarProofOff: Long? = null //网约车证书有效期限,时间戳
    var driverLicenseOff: Long? = null//驾驶证有效截止日期,时间戳
    var getDriverLicenseDate: Long? = null//初次获取驾驶证日期,时间戳
    var carColor: String? = null//车辆颜色
    var transDateStop: String? = null//运营证截止时间
    var submitTime: Long? = null // 注册时间戳
    var auditStatus: Int? = 0 // 认证状态，0：未认证；1：认证中；2：已认证；3：认证失败
    var failMsg:String ?=null// 认证失败原因，当认证状态为3时，才会有值
    var rideTypeCode: Int? = 0//载客类型
    var rideTypeShow: String? = null//载客类型描述
    var token: String = ""//用户token


    /**
     * A new list is built on each read, so changes made to it are not kept. Entries follow the
     * order certificate, then networkCarProofOff, and the list is empty when both are null.
     */
    val carExtension: ArrayList<EntryInfo>
        get() {
            val list = ArrayList<EntryInfo>()
            certificate?.let {
                list.add(EntryInfo("网约车运输号", it))
            }

            networkCarProofOff?.let {
                list.add(EntryInfo("网约车驾驶证有效截止日期",getTime( it)))
            }
            return list
        }

    /**
     * Holds up to five entries in a fixed order. For example, with only driverType "C1" and
     * driverLicenseOff set, the list has two entries. networkCarProofOff appears in this list and
     * in carExtension.
     */
    val userExtension: ArrayList<EntryInfo>
        get() {
            val list = ArrayList<EntryInfo>()

            driverType?.let {
                list.add(EntryInfo("准驾类型", it))
            }
            getDriverLicenseDate?.let {
                list.add(EntryInfo("初次获取驾驶证日期", getTime( it)))
            }
            driverLicenseOff?.let {
                list.add(EntryInfo("驾驶证有效截止日期",  getTime( it)))
            }
            networkCarProofOff?.let {
                list.add(EntryInfo("网约车驾驶证有效截止日期",   getTime( it)))
            }
            networkCarNo?.let {
                list.add(EntryInfo("网约车驾驶证号", it))
            }

            return list
        }
    /**
     * A new formatter is created on each call. The default time zone decides the day, so 0L gives
     * 1970/01/01 in UTC.
     */
    private fun getTime(time:Long):String {
        return SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(time))
    }

    /**
     * 用户扩展信息
     */
    data class EntryInfo(val title: String, val value: String)


    /**
     * 司机状态
     */
    enum class DriverStatus(val state: Int) {
        /**
         * The state values match the codes documented on driverStatus, 1 to 3.
         */
        UN_ACTIVATE(1),//待激活
        NORMAL(2),//正常
        BLOCK(3)//封号
    }
    /**
     * 审核状态
     */
    enum class AuthStatus(val state: Int) {
        /**
         * The state values match the auditStatus codes, 0 to 3.
         */
        NO_AUTH(0),//未认证
        AUTH_PROCESSING(1),//认证中
        AUTH_SUCCESS(2),//认证成功
        AUTH_FAIL(3)//认证失败
    }
    /**
     * 司机在线状态
     */
    enum class WorkStatus(val state: Int) {
        /**
         * The two disconnect states use negative codes, which keeps them distinct from the
         * positive online, offline and in-service codes.
         */
        UNKNOWN_INITIATIVE(-1),//主动断开
        UNKNOWN_PASSIVE(-2),//被动断开
        ONLINE(1),//在线
        OFFLINE(2),//离线
        ON_SERVICE(3)//服务中
    }


}
