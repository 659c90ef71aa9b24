/*
 * Converts Contents to and from a two-key JSON object, with one nullable string adapter decoding
 * and encoding both qrCode and secret. fromJson accepts absent, null, repeated or unknown keys and
 * leaves unmatched fields null. toJson writes the keys in the order the options table lists them.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Contents>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "qrCode",
            "secret",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "qrCode",
        )

    /**
     * Capacity 30 is 21 prefix characters, 8 for Contents and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("Contents").append(')')
        }

    override fun fromJson(reader: JsonReader): Contents {
        var qrCode: String? = null
        var secret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> qrCode = nullableStringAdapter.fromJson(reader)
                1 -> secret = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contents(
            qrCode = qrCode,
            secret = secret,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Contents?,
    ) {
        // Null input throws; wrap the adapter with nullSafe() to emit a JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrCode")
        nullableStringAdapter.toJson(writer, value.qrCode)
        writer.name("secret")
        nullableStringAdapter.toJson(writer, value.secret)
        writer.endObject()
    }
}
