/*
 * Holds one location fix, together with optional reverse-geocoded address fields, as a mutable
 * Parcelable record. Callers either set the properties directly or chain the nested Builder, whose
 * build() stamps deviceTime with the current clock. For passing between components, writeToParcel
 * writes every field in a fixed order, and the Parcel constructor (reached through
 * CREATOR.createFromParcel) reads them back in that same order. Any field that is added or
 * reordered must change in both places at once, or every later value is read from the wrong bytes.
 */
package com.bralevex.library.location.common.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 定位回调数据
 */
@Keep
class VenusLocation() : Parcelable {
    /**
     * 地图类型
     */
    var mapType = 0

    /**
     * 定位标识，默认为100
     */
    var mark = 100

    /**
     * 本地时间
     */
    var deviceTime = 0L

    /**
     * 定位时间
     */
    var locationTime = 0L

    /**
     * 获取定位类型
     */
    var locationType = 0

    /**
     * 获取定位的提供者
     */
    var provider: String? = null

    /**
     * 获取纬度
     */
    var latitude = 0.0

    /**
     * 获取经度
     */
    var longitude = 0.0

    /**
     * 获取当前定位的方向
     */
    var bearing = 0f

    /**
     * 获取当前经纬度的速度
     */
    var speed = 0f

    /**
     * 获取高度
     */
    var altitude = 0.0

    /**
     * 获取定位精度
     */
    var accuracy = 0f

    /**
     * 是否GPS精度差
     */
    var gpsAccuracyBad = false

    //----逆地址解析部分字段
    /**
     * 国家编码
     */
    var countryCode: String? = null

    /**
     * 国家
     */
    var country: String? = null

    /**
     * 省份
     */
    var province: String? = null

    /**
     * 城市编码
     */
    var cityCode: String? = null

    /**
     * 城市
     */
    var city: String? = null

    /**
     * 区县
     */
    var district: String? = null

    /**
     * 乡镇、乡
     */
    var town: String? = null

    /**
     * 街道
     */
    var street: String? = null

    /**
     * 门牌
     */
    var streetNum: String? = null

    /**
     * aoi
     */
    var aoiName: String? = null

    /**
     * 地址
     */
    var address: String? = null

    /**
     * VenusLocation构造器，用于外部构造一个VenusLocation对象
     */
    class Builder {
        /**
         * The Builder wraps a single instance that all setters change in place. Because build()
         * hands back that same object, calling build() twice returns one shared instance. Setters
         * called after build() also change a location that has already been returned.
         */
        private val venusLocation = VenusLocation()

        /**
         * 地图类型
         */
        fun mapType(mapType: Int): Builder {
            venusLocation.mapType = mapType
            return this
        }

        /**
         * 定位的标识
         */
        fun mark(mark: Int): Builder {
            // If mark() is never called, the built object keeps the default of 100.
            venusLocation.mark = mark
            return this
        }

        /**
         * 定位时间
         */
        fun locationTime(locationTime: Long): Builder {
            venusLocation.locationTime = locationTime
            return this
        }

        /**
         * 定位类型
         */
        fun locationType(locationType: Int): Builder {
            // The value is not checked, so callers should pass one of the LOCATION_TYPE_*
            // constants declared in the companion object.
            venusLocation.locationType = locationType
            return this
        }

        /**
         * Null is accepted here and survives parcelling, since writeString and readString both
         * carry null.
         */
        fun provider(provider: String?): Builder {
            venusLocation.provider = provider
            return this
        }

        fun latitude(latitude: Double): Builder {
            venusLocation.latitude = latitude
            return this
        }

        fun longitude(longitude: Double): Builder {
            venusLocation.longitude = longitude
            return this
        }

        fun bearing(bearing: Float): Builder {
            venusLocation.bearing = bearing
            return this
        }

        fun speed(speed: Float): Builder {
            venusLocation.speed = speed
            return this
        }

        fun altitude(altitude: Double): Builder {
            venusLocation.altitude = altitude
            return this
        }

        fun accuracy(accuracy: Float): Builder {
            venusLocation.accuracy = accuracy
            return this
        }

        /**
         * This flag is stored directly as given; no accuracy threshold is applied here.
         */
        fun gpsAccuracyBad(gpsAccuracyBad: Boolean): Builder {
            venusLocation.gpsAccuracyBad = gpsAccuracyBad
            return this
        }

        fun countryCode(countryCode: String?): Builder {
            venusLocation.countryCode = countryCode
            return this
        }

        fun country(country: String?): Builder {
            venusLocation.country = country
            return this
        }

        fun province(province: String?): Builder {
            venusLocation.province = province
            return this
        }

        fun cityCode(cityCode: String?): Builder {
            venusLocation.cityCode = cityCode
            return this
        }

        fun city(city: String?): Builder {
            venusLocation.city = city
            return this
        }

