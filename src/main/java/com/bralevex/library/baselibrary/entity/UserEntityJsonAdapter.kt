/*
 * Converts UserEntity objects to and from JSON objects with Moshi. fromJson walks the object's
 * members once and matches each key against a fixed name table. It reads each value with one of
 * four shared per-type adapters into a local variable, and only after the closing brace builds a
 * UserEntity and copies the locals in. toJson writes the same 29 keys in the same order. The name
 * table, the numbered branches in fromJson and the write sequence in toJson must stay aligned
 * whenever a field is added, removed or renamed.
 */
package com.bralevex.library.baselibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Needs the Moshi instance only at construction, to look up the four value adapters. Its fields
 * are all read-only, and each call keeps its state in locals, so one instance can serve any number
 * of reads and writes.
 */
class UserEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserEntity>() {
  /**
   * selectName returns a key's position in this list, so the branches 0 to 28 in fromJson depend
   * on this exact order. For example, "carNo" sits at position 4 and lands in branch 4. Any name
   * not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auditStatus",
      "businessTypeCode", "businessTypeShow", "carColor", "carNo", "carTypeName", "certificate",
      "cityCode", "cityName", "driverLicenseOff", "driverNo", "driverStatus", "driverStatusShow",
      "driverType", "failMsg", "fuelType", "getDriverLicenseDate", "idcard", "name",
      "networkCarNo", "networkCarProofOff", "phone", "rideTypeCode", "rideTypeShow", "seats",
      "submitTime", "token", "transDateStop", "uid")

  /**
   * Uses the boxed Integer type so JSON null can be read and written. It is shared by every Int?
   * field, not just the one named here.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "auditStatus")

  /**
   * Shared by every String? field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "businessTypeShow")

  /**
   * Shared by the four Long? fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "driverLicenseOff")

  /**
   * Used only for token and uid. fromJson checks their results for null itself and raises an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Each field gets a local plus a Set flag so that a missing key and an explicit null are told
   * apart. {"carNo":null} stores null over the default, while an object without carNo keeps
   * whatever UserEntity() assigns. If a key repeats, the last value wins because each branch
   * simply reassigns.
   */
  override fun fromJson(reader: JsonReader): UserEntity {
    reader.beginObject()
    var auditStatus: Int? = null
    var auditStatusSet: Boolean = false
    var businessTypeCode: Int? = null
    var businessTypeCodeSet: Boolean = false
    var businessTypeShow: String? = null
    var businessTypeShowSet: Boolean = false
    var carColor: String? = null
    var carColorSet: Boolean = false
    var carNo: String? = null
    var carNoSet: Boolean = false
    var carTypeName: String? = null
    var carTypeNameSet: Boolean = false
    var certificate: String? = null
    var certificateSet: Boolean = false
    var cityCode: String? = null
    var cityCodeSet: Boolean = false
    var cityName: String? = null
    var cityNameSet: Boolean = false
    var driverLicenseOff: Long? = null
    var driverLicenseOffSet: Boolean = false
    var driverNo: String? = null
    var driverNoSet: Boolean = false
    var driverStatus: Int? = null
    var driverStatusSet: Boolean = false
    var driverStatusShow: String? = null
    var driverStatusShowSet: Boolean = false
    var driverType: String? = null
    var driverTypeSet: Boolean = false
    var failMsg: String? = null
    var failMsgSet: Boolean = false
    var fuelType: String? = null
    var fuelTypeSet: Boolean = false
    var getDriverLicenseDate: Long? = null
    var getDriverLicenseDateSet: Boolean = false
    var idcard: String? = null
    var idcardSet: Boolean = false
    var name: String? = null
    var nameSet: Boolean = false
    var networkCarNo: String? = null
    var networkCarNoSet: Boolean = false
    var networkCarProofOff: Long? = null
    var networkCarProofOffSet: Boolean = false
    var phone: String? = null
    var phoneSet: Boolean = false
    var rideTypeCode: Int? = null
    var rideTypeCodeSet: Boolean = false
    var rideTypeShow: String? = null
    var rideTypeShowSet: Boolean = false
    var seats: String? = null
    var seatsSet: Boolean = false
    var submitTime: Long? = null
    var submitTimeSet: Boolean = false
    // token and uid need no flag. An explicit null is rejected while reading, so a non-null local
    // already means the key was present.
    var token: String? = null
    var transDateStop: String? = null
    var transDateStopSet: Boolean = false
    var uid: String? = null
    // The loop runs until the closing brace. A value of the wrong type, or a null token or uid,
    // ends it with an exception, and no partial UserEntity is returned.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          auditStatus = nullableIntAdapter.fromJson(reader)
          auditStatusSet = true
        }
        1 -> {
          businessTypeCode = nullableIntAdapter.fromJson(reader)
          businessTypeCodeSet = true
        }
        2 -> {
          businessTypeShow = nullableStringAdapter.fromJson(reader)
          businessTypeShowSet = true
        }
        3 -> {
          carColor = nullableStringAdapter.fromJson(reader)
          carColorSet = true
        }
        4 -> {
          carNo = nullableStringAdapter.fromJson(reader)
          carNoSet = true
        }
        5 -> {
          carTypeName = nullableStringAdapter.fromJson(reader)
          carTypeNameSet = true
        }
        6 -> {
          certificate = nullableStringAdapter.fromJson(reader)
          certificateSet = true
        }
        7 -> {
          cityCode = nullableStringAdapter.fromJson(reader)
          cityCodeSet = true
        }
        8 -> {
          cityName = nullableStringAdapter.fromJson(reader)
          cityNameSet = true
        }
        9 -> {
          driverLicenseOff = nullableLongAdapter.fromJson(reader)
          driverLicenseOffSet = true
        }
        10 -> {
          driverNo = nullableStringAdapter.fromJson(reader)
          driverNoSet = true
        }
        11 -> {
          driverStatus = nullableIntAdapter.fromJson(reader)
          driverStatusSet = true
        }
        12 -> {
          driverStatusShow = nullableStringAdapter.fromJson(reader)
          driverStatusShowSet = true
        }
        13 -> {
          driverType = nullableStringAdapter.fromJson(reader)
          driverTypeSet = true
        }
        14 -> {
          failMsg = nullableStringAdapter.fromJson(reader)
          failMsgSet = true
        }
        15 -> {
          fuelType = nullableStringAdapter.fromJson(reader)
          fuelTypeSet = true
        }
        16 -> {
          getDriverLicenseDate = nullableLongAdapter.fromJson(reader)
          getDriverLicenseDateSet = true
        }
        17 -> {
          idcard = nullableStringAdapter.fromJson(reader)
          idcardSet = true
        }
        18 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        19 -> {
          networkCarNo = nullableStringAdapter.fromJson(reader)
          networkCarNoSet = true
        }
        20 -> {
          networkCarProofOff = nullableLongAdapter.fromJson(reader)
          networkCarProofOffSet = true
        }
        21 -> {
          phone = nullableStringAdapter.fromJson(reader)
          phoneSet = true
        }
        22 -> {
          rideTypeCode = nullableIntAdapter.fromJson(reader)
          rideTypeCodeSet = true
        }
        23 -> {
          rideTypeShow = nullableStringAdapter.fromJson(reader)
          rideTypeShowSet = true
        }
        24 -> {
          seats = nullableStringAdapter.fromJson(reader)
          seatsSet = true
        }
        25 -> {
          submitTime = nullableLongAdapter.fromJson(reader)
          submitTimeSet = true
        }
        // An explicit null is an error here. {"token":null} throws JsonDataException carrying the
        // reader's path, whereas leaving token out entirely is accepted.
        26 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            throw JsonDataException("Non-null value 'token' was null at ${reader.path}")
          }
        }
        27 -> {
          transDateStop = nullableStringAdapter.fromJson(reader)
          transDateStopSet = true
        }
        28 -> {
          uid = stringAdapter.fromJson(reader)
          if (uid == null) {
            throw JsonDataException("Non-null value 'uid' was null at ${reader.path}")
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the next
          // pass starts at the following key. Without it the reader would try to read a value as a
          // name.
          reader.skipValue()
        }
      }
    }
    // The object is closed only after every member has been consumed.
    reader.endObject()
    // The instance is built last, so its constructor defaults act as fallbacks for absent keys.
    // When a flag is false, the lines below assign the default back to itself.
    val result = UserEntity()
    result.auditStatus = if (auditStatusSet) auditStatus else result.auditStatus
    result.businessTypeCode = if (businessTypeCodeSet) businessTypeCode else
        result.businessTypeCode
    result.businessTypeShow = if (businessTypeShowSet) businessTypeShow else
        result.businessTypeShow
    result.carColor = if (carColorSet) carColor else result.carColor
    result.carNo = if (carNoSet) carNo else result.carNo
    result.carTypeName = if (carTypeNameSet) carTypeName else result.carTypeName
    result.certificate = if (certificateSet) certificate else result.certificate
    result.cityCode = if (cityCodeSet) cityCode else result.cityCode
    result.cityName = if (cityNameSet) cityName else result.cityName
    result.driverLicenseOff = if (driverLicenseOffSet) driverLicenseOff else
        result.driverLicenseOff
    result.driverNo = if (driverNoSet) driverNo else result.driverNo
    result.driverStatus = if (driverStatusSet) driverStatus else result.driverStatus
    result.driverStatusShow = if (driverStatusShowSet) driverStatusShow else
        result.driverStatusShow
    result.driverType = if (driverTypeSet) driverType else result.driverType
    result.failMsg = if (failMsgSet) failMsg else result.failMsg
    result.fuelType = if (fuelTypeSet) fuelType else result.fuelType
    result.getDriverLicenseDate = if (getDriverLicenseDateSet) getDriverLicenseDate else
        result.getDriverLicenseDate
    result.idcard = if (idcardSet) idcard else result.idcard
    result.name = if (nameSet) name else result.name
    result.networkCarNo = if (networkCarNoSet) networkCarNo else result.networkCarNo
    result.networkCarProofOff = if (networkCarProofOffSet) networkCarProofOff else
        result.networkCarProofOff
    result.phone = if (phoneSet) phone else result.phone
    result.rideTypeCode = if (rideTypeCodeSet) rideTypeCode else result.rideTypeCode
    result.rideTypeShow = if (rideTypeShowSet) rideTypeShow else result.rideTypeShow
    result.seats = if (seatsSet) seats else result.seats
    result.submitTime = if (submitTimeSet) submitTime else result.submitTime
    // A null local here can only mean the key was absent, because an explicit null has already
    // thrown.
    result.token = token ?: result.token
    result.transDateStop = if (transDateStopSet) transDateStop else result.transDateStop
    result.uid = uid ?: result.uid
    return result
  }

  /**
   * Writes every field with the same adapters used for reading, in the same order as the options
   * list. Whether null members appear in the output depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value: UserEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auditStatus")
    nullableIntAdapter.toJson(writer, value.auditStatus)
    writer.name("businessTypeCode")
    nullableIntAdapter.toJson(writer, value.businessTypeCode)
    writer.name("businessTypeShow")
    nullableStringAdapter.toJson(writer, value.businessTypeShow)
    writer.name("carColor")
    nullableStringAdapter.toJson(writer, value.carColor)
    writer.name("carNo")
    nullableStringAdapter.toJson(writer, value.carNo)
    writer.name("carTypeName")
    nullableStringAdapter.toJson(writer, value.carTypeName)
    writer.name("certificate")
    nullableStringAdapter.toJson(writer, value.certificate)
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value.cityCode)
    writer.name("cityName")
    nullableStringAdapter.toJson(writer, value.cityName)
    writer.name("driverLicenseOff")
    nullableLongAdapter.toJson(writer, value.driverLicenseOff)
    writer.name("driverNo")
    nullableStringAdapter.toJson(writer, value.driverNo)
    writer.name("driverStatus")
    nullableIntAdapter.toJson(writer, value.driverStatus)
    writer.name("driverStatusShow")
    nullableStringAdapter.toJson(writer, value.driverStatusShow)
    writer.name("driverType")
    nullableStringAdapter.toJson(writer, value.driverType)
    writer.name("failMsg")
    nullableStringAdapter.toJson(writer, value.failMsg)
    writer.name("fuelType")
    nullableStringAdapter.toJson(writer, value.fuelType)
    writer.name("getDriverLicenseDate")
    nullableLongAdapter.toJson(writer, value.getDriverLicenseDate)
    writer.name("idcard")
    nullableStringAdapter.toJson(writer, value.idcard)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("networkCarNo")
    nullableStringAdapter.toJson(writer, value.networkCarNo)
    writer.name("networkCarProofOff")
    nullableLongAdapter.toJson(writer, value.networkCarProofOff)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("rideTypeCode")
    nullableIntAdapter.toJson(writer, value.rideTypeCode)
    writer.name("rideTypeShow")
    nullableStringAdapter.toJson(writer, value.rideTypeShow)
    writer.name("seats")
    nullableStringAdapter.toJson(writer, value.seats)
    writer.name("submitTime")
    nullableLongAdapter.toJson(writer, value.submitTime)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("transDateStop")
    nullableStringAdapter.toJson(writer, value.transDateStop)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }

  /**
   * Returns a fixed label. The initial capacity of 35 covers the 32 characters of
   * GeneratedJsonAdapter(UserEntity).
   */
  override fun toString(): String {
    val result = StringBuilder(35)
    result.append("GeneratedJsonAdapter").append("(").append("UserEntity").append(")")
    return result.toString()
  }
}
