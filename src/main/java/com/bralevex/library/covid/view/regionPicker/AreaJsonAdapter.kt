/*
 * Reads and writes Area objects as JSON objects keyed "a", "n", "p" and "y", passing every value
 * through one nullable-String adapter from the Moshi instance. fromJson collects each known field,
 * plus a flag saying whether its key appeared, and then builds the Area from those values. toJson
 * writes the four keys in the fixed order a, n, p, y.
 */
package com.bralevex.library.covid.view.regionPicker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AreaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Area>() {
    /**
     * selectName returns a name's position in this list, so the when branches below depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("a",
            "n",
            "p",
            "y")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "a")

    override fun fromJson(reader: JsonReader): Area {
        var areaCode: String? = null
        var name: String? = null
        var provinceCode: String? = null
        var cityCode: String? = null
        // Each flag records whether its key was present, so that a missing key falls back to
        // Area's own default.
        var areaCodeSet: Int = 0
        var nameSet: Int = 0
        var provinceCodeSet: Int = 0
        var cityCodeSet: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    areaCode = this.nullableStringAdapter.fromJson(reader)
                    areaCodeSet = 1
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    nameSet = 1
                }
                2 -> {
                    provinceCode = this.nullableStringAdapter.fromJson(reader)
                    provinceCodeSet = 1
                }
                3 -> {
                    cityCode = this.nullableStringAdapter.fromJson(reader)
                    cityCodeSet = 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For example, {"n":"X","z":1} gives Area(a=null, n="X", p=null, y=null): the missing keys
        // take Area()'s null defaults and z is skipped.
        return Area().copy(if (areaCodeSet == 0) Area().a else areaCode, if
        (nameSet == 0) Area().n else name, if (provinceCodeSet == 0) Area().p else provinceCode, if
        (cityCodeSet == 0) Area().y else cityCode)
    }

    override fun toJson(writer: JsonWriter, value: Area?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("a")
        nullableStringAdapter.toJson(writer, value.a)
        writer.name("n")
        nullableStringAdapter.toJson(writer, value.n)
        writer.name("p")
        nullableStringAdapter.toJson(writer, value.p)
        writer.name("y")
        nullableStringAdapter.toJson(writer, value.y)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter").append('(').append("Area").append(')')
    }
}