        fun district(district: String?): Builder {
            venusLocation.district = district
            return this
        }

        fun town(town: String?): Builder {
            venusLocation.town = town
            return this
        }

        fun street(street: String?): Builder {
            venusLocation.street = street
            return this
        }

        fun streetNum(streetNum: String?): Builder {
            venusLocation.streetNum = streetNum
            return this
        }

        fun aoiName(aoiName: String?): Builder {
            venusLocation.aoiName = aoiName
            return this
        }

        fun address(address: String?): Builder {
            venusLocation.address = address
            return this
        }

        fun build(): VenusLocation {
            // deviceTime has no Builder setter and is always overwritten here with the wall-clock
            // time in milliseconds at build(). It therefore records when the object was assembled,
            // which can differ from locationTime.
            venusLocation.deviceTime = System.currentTimeMillis()
            return venusLocation
        }
    }

    /**
     * Reads the fields in exactly the sequence writeToParcel writes them: two ints, two longs, an
     * int, a string, two doubles, two floats, a double, a float, one byte, then eleven strings.
     */
    constructor(parcel: Parcel) : this() {
        mapType = parcel.readInt()
        mark = parcel.readInt()
        deviceTime = parcel.readLong()
        locationTime = parcel.readLong()
        locationType = parcel.readInt()
        provider = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        bearing = parcel.readFloat()
        speed = parcel.readFloat()
        altitude = parcel.readDouble()
        accuracy = parcel.readFloat()
        // Any nonzero byte becomes true; writeToParcel only ever writes 1 or 0.
        gpsAccuracyBad = parcel.readByte() != 0.toByte()
        countryCode = parcel.readString()
        country = parcel.readString()
        province = parcel.readString()
        cityCode = parcel.readString()
        city = parcel.readString()
        district = parcel.readString()
        town = parcel.readString()
        street = parcel.readString()
        streetNum = parcel.readString()
        aoiName = parcel.readString()
        address = parcel.readString()
    }

    /**
     * Lists every field, including deviceTime and all address fields, which makes it usable for
     * logging a whole fix.
     */
    override fun toString(): String {
        return "VenusLocation(mapType=$mapType, mark=$mark,deviceTime=${deviceTime}, locationTime=$locationTime, locationType=$locationType, provider=$provider, latitude=$latitude, longitude=$longitude, bearing=$bearing, speed=$speed, altitude=$altitude, accuracy=$accuracy, gpsAccuracyBad=$gpsAccuracyBad, countryCode=$countryCode, country=$country, province=$province, cityCode=$cityCode, city=$city, district=$district, town=$town, street=$street, streetNum=$streetNum, aoiName=$aoiName, address=$address)"
    }

    /**
     * Parcelable requires a static field named CREATOR, which is why the companion object carries
     * this name. The same object also holds the locationType constants, running 0 for other, 1
     * GPS, 2 Wi-Fi, 3 cell and 4 offline.
     */
    companion object CREATOR : Parcelable.Creator<VenusLocation> {

        /**
         * 默认类型
         */
        const val LOCATION_TYPE_OTHER = 0

        /**
         * gps
         */
        const val LOCATION_TYPE_GPS = 1

        /**
         * wifi
         */
        const val LOCATION_TYPE_WIFI = 2

        /**
         * cell
         */
        const val LOCATION_TYPE_CELL = 3


        /**
         * 离线定位
         */
        const val LOCATION_TYPE_OFFLINE = 4
        /**
         * Delegates to the secondary constructor, so the read order is defined in one place.
         */
        override fun createFromParcel(parcel: Parcel): VenusLocation {
            return VenusLocation(parcel)
        }

        /**
         * Returns an array whose slots are all null, as the Creator contract allows for arrays
         * filled later.
         */
        override fun newArray(size: Int): Array<VenusLocation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * When dest is null, nothing is written, and the call returns silently without throwing.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        if (dest != null) {
            dest.writeInt(mapType)
            dest.writeInt(mark)
            dest.writeLong(deviceTime)
            dest.writeLong(locationTime)
            dest.writeInt(locationType)
            dest.writeString(provider)
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
            dest.writeFloat(bearing)
            dest.writeFloat(speed)
            dest.writeDouble(altitude)
            dest.writeFloat(accuracy)
            // The boolean is encoded as a single byte, 1 or 0, and decoded by the nonzero check in
            // the Parcel constructor.
            dest.writeByte(if (gpsAccuracyBad) 1 else 0)
            dest.writeString(countryCode)
            dest.writeString(country)
            dest.writeString(province)
            dest.writeString(cityCode)
            dest.writeString(city)
            dest.writeString(district)
            dest.writeString(town)
            dest.writeString(street)
            dest.writeString(streetNum)
            dest.writeString(aoiName)
            dest.writeString(address)
        }
    }

    /**
     * Returning 0 declares that the parcel contains no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }
}
