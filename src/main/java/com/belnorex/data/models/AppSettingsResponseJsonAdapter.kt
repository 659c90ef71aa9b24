/*
 * Converts AppSettingsResponse to and from a JSON object with keys type, isError and content. type
 * and isError are required primitives: a JSON null or a missing key for either throws. content may
 * be null or absent and is parsed by a nested adapter obtained from Moshi.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppSettingsResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "isError", "content")

  /**
   * These are primitive-type adapters, and fromJson below rejects nulls from them instead of
   * storing them.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isError")

  private val nullableAppSettingsAdapter: JsonAdapter<AppSettings?> =
      moshi.adapter(AppSettings::class.java, emptySet(), "content")

  /**
   * Capacity 41 is the length of "GeneratedJsonAdapter(AppSettingsResponse)": 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AppSettingsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): AppSettingsResponse {
    // These locals are boxed and nullable so that null at the end means the key was never read,
    // since explicit nulls already throw on read.
    var type: Long? = null
    var isError: Boolean? = null
    var content: AppSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> isError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isError",
            "isError", reader)
        // content stays null for a JSON null and for a missing key alike.
        2 -> content = nullableAppSettingsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"isError":false} throws missingProperty for type, while {"type":1,"isError":true}
    // succeeds with content null.
    return AppSettingsResponse(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      isError = isError ?: throw Util.missingProperty("isError", "isError", reader),
      content = content
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    longAdapter.toJson(writer, value_.type)

    writer.name("isError")
    booleanAdapter.toJson(writer, value_.isError)

    writer.name("content")
    nullableAppSettingsAdapter.toJson(writer, value_.content)

    writer.endObject()
  }
}
