/*
 * Converts ContentData to and from JSON, mapping the property accessUrl to the key access_url
 * while region keeps its own name. fromJson requires access_url to be present and non-null, and
 * raises a different error for each of those two failures. The region key stays optional.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "access_url",
            "region",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accessUrl",
        )

    /**
     * LocationData is decoded by whatever adapter Moshi resolves for it, so its rules live there.
     */
    private val nullableLocationDataAdapter: JsonAdapter<LocationData?> =
        moshi.adapter(
            LocationData::class.java,
            emptySet(),
            "region",
        )

    /**
     * Capacity 33 matches the result: 21 prefix characters, 11 for the type name and one
     * parenthesis.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("ContentData").append(')')
        }

    override fun fromJson(reader: JsonReader): ContentData {
        var accessUrl: String? = null
        var region: LocationData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for access_url fails here at once via unexpectedNull, before
                // the missing-key check below is reached.
                0 ->
                    accessUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "accessUrl",
                                "access_url",
                                reader,
                            )
                1 -> region = nullableLocationDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If accessUrl is still null here, the key never appeared, so missingProperty reports both
        // the property name and the JSON name.
        return ContentData(
            accessUrl =
                accessUrl
                    ?: throw Util.missingProperty(
                        "accessUrl",
                        "access_url",
                        reader,
                    ),
            region = region,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContentData?,
    ) {
        // Null input throws rather than writing a JSON null; wrapping the adapter with nullSafe()
        // handles null before this code runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_url")
        stringAdapter.toJson(writer, value.accessUrl)
        writer.name("region")
        nullableLocationDataAdapter.toJson(writer, value.region)
        writer.endObject()
    }
}
