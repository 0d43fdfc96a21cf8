/*
 * Converts UpdatePassengerPhoneEntity to and from a JSON object with two required string keys,
 * passengerVirtualMobile and orderNo. fromJson accepts the keys in any order, skips unknown keys,
 * and builds the entity only after the object closes. It throws a JsonDataException for a null or
 * missing value. toJson always writes both keys in a fixed order.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonDataException

class UpdatePassengerPhoneEntityJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<com.torsavio.module.basecommon.entity.UpdatePassengerPhoneEntity>()
    {
  /**
   * The position of each name is its branch number in fromJson: 0 is passengerVirtualMobile and 1
   * is orderNo.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("passengerVirtualMobile",
      "orderNo")

  /**
   * This single adapter reads and writes both fields, even though it is labelled with the first
   * field's name.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(),
      "passengerVirtualMobile")

  override fun toString(): kotlin.String = buildString(58) {
      append("GeneratedJsonAdapter(").append("UpdatePassengerPhoneEntity").append(')') }

  override
      fun fromJson(reader: com.squareup.moshi.JsonReader): com.torsavio.module.basecommon.entity.UpdatePassengerPhoneEntity {
    var passengerVirtualMobile: kotlin.String? = null
    var orderNo: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either key fails at once instead of being stored.
          passengerVirtualMobile = stringAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'passengerVirtualMobile' was null at ${reader.path}")
        }
        1 -> {
          orderNo = stringAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'orderNo' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unknown name and its whole value keeps the loop aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, this throws; for example, {"orderNo":"1"} fails with a missing
    // passengerVirtualMobile.
    return com.torsavio.module.basecommon.entity.UpdatePassengerPhoneEntity(
        passengerVirtualMobile = passengerVirtualMobile ?: throw
            JsonDataException("Required property 'passengerVirtualMobile' missing at ${reader.path}"),
        orderNo = orderNo ?: throw
            JsonDataException("Required property 'orderNo' missing at ${reader.path}")
    )
  }

  override
      fun toJson(writer: com.squareup.moshi.JsonWriter,
      value: com.torsavio.module.basecommon.entity.UpdatePassengerPhoneEntity?) {
    // Writing a null entity is rejected outright, so callers that need null support must wrap the
    // adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passengerVirtualMobile")
    stringAdapter.toJson(writer, value.passengerVirtualMobile)
    writer.name("orderNo")
    stringAdapter.toJson(writer, value.orderNo)
    writer.endObject()
  }
}
