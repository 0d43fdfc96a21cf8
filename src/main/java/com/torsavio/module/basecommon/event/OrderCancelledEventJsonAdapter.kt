/*
 * Converts OrderCancelledEvent to and from JSON objects with Moshi. The constructor gets one
 * delegate adapter for each field type from the supplied Moshi. fromJson walks the object's names
 * and stores each value in a local, then checks the required fields before it builds the event.
 * toJson writes the three names in a fixed order.
 */
package com.torsavio.module.basecommon.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderCancelledEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderCancelledEvent>() {

    /**
     * selectName returns the index of a name in this list, so the when branches 0, 1 and 2 depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderNo", "msg", "orderStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderNo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderStatus")

    override fun toString(): String = "GeneratedJsonAdapter(OrderCancelledEvent)"

    override fun fromJson(reader: JsonReader): OrderCancelledEvent {
        reader.beginObject()
        var orderNo: String? = null
        var msg: String? = null
        var orderStatus: Int? = null
        while (reader.hasNext()) {
            // A name that is not in options yields -1. For example, an extra "orderId" key has its
            // name and value skipped, so parsing goes on.
            when (reader.selectName(options)) {
                // An explicit JSON null for orderNo fails at once, and the message includes the
                // reader's current path.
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
        // These checks after the loop catch keys that were missing altogether, since explicit
        // nulls are already rejected inside the loop. msg may stay null.
        if (orderNo == null) {
            throw JsonDataException("Required property 'orderNo' missing at " + reader.path)
        }
        if (orderStatus == null) {
            throw JsonDataException("Required property 'orderStatus' missing at " + reader.path)
        }
        return OrderCancelledEvent(orderNo, msg, orderStatus)
    }

    override fun toJson(writer: JsonWriter, value: OrderCancelledEvent?) {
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
