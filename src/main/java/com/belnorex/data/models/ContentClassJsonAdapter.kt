/*
 * Converts ContentClass objects to and from JSON objects with six keys, any of which may be absent
 * or null. Three delegate adapters are fetched once from the Moshi instance at construction and do
 * the per-value work. fromJson matches each key against the options table, stores the decoded
 * value in a local, and builds the object only after the loop ends. toJson writes the six keys
 * back in a fixed order under the same names, so its output reads back into equal values.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentClassJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentClass>() {
    /**
     * Index order here fixes the numbers matched in fromJson's when branches, so reordering these
     * names would route values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "icon",
            "alpha3code",
            "isAvailableForFree",
            "cdnPingDomain",
        )

    /**
     * javaObjectType asks for the boxed Long, which can hold null, rather than the primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * This one instance serves all four string fields, not only name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isAvailableForFree",
        )

    /**
     * Capacity 34 is the exact length of the result: 21 characters for the prefix, 12 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("ContentClass").append(')')
        }

    override fun fromJson(reader: JsonReader): ContentClass {
        var id: Long? = null
        var name: String? = null
        var icon: String? = null
        var alpha3code: String? = null
        var isAvailableForFree: Boolean? = null
        var cdnPingDomain: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, and a missing key leaves its local
            // null.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> icon = nullableStringAdapter.fromJson(reader)
                3 -> alpha3code = nullableStringAdapter.fromJson(reader)
                4 -> isAvailableForFree = nullableBooleanAdapter.fromJson(reader)
                5 -> cdnPingDomain = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentClass(
            id = id,
            name = name,
            icon = icon,
            alpha3code = alpha3code,
            isAvailableForFree = isAvailableForFree,
            cdnPingDomain = cdnPingDomain,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContentClass?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("alpha3code")
        nullableStringAdapter.toJson(writer, value.alpha3code)
        writer.name("isAvailableForFree")
        nullableBooleanAdapter.toJson(writer, value.isAvailableForFree)
        writer.name("cdnPingDomain")
        nullableStringAdapter.toJson(writer, value.cdnPingDomain)
        writer.endObject()
    }
}
