/*
 * Reads and writes TokenExpiredEntity as a JSON object with optional token and msg keys. Both
 * fields are nullable strings and share one adapter. Unknown keys are skipped and absent keys fall
 * back to the constructor defaults. Writing emits both keys in a fixed order and rejects a null
 * entity.
 */
package com.torsavio.module.business.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class TokenExpiredEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenExpiredEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token", "msg")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "token")


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TokenExpiredEntity {
        var token: String? = null
        // Each flag records whether the key appeared at all, so an explicit null can be told apart
        // from a missing key.
        var tokenSet = false

        var msg: String? = null
        var msgSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    tokenSet = true
                }
                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msgSet = true
                }
            }
        }
        reader.endObject()

        // A default-constructed instance supplies the values for absent keys, so the result
        // follows any change to the constructor defaults.
        val result = TokenExpiredEntity()
        return TokenExpiredEntity(
            token = if (tokenSet) token else result.token,
            msg = if (msgSet) msg else result.msg
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TokenExpiredEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TokenExpiredEntity)"
    }
}
