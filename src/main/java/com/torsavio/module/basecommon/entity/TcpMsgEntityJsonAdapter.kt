/*
 * Reads and writes TcpMsgEntity as a JSON object with the keys msg, locationTime, point and _id.
 * fromJson collects values in any order, then builds the entity from the three constructor fields.
 * It sets _id afterwards, because _id is not a constructor parameter. toJson writes all four keys,
 * so the row key survives a round trip.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonDataException

class TcpMsgEntityJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<com.torsavio.module.basecommon.entity.TcpMsgEntity>() {
  /**
   * The index of each name is its branch number in fromJson (msg 0, locationTime 1, point 2, _id
   * 3).
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("msg",
      "locationTime",
      "point",
      "_id")

  /**
   * This single String adapter serves both msg and point.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "msg")

  private val longAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long> =
      moshi.adapter(kotlin.Long::class.java, kotlin.collections.emptySet(), "locationTime")

  private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> =
      moshi.adapter(kotlin.Int::class.java, kotlin.collections.emptySet(), "_id")

  override fun toString(): kotlin.String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TcpMsgEntity").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): com.torsavio.module.basecommon.entity.TcpMsgEntity {
    var msg: kotlin.String? = null
    var locationTime: kotlin.Long? = null
    var point: kotlin.String? = null
    var __id: kotlin.Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws for every key, even keys whose constructor parameter has
          // a default.
          msg = stringAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'msg' was null at ${reader.path}")
        }
        1 -> {
          locationTime = longAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'locationTime' was null at ${reader.path}")
        }
        2 -> {
          point = stringAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'point' was null at ${reader.path}")
        }
        3 -> {
          __id = intAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value '_id' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only msg is required. A missing locationTime or point falls back to the same defaults the
    // constructor uses; for example, {"msg":"a"} yields locationTime 0 and point "".
    val result = com.torsavio.module.basecommon.entity.TcpMsgEntity(
        msg = msg ?: throw JsonDataException("Required property 'msg' missing at ${reader.path}"),
        locationTime = locationTime ?: 0L,
        point = point ?: ""
    )
    // If _id is absent, it keeps the constructor-time value 0, which Room's autoGenerate treats as
    // not yet assigned.
    result._id = __id ?: result._id
    return result
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value: com.torsavio.module.basecommon.entity.TcpMsgEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msg")
    stringAdapter.toJson(writer, value.msg)
    writer.name("locationTime")
    longAdapter.toJson(writer, value.locationTime)
    writer.name("point")
    stringAdapter.toJson(writer, value.point)
    writer.name("_id")
    // _id is written even when it is 0, so unsaved entities serialize with "_id":0.
    intAdapter.toJson(writer, value._id)
    writer.endObject()
  }
}
