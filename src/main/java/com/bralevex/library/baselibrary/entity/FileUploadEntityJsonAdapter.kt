/*
 * Converts FileUploadEntity to and from a JSON object with the fields key, validUrl, description,
 * fileName and success, using Moshi's streaming reader and writer. Reading matches each name
 * against a prebuilt options table and records which fields were present. It then copies only
 * those fields onto a default-constructed instance, so absent fields keep their defaults. Writing
 * emits the five names in a fixed order and passes each value, null or not, to the nullable
 * adapters.
 */
package com.bralevex.library.baselibrary.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class FileUploadEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileUploadEntity>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list requires matching changes to the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "validUrl",
            "description", "fileName", "success")

    /**
     * One String adapter is shared by all four text fields; the last argument only labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "key")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    public override fun fromJson(reader: JsonReader): FileUploadEntity {
        var key: String? = null
        // Each Set flag separates an explicit JSON null from an absent name: {"key":null} sets key
        // to null, while {} keeps the default key.
        var keySet: Boolean = false
        var validUrl: String? = null
        var validUrlSet: Boolean = false
        var description: String? = null
        var descriptionSet: Boolean = false
        var fileName: String? = null
        var fileNameSet: Boolean = false
        var success: Boolean? = null
        var successSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the index into options, or -1 for a name that is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    keySet = true
                }
                1 -> {
                    validUrl = nullableStringAdapter.fromJson(reader)
                    validUrlSet = true
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    descriptionSet = true
                }
                3 -> {
                    fileName = nullableStringAdapter.fromJson(reader)
                    fileNameSet = true
                }
                4 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    successSet = true
                }
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // The value is skipped along with the name so that the reader stays positioned
                  // at the next name.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The default instance supplies every field the JSON left out; copy overrides only the
        // fields that were actually read.
        val result = FileUploadEntity()
        return result.copy(
            key = if (keySet) key else result.key,
            validUrl = if (validUrlSet) validUrl else result.validUrl,
            description = if (descriptionSet) description else result.description,
            fileName = if (fileNameSet) fileName else result.fileName,
            success = if (successSet) success else result.success
        )
    }

    /**
     * A null value is rejected with an exception rather than written, so callers that may pass
     * null need the nullSafe() wrapper.
     */
    public override fun toJson(writer: JsonWriter, value: FileUploadEntity?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five names are written every time, in the same order as options.
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)

        writer.name("validUrl")
        nullableStringAdapter.toJson(writer, value.validUrl)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("fileName")
        nullableStringAdapter.toJson(writer, value.fileName)

        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the entity type, which is useful in logs and error messages.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FileUploadEntity").append(')')
    }
}
