/*
 * Converts ConnectedAccsResponse to and from a JSON object whose three keys, content, isError and
 * type, are all required and non-null. fromJson checks each value twice. An explicit JSON null
 * fails at once with unexpectedNull, and a key never seen fails after endObject with
 * missingProperty. toJson writes the three keys in a fixed order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConnectedAccsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectedAccsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("content", "isError", "type")

    /**
     * The element type is Any, so Moshi's generic object handling decides what each element
     * becomes, such as maps for objects and Doubles for numbers.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            kotlin.collections.emptySet(),
            "content"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isError")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "type")

    override fun toString(): String = buildString(capacity = 43) {
        append("GeneratedJsonAdapter(").append("ConnectedAccsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ConnectedAccsResponse {
        var content: List<Any>? = null
        // The locals are nullable boxes so that null can mark a key not yet seen, which primitives
        // could not express.
        var isError: Boolean? = null
        var type: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = listOfAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                1 -> isError = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isError", "isError", reader)
                // A number with a fraction or outside the Long range, such as 1.5, makes the
                // adapter throw rather than truncate.
                2 -> type = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ConnectedAccsResponse(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            isError = isError ?: throw Util.missingProperty("isError", "isError", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectedAccsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        // The list is written through the same Any-element adapter, so each element is serialised
        // by its runtime type.
        listOfAnyAdapter.toJson(writer, value_.content)

        writer.name("isError")
        booleanAdapter.toJson(writer, value_.isError)

        writer.name("type")
        longAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
