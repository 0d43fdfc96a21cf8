/*
 * Reads and writes HotFixEntity as a JSON object with the keys versionCode and url. Reading walks
 * the object once, matches each key against the options table and skips unknown keys. It fails
 * with JsonDataException when either field is null or missing. Writing emits both keys in a fixed
 * order and rejects a null entity.
 */
package com.torsavio.module.business.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class HotFixEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotFixEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "versionCode", "url")


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "versionCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HotFixEntity {


        var versionCode: Int? = null


        var url: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options (0 for versionCode, 1 for url) or
            // -1 for any other key, whose name and value are then skipped whole.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null is rejected at once, while a repeated key simply overwrites the
                // earlier value.
                0 -> versionCode = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'versionCode' was null at ${reader.path}")
                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'url' was null at ${reader.path}")
            }
        }
        reader.endObject()
        // Required-field checks run only after endObject, so a missing key is reported after the
        // whole object has been consumed.
        return HotFixEntity(
            versionCode = versionCode
                ?: throw JsonDataException("Required property 'versionCode' missing at ${reader.path}"),
            url = url ?: throw JsonDataException("Required property 'url' missing at ${reader.path}")
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HotFixEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("versionCode")
        intAdapter.toJson(writer, value.versionCode)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HotFixEntity)"
    }
}
