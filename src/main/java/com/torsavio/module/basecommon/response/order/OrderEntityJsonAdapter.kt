/*
 * Converts OrderEntity to and from a JSON object using one delegate adapter per Kotlin field type,
 * all built once from the Moshi passed in. fromJson reads the object's names, matches each to an
 * index in a fixed name list, and stores the value in a local variable. Once the object closes, it
 * copies a default OrderEntity and replaces only the fields that were present. Non-null fields
 * reject a JSON null with JsonDataException. Nullable fields keep a flag so that an explicit null
 * can replace the default. toJson writes all eleven keys in the same order.
 */
package com.torsavio.module.basecommon.response.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderEntity>() {
  /**
   * The position of each name is the index that the when branches in fromJson test. Reordering
   * this list without renumbering those branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("driverNo",
      "startAddr", "endAddr", "orderNo", "orderStatus", "distance", "priceType", "companyDeductType",
      "sendOrderType", "time", "serviceFareType")

  /**
   * This one delegate serves all four non-null String fields: driverNo, startAddr, endAddr and
   * orderNo.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "driverNo")

  /**
   * Primitive int, shared by orderStatus and sendOrderType. Its result is still checked for null
   * at each call.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "orderStatus")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "distance")

  /**
   * Boxed Integer so that a JSON null can come back as null. Used for priceType, companyDeductType
   * and serviceFareType.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priceType")

  /**
   * Boxed Long, so the time field can hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "time")

  override fun fromJson(reader: JsonReader): OrderEntity {
    reader.beginObject()
    var driverNo: String? = null
    var startAddr: String? = null
    var endAddr: String? = null
    var orderNo: String? = null
    // For non-null fields, null here only means the key was absent, because a present null throws.
    var orderStatus: Int? = null
    var distance: String? = null
    var distanceSet: Boolean = false
    var priceType: Int? = null
    var priceTypeSet: Boolean = false
    var companyDeductType: Int? = null
    var companyDeductTypeSet: Boolean = false
    var sendOrderType: Int? = null
    var time: Long? = null
    // The flag is needed because time defaults to 0L. With no "time" key the result keeps 0L,
    // while "time": null sets it to null.
    var timeSet: Boolean = false
    var serviceFareType: Int? = null
    var serviceFareTypeSet: Boolean = false
    while (reader.hasNext()) {
      // selectName gives the matching index in options, or -1 for a name not in the list. If a key
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> driverNo = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'driverNo' was null at ${reader.path}")
        1 -> startAddr = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'startAddr' was null at ${reader.path}")
        2 -> endAddr = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'endAddr' was null at ${reader.path}")
        3 -> orderNo = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'orderNo' was null at ${reader.path}")
        // For example, "orderStatus": null throws, and the message carries the reader path, such
        // as $.orderStatus.
        4 -> orderStatus = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'orderStatus' was null at ${reader.path}")
        5 -> {
          distance = nullableStringAdapter.fromJson(reader)
          distanceSet = true
        }
        6 -> {
          priceType = nullableIntAdapter.fromJson(reader)
          priceTypeSet = true
        }
        7 -> {
          companyDeductType = nullableIntAdapter.fromJson(reader)
          companyDeductTypeSet = true
        }
        8 -> sendOrderType = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'sendOrderType' was null at ${reader.path}")
        9 -> {
          time = nullableLongAdapter.fromJson(reader)
          timeSet = true
        }
        10 -> {
          serviceFareType = nullableIntAdapter.fromJson(reader)
          serviceFareTypeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader in step, so extra keys are
          // ignored instead of failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This relies on every OrderEntity constructor parameter having a default value.
    val result = OrderEntity()
    // For example, {"orderNo":"A1"} gives orderNo "A1", empty address and driver strings, status 0
    // and time 0L.
    return result.copy(
        driverNo = driverNo ?: result.driverNo,
        startAddr = startAddr ?: result.startAddr,
        endAddr = endAddr ?: result.endAddr,
        orderNo = orderNo ?: result.orderNo,
        orderStatus = orderStatus ?: result.orderStatus,
        distance = if (distanceSet) distance else result.distance,
        priceType = if (priceTypeSet) priceType else result.priceType,
        companyDeductType = if (companyDeductTypeSet) companyDeductType else result.companyDeductType,
        sendOrderType = sendOrderType ?: result.sendOrderType,
        time = if (timeSet) time else result.time,
        serviceFareType = if (serviceFareTypeSet) serviceFareType else result.serviceFareType
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderEntity?) {
    // A null value is rejected instead of being written as JSON null. Callers that need null
    // support must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including nullable ones, in the same order as options.
    writer.beginObject()
    writer.name("driverNo")
    stringAdapter.toJson(writer, value.driverNo)
    writer.name("startAddr")
    stringAdapter.toJson(writer, value.startAddr)
    writer.name("endAddr")
    stringAdapter.toJson(writer, value.endAddr)
    writer.name("orderNo")
    stringAdapter.toJson(writer, value.orderNo)
    writer.name("orderStatus")
    intAdapter.toJson(writer, value.orderStatus)
    writer.name("distance")
    nullableStringAdapter.toJson(writer, value.distance)
    writer.name("priceType")
    nullableIntAdapter.toJson(writer, value.priceType)
    writer.name("companyDeductType")
    nullableIntAdapter.toJson(writer, value.companyDeductType)
    writer.name("sendOrderType")
    intAdapter.toJson(writer, value.sendOrderType)
    writer.name("time")
    nullableLongAdapter.toJson(writer, value.time)
    writer.name("serviceFareType")
    nullableIntAdapter.toJson(writer, value.serviceFareType)
    writer.endObject()
  }

  /**
   * Produces "GeneratedJsonAdapter(OrderEntity)". The 48 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OrderEntity").append(')') }
}
