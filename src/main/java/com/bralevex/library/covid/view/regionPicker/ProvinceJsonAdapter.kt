/*
 * Converts Province to and from JSON objects with the keys name and province, and Moshi picks it
 * up for Province through the class's generated-adapter annotation. Reading matches each key
 * against a fixed options table and skips other keys; writing always emits both keys, nulls
 * included.
 */
package com.bralevex.library.covid.view.regionPicker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class ProvinceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Province>() {
    private val options = JsonReader.Options.of("name",
        "province")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): Province {
        var name: String? = null
        var province: String? = null
        var name_set = false
        var province_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for name, 1 for province and -1 for any other key; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_set = true
                }
                1 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    province_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON keeps Province's default, null, so {"name":"A"} yields name
        // A and province null.
        return Province().copy(
            name = if (name_set) name else Province().name,
            province = if (province_set) province else Province().province
        )
    }

    override fun toJson(writer: JsonWriter, value: Province?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value.province)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("Province").append(')')
    }
}
