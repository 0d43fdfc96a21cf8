/*
 * Decodes the reply envelope field by field: code and msg use nullable Int and String adapters,
 * while data uses whatever adapter Moshi holds for the concrete type argument. Fields may come in
 * any order; a repeated name keeps its last value, and an absent one stays null.
 */
package com.bralevex.library.baselibrary.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Moshi adapter for [HttpResult] in the style of the generated ones beside the models; Moshi
 * finds it by name through @JsonClass(generateAdapter = true) and passes the type argument of T.
 */
@Suppress("unused")
class HttpResultJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<HttpResult<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "data")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    /**
     * types[0] is the concrete T, for example User for HttpResult<User>; an empty array fails
     * here, at construction.
     */
    private val nullableTAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    override fun fromJson(reader: JsonReader): HttpResult<T> {
        var code: Int? = null
        var msg: String? = null
        var data: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index (0 code, 1 msg, 2 data), or -1 for a name not in
            // options.
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                2 -> data = nullableTAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HttpResult(code, msg, data)
    }

    override fun toJson(writer: JsonWriter, value: HttpResult<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written; with a writer that drops nulls, Moshi leaves out a
        // name whose value is null.
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("data")
        nullableTAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HttpResult)"
}
