/*
 * Converts TcpMsgJson to and from a JSON object through Moshi, with one adapter per property type.
 * toJson writes the five properties under fixed names in a fixed order. fromJson reads keys in any
 * order, matches each against the options table by index, skips unknown keys and collects values
 * into locals. Once the object closes, it requires type and time, and fills an absent id, confirm
 * or body from the class defaults.
 */
package com.torsavio.module.basecommon.tcp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 示例
 * {
 * "body":"body内容",
 * "confirm":true,
 * "type":1,
 * "time":123456
 * }
 */
internal class TcpMsgJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TcpMsgJson>() {
    /**
     * The index of each name here is the selectName result handled in fromJson, so reordering this
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "confirm", "type","body", "time")
    /**
     * Used for both id and body.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "confirm")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "time")

    override fun toJson(writer: JsonWriter, json: TcpMsgJson?) {
        // A null message is rejected here instead of being written as JSON null; wrapping the
        // adapter with nullSafe() handles that case.
        if (null == json) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, json.id)
        writer.name("confirm")
        booleanAdapter.toJson(writer, json.confirm)
        writer.name("type")
        intAdapter.toJson(writer, json.type)
        writer.name("body")
        nullableStringAdapter.toJson(writer, json.body)
        writer.name("time")
        longAdapter.toJson(writer, json.time)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TcpMsgJson {
        reader.beginObject()
        var id: String? = null
        // Records whether the id key appeared, so an explicit null id is kept apart from an absent
        // one.
        var isSetId = false
        var confirm: Boolean? = null
        var type: Int? = null
        var body: String? = null
        var time: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    isSetId = true
                }
                1 -> {
                    // A JSON null for confirm, type or time fails at once with the reader path,
                    // while id and body accept null.
                    confirm = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'confirm' was null at ${reader.path}")
                }
                2 -> {
                    type = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
                }
                3 -> {
                    body = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    time = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'time' was null at ${reader.path}")
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Built with default id and confirm, used as the fallback for absent properties
        val defaults = TcpMsgJson(
                type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
                body = body,
                time = time ?: throw JsonDataException("Required property 'time' missing at ${reader.path}")
        )
        // For {"type":1,"time":5}, id comes from the defaults as null, confirm becomes false, body
        // stays null, type is 1 and time is 5.
        return TcpMsgJson(
                id = if (isSetId) id else defaults.id,
                confirm = confirm ?: defaults.confirm,
                type = type,
                body = body ?: defaults.body,
                time = time
        )
    }

    /**
     * Names the adapter in debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TcpMsgJson)"
    }
}
