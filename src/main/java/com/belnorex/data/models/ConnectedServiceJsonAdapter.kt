/*
 * Converts ConnectedService to and from a JSON object through Moshi. The constructor asks Moshi
 * for one adapter per field type, and fromJson matches each key against a fixed option list, hands
 * the value to the matching adapter and builds the object after the closing brace. Every field is
 * nullable, so an absent key and an explicit JSON null both leave that property null. toJson
 * always writes all four keys, emitting null for unset values.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectedServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectedService>() {

    /**
     * Key order here fixes the indices 0 to 3 that selectName returns in fromJson, so any
     * reordering must be mirrored in the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "icon", "isActive")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    override fun toString(): String = "GeneratedJsonAdapter(ConnectedService)"

    override fun fromJson(reader: JsonReader): ConnectedService {
        var id: Long? = null
        var name: String? = null
        var icon: String? = null
        var isActive: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // icon reuses the String adapter built for name, since both are nullable strings.
                2 -> icon = nullableStringAdapter.fromJson(reader)
                3 -> isActive = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1, and skipping both name and value keeps the reader
                    // aligned on the next key, so extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ConnectedService(
            id = id,
            name = name,
            icon = icon,
            isActive = isActive
        )
    }

    override fun toJson(writer: JsonWriter, value: ConnectedService?) {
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
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }
}
