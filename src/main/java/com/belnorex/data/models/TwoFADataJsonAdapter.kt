/*
 * Reads and writes TwoFAData, where value must be a JSON boolean and the two strings may be null.
 * fromJson collects the fields in nullable locals and skips unknown keys. It fails with a Moshi
 * data exception when value is null or absent, before constructing the object. toJson writes
 * value, verify_type and code in that order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwoFADataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwoFAData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "verify_type",
        "code")

    /**
     * Boolean::class.java is the primitive boolean type, unlike the javaObjectType used for
     * nullable fields in the other adapters.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "verify_type")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TwoFAData").append(')')
    }

    override fun fromJson(reader: JsonReader): TwoFAData {
        // Boxed so that null can mean "not seen yet"; the check after endObject relies on that.
        var value: Boolean? = null
        var verify_type: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = booleanAdapter.fromJson(reader)
                    // {"value":null} fails here. An input of {} gets through the loop and fails at
                    // the missing-property check instead.
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                1 -> verify_type = nullableStringAdapter.fromJson(reader)
                2 -> code = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"verify_type":"x"} leaves value null, so parsing throws rather than defaulting
        // value to false.
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        return TwoFAData(
            value = value,
            verify_type = verify_type,
            code = code,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwoFAData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.name("verify_type")
        nullableStringAdapter.toJson(writer, value_.verify_type)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
