/*
 * Converts PushMsgEntity to and from a JSON object with the keys type, body and time, using one
 * Moshi adapter for each value type. fromJson reads the keys in any order into nullable locals and
 * builds the entity only after the object closes, so required-field checks happen once, at the
 * end. toJson writes all three keys in a fixed order.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonDataException

class PushMsgEntityJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<com.torsavio.module.basecommon.entity.PushMsgEntity>() {
  /**
   * The position of each name sets its branch number in fromJson: 0 is type, 1 is body and 2 is
   * time. If you reorder these names, you must also change the when branches.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("type",
      "body",
      "time")

  private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> =
      moshi.adapter(kotlin.Int::class.java, kotlin.collections.emptySet(), "type")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
      moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "body")

  private val longAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long> =
      moshi.adapter(kotlin.Long::class.java, kotlin.collections.emptySet(), "time")

  override fun toString(): kotlin.String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PushMsgEntity").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): com.torsavio.module.basecommon.entity.PushMsgEntity {
    var type: kotlin.Int? = null
    var body: kotlin.String? = null
    var time: kotlin.Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for type or time fails right away, but body accepts null.
        0 -> type = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'type' was null at ${reader.path}")
        1 -> body = nullableStringAdapter.fromJson(reader)
        2 -> time = longAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'time' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value, including any nested object or array, leaves the
          // reader at the next key, so extra keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If type or time never appeared, this throws; an absent body stays null. For example,
    // {"type":1,"time":5} gives body null, while {"body":"x"} throws for the missing type.
    return com.torsavio.module.basecommon.entity.PushMsgEntity(
        type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
        body = body,
        time = time ?: throw JsonDataException("Required property 'time' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value: com.torsavio.module.basecommon.entity.PushMsgEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("time")
    longAdapter.toJson(writer, value.time)
    writer.endObject()
  }
}
