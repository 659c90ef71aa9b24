/*
 * Converts Payload to and from a JSON object with three optional keys. fromJson matches names by
 * index and decodes the two string keys with one shared adapter. It hands the data object to the
 * SubData adapter taken from Moshi, skips unknown keys and leaves missing ones null. toJson writes
 * type, status and data in that order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Payload>() {
    /**
     * The position of each name is the number used in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "status", "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Nested data objects are decoded by whatever adapter Moshi supplies for SubData, so their
     * rules are set there and not here.
     */
    private val nullableSubDataAdapter: JsonAdapter<SubData?> =
            moshi.adapter(SubData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Payload").append(')') }

    override fun fromJson(reader: JsonReader): Payload {
        var type: String? = null
        var status: String? = null
        var data: SubData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                // A null or missing data key leaves data null without calling into SubData
                // decoding.
                2 -> data = nullableSubDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"status":"ok","extra":[1,2]} yields type null, status "ok" and data null; the
        // array under extra is skipped.
        return Payload(
                type = type,
                status = status,
                data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: Payload?) {
        if (value_ == null) {
            // A null Payload is refused; writing nullable values needs the wrapped adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("data")
        nullableSubDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
