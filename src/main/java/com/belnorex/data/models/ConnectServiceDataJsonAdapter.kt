/*
 * Maps ConnectServiceData to and from a JSON object with keys token and serviceId, both optional.
 * fromJson fills two local variables while scanning the object and constructs the result after
 * endObject, so missing or null keys simply stay null. toJson writes both keys in that order,
 * emitting null where a value is absent.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectServiceDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectServiceData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "serviceId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Uses the boxed Long class rather than the primitive, so that a JSON null decodes to null
     * instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "serviceId")

    override fun toString(): String = buildString(capacity = 40) {
        append("GeneratedJsonAdapter(").append("ConnectServiceData").append(')')
    }

    override fun fromJson(reader: JsonReader): ConnectServiceData {
        var token: String? = null
        var serviceId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> serviceId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ConnectServiceData(
            token = token,
            serviceId = serviceId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectServiceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)

        writer.name("serviceId")
        nullableLongAdapter.toJson(writer, value_.serviceId)

        writer.endObject()
    }
}
