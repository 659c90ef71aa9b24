/*
 * Converts PushNotification to and from JSON with two optional keys, type and payload. fromJson
 * reads the outer object and passes the payload object to the Payload adapter taken from Moshi, so
 * a whole notification decodes in one nested pass. Unknown keys are skipped and missing keys stay
 * null. toJson writes both keys in a fixed order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PushNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushNotification>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "payload")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Each nested payload object is read by the adapter Moshi supplies for Payload.
     */
    private val nullablePayloadAdapter: JsonAdapter<Payload?> =
            moshi.adapter(Payload::class.java, emptySet(), "payload")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PushNotification").append(')') }

    override fun fromJson(reader: JsonReader): PushNotification {
        var type: String? = null
        var payload: Payload? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                // A JSON null or missing payload gives a null payload; the outer type is read on
                // its own either way.
                1 -> payload = nullablePayloadAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"t","payload":{"status":"s"}} yields type "t" and a Payload whose
        // status is "s" and whose other fields are null.
        return PushNotification(
                type = type,
                payload = payload
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushNotification?) {
        if (value_ == null) {
            // A null PushNotification is refused; nullable writes need the wrapped adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("payload")
        nullablePayloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
