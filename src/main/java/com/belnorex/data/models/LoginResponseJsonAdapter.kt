/*
 * Converts LoginResponse to and from JSON, where type and isError are required and content may be
 * null or absent. fromJson keeps each value in a nullable local so it can tell a key that never
 * appeared from one that was read. It checks both required values only after the object is closed.
 * A null read for a required key fails at once, and an absent one fails when the object is built.
 * toJson writes all three keys in a fixed order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponse>() {
    /**
     * Branch numbers in fromJson follow this order: type is 0, isError is 1 and content is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "isError", "content")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isError")

    private val nullableContentAdapter: JsonAdapter<Content?> =
            moshi.adapter(Content::class.java, emptySet(), "content")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }

    override fun fromJson(reader: JsonReader): LoginResponse {
        var type: Long? = null
        var isError: Boolean? = null
        var content: Content? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the read yields null, the error from Util.unexpectedNull names both the
                    // property and the key and carries the reader's path.
                    type = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    isError = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isError", "isError", reader)
                }

                // content alone may be null, so a JSON null or a missing key simply leaves it
                // null.
                2 -> content = nullableContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the whole value keeps the reader lined up on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"isError":false} reads through the loop but fails here with a missing-property
        // error for type, while content would have defaulted to null.
        return LoginResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                isError = isError ?: throw Util.missingProperty("isError", "isError", reader),
                content = content
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        if (value_ == null) {
            // A null LoginResponse is refused here; writing nullable values needs the wrapped
            // adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        longAdapter.toJson(writer, value_.type)
        writer.name("isError")
        booleanAdapter.toJson(writer, value_.isError)
        writer.name("content")
        nullableContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
