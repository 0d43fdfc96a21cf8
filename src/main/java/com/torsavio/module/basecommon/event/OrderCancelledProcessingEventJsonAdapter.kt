/*
 * Converts OrderCancelledProcessingEvent to and from JSON objects with Moshi. The constructor gets
 * delegate adapters for String, nullable String and Int from the supplied Moshi. fromJson collects
 * the fields into locals while it walks the names, then checks that orderNo and orderStatus were
 * both present before it builds the event. toJson writes all three fields in a fixed order.
 */
package com.torsavio.module.basecommon.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderCancelledProcessingEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderCancelledProcessingEvent>() {

    /**
     * selectName returns the position of a matched name in this list, which is what the when
     * branches 0, 1 and 2 rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderNo", "msg", "orderStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderNo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderStatus")

    override fun toString(): String = "GeneratedJsonAdapter(OrderCancelledProcessingEvent)"

    override fun fromJson(reader: JsonReader): OrderCancelledProcessingEvent {
        reader.beginObject()
        var orderNo: String? = null
        var msg: String? = null
        var orderStatus: Int? = null
        while (reader.hasNext()) {
            // A key that matches none of the options yields -1, and its name and value are
            // skipped. An object like {"orderNo":"A1","orderStatus":3,"extra":true} still parses.
            when (reader.selectName(options)) {
                0 -> orderNo = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'orderNo' was null at " + reader.path)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                2 -> orderStatus = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'orderStatus' was null at " + reader.path)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its local null, so it is rejected here. A present null was already
        // rejected in the loop. msg is optional and may remain null.
        if (orderNo == null) {
            throw JsonDataException("Required property 'orderNo' missing at " + reader.path)
        }
        if (orderStatus == null) {
            throw JsonDataException("Required property 'orderStatus' missing at " + reader.path)
        }
        return OrderCancelledProcessingEvent(orderNo, msg, orderStatus)
    }

    override fun toJson(writer: JsonWriter, value: OrderCancelledProcessingEvent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderNo")
        stringAdapter.toJson(writer, value.orderNo)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("orderStatus")
        intAdapter.toJson(writer, value.orderStatus)
        writer.endObject()
    }
}
