/*
 * Converts [Town] to and from a JSON object keyed by n, t, a, y and p, passing each value through
 * one String adapter obtained from the given Moshi. Writing emits all five keys in that fixed
 * order, null values included. Reading matches each key against the prebuilt options and skips
 * keys it does not know. It then copies only the fields that actually appeared onto a default
 * Town.
 */
package com.bralevex.library.covid.view.regionPicker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes [Town] using its short JSON keys.
 */
class TownJsonAdapter(moshi: Moshi) : JsonAdapter<Town>() {
    /**
     * n,t,a,y,p refers to json abbreviation
     */
    private val options = JsonReader.Options.of("n", "t", "a", "y", "p")

    /**
     * Serves all five fields; the "n" argument only names the field for Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "n")

    override fun toJson(writer: JsonWriter, value: Town?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("n")
        nullableStringAdapter.toJson(writer, value.n)
        writer.name("t")
        nullableStringAdapter.toJson(writer, value.t)
        writer.name("a")
        nullableStringAdapter.toJson(writer, value.a)
        writer.name("y")
        nullableStringAdapter.toJson(writer, value.y)
        writer.name("p")
        nullableStringAdapter.toJson(writer, value.p)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Town {
        reader.beginObject()
        var name: String? = null
        var townCode: String? = null
        var districtCode: String? = null
        var cityCode: String? = null
        var provinceCode: String? = null
        // These flags record whether a key was present, so an explicit JSON null and a missing key
        // can be told apart.
        var name1 = false
        var townCode1 = false
        var districtCode1 = false
        var cityCode1 = false
        var provinceCode1 = false
        while (reader.hasNext()) {
            // Returns the index of the matched name in options, e.g. "a" gives 2, or -1 when the
            // name matches none.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name1 = true
                }
                1 -> {
                    townCode = nullableStringAdapter.fromJson(reader)
                    townCode1 = true
                }
                2 -> {
                    districtCode = nullableStringAdapter.fromJson(reader)
                    districtCode1 = true
                }
                3 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    cityCode1 = true
                }
                4 -> {
                    provinceCode = nullableStringAdapter.fromJson(reader)
                    provinceCode1 = true
                }
                -1 -> {
                    // Consumes an unknown key and its value so the next loop pass starts at the
                    // following name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = Town()
        // Present keys replace the defaults and absent keys keep them; every default is null, so
        // {"n":"X"} yields Town(n="X") with the rest null.
        return result.copy(
            n = if (name1) name else result.n,
            t = if (townCode1) townCode else result.t,
            a = if (districtCode1) districtCode else result.a,
            y = if (cityCode1) cityCode else result.y,
            p = if (provinceCode1) provinceCode else result.p
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Town)"
    }
}
