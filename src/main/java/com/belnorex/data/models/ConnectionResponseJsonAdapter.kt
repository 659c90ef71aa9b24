/*
 * Reads and writes ConnectionResponse as a JSON object via Moshi. fromJson accepts keys in any
 * order, sends each value to a Long, Boolean or nullable ContentData adapter, and assembles the
 * object after endObject. type and isError are required: a null result from their adapter fails at
 * once with unexpectedNull, while a key that never appears fails only after the whole object is
 * read, with missingProperty. content may be absent or null. toJson writes all three keys in a
 * fixed order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "isError", "content")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "type")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isError")
    private val nullableContentDataAdapter: JsonAdapter<ContentData?> =
        moshi.adapter(ContentData::class.java, emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(ConnectionResponse)"

    override fun fromJson(reader: JsonReader): ConnectionResponse {
        // These locals are nullable so that a null after the loop shows a required key was never
        // seen.
        var typeValue: Long? = null
        var isError: Boolean? = null
        var content: ContentData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    typeValue = longAdapter.fromJson(reader)
                    if (typeValue == null) throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    isError = booleanAdapter.fromJson(reader)
                    if (isError == null) throw Util.unexpectedNull("isError", "isError", reader)
                }
                2 -> content = nullableContentDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input {"isError":false,"x":1}, "x" was skipped and typeValue stayed null, so
        // construction throws missingProperty for type.
        return ConnectionResponse(
            type = typeValue ?: throw Util.missingProperty("type", "type", reader),
            isError = isError ?: throw Util.missingProperty("isError", "isError", reader),
            content = content
        )
    }

    override fun toJson(writer: JsonWriter, value: ConnectionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        longAdapter.toJson(writer, value.type)
        writer.name("isError")
        booleanAdapter.toJson(writer, value.isError)
        writer.name("content")
        nullableContentDataAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
