/*
 * Converts SubData to and from a JSON object with a single sub_name key. fromJson matches each
 * incoming name against the precomputed options and skips any other key. sub_name stays null when
 * the key is absent. toJson writes the key through the same nullable String adapter.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubData>() {
    /**
     * Position in this list is what selectName returns, so sub_name is 0 and any other name gives
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sub_name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sub_name")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("SubData").append(')')
    }

    override fun fromJson(reader: JsonReader): SubData {
        var sub_name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key both the name and its value must be consumed, so the
                    // reader lands on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sub_name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SubData(
            sub_name = sub_name,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sub_name")
        nullableStringAdapter.toJson(writer, value_.sub_name)
        writer.endObject()
    }
}
