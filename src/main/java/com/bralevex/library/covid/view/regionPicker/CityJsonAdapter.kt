/*
 * Reads and writes City objects as JSON objects keyed "n", "p" and "y", passing each value through
 * one nullable-String adapter from the Moshi instance. fromJson gathers each known field, with a
 * flag for whether its key appeared, and builds the City from those values. toJson writes the
 * three keys in the fixed order n, p, y.
 */
package com.bralevex.library.covid.view.regionPicker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<City>() {
    /**
     * selectName returns a name's index in this list, and the when branches below rely on that
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("n",
            "p",
            "y")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "n")

    override fun fromJson(reader: JsonReader): City {
        var name: String? = null
        var provinceCode: String? = null
        var cityCode: String? = null
        var nameSet: Int = 0
        var provinceCodeSet: Int = 0
        var cityCodeSet: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    nameSet = 1
                }
                1 -> {
                    provinceCode = this.nullableStringAdapter.fromJson(reader)
                    provinceCodeSet = 1
                }
                2 -> {
                    cityCode = this.nullableStringAdapter.fromJson(reader)
                    cityCodeSet = 1
                }
                -1 -> {
                    // An unknown key is consumed together with its value so that reading can go
                    // on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For example, {"p":"11","y":"02"} gives City(n=null, p="11", y="02"), whose getId is
        // "1102".
        return City().copy(if (nameSet == 0) City().n else name, if
        (provinceCodeSet == 0) City().p else provinceCode, if (cityCodeSet == 0) City().y else cityCode)
    }

    override fun toJson(writer: JsonWriter, value: City?) {
        // Only non-null values are accepted, and the message directs callers to nullSafe for
        // nullable ones.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("n")
        nullableStringAdapter.toJson(writer, value.n)
        writer.name("p")
        nullableStringAdapter.toJson(writer, value.p)
        writer.name("y")
        nullableStringAdapter.toJson(writer, value.y)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter").append('(').append("City").append(')')
    }
}
