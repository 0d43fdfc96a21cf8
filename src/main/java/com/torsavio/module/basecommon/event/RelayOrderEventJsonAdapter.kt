/*
 * Converts RelayOrderEvent to and from a JSON object with six fields: orderNo, success,
 * failReason, confirm, offline and target. Each value is handed to a nullable String or Boolean
 * adapter obtained from the Moshi instance. Writing emits all six names in one fixed order.
 * Reading accepts names in any order, skips unknown ones, and leaves absent fields null before
 * building the event.
 */
package com.torsavio.module.basecommon.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "CanBeVal")
class RelayOrderEventJsonAdapter(moshi: Moshi) : JsonAdapter<RelayOrderEvent>() {

    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * these names changes which field each branch fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderNo", "success", "failReason", "confirm", "offline", "target")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderNo")

    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter, so a JSON null can be read and
     * written.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    override fun toJson(writer: JsonWriter, `value`: RelayOrderEvent?) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, `value`.orderNo)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, `value`.success)
        writer.name("failReason")
        nullableStringAdapter.toJson(writer, `value`.failReason)
        writer.name("confirm")
        nullableBooleanAdapter.toJson(writer, `value`.confirm)
        writer.name("offline")
        nullableBooleanAdapter.toJson(writer, `value`.offline)
        writer.name("target")
        nullableStringAdapter.toJson(writer, `value`.target)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RelayOrderEvent {
        var orderNo: String? = null
        var success: Boolean? = null
        var failReason: String? = null
        var confirm: Boolean? = null
        var offline: Boolean? = null
        var target: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options; a repeated known name overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> orderNo = nullableStringAdapter.fromJson(reader)
                1 -> success = nullableBooleanAdapter.fromJson(reader)
                2 -> failReason = nullableStringAdapter.fromJson(reader)
                3 -> confirm = nullableBooleanAdapter.fromJson(reader)
                4 -> offline = nullableBooleanAdapter.fromJson(reader)
                5 -> target = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so this order must match RelayOrderEvent's
        // constructor.
        return RelayOrderEvent(
                orderNo,
                success,
                failReason,
                confirm,
                offline,
                target
        )
    }

    /**
     * 27 is only the builder's starting capacity; the builder grows when the text is longer.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("RelayOrderEvent").append(')')
    }
}
