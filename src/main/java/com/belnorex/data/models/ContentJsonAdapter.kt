/*
 * Converts Content, a token plus two boolean flags, to and from a JSON object whose keys match the
 * property names. Every field is nullable, so fromJson never fails on a missing or null key: such
 * fields stay null and unknown keys are skipped. The object is built only after the closing brace
 * is consumed. toJson writes all three keys in the same order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Content>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "accessToken",
            "isEmailTwoFactor",
            "isAppTwoFactor",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accessToken",
        )

    /**
     * This adapter is looked up under isEmailTwoFactor but is reused for isAppTwoFactor too; the
     * boxed Boolean lets null through.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isEmailTwoFactor",
        )

    /**
     * Capacity 29 is 21 prefix characters, 7 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Content").append(')')
        }

    override fun fromJson(reader: JsonReader): Content {
        var accessToken: String? = null
        var isEmailTwoFactor: Boolean? = null
        var isAppTwoFactor: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> isEmailTwoFactor = nullableBooleanAdapter.fromJson(reader)
                2 -> isAppTwoFactor = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Content(
            accessToken = accessToken,
            isEmailTwoFactor = isEmailTwoFactor,
            isAppTwoFactor = isAppTwoFactor,
        )
    }

    /**
     * Each key's name is written even when its value is null; the writer's serializeNulls setting
     * decides whether such pairs appear in the output.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Content?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("isEmailTwoFactor")
        nullableBooleanAdapter.toJson(writer, value.isEmailTwoFactor)
        writer.name("isAppTwoFactor")
        nullableBooleanAdapter.toJson(writer, value.isAppTwoFactor)
        writer.endObject()
    }
}
