/*
 * Converts a SettingsResponse to and from a JSON object with the keys type, isError and settings.
 * Reading fills nullable locals as keys arrive in any order and skips unknown keys. The type and
 * isError keys must be present and non-null. The settings key is left null when it is absent or
 * JSON null; otherwise the SettingsContent adapter that Moshi supplies reads it. Writing emits all
 * three keys in a fixed order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsResponse>() {
  /**
   * The indices follow this order: type is 0, isError is 1 and settings is 2, matching the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "isError", "settings")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isError")

  /**
   * Nested objects are parsed by the adapter that Moshi resolves for SettingsContent, so any
   * absent or null flags inside them stay null there.
   */
  private val nullableSettingsContentAdapter: JsonAdapter<SettingsContent?> =
      moshi.adapter(SettingsContent::class.java, emptySet(), "settings")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SettingsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SettingsResponse {
    var type: Long? = null
    var isError: Boolean? = null
    var settings: SettingsContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> isError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isError",
            "isError", reader)
        // There is no null check here, so a missing key and a JSON null both leave settings null.
        2 -> settings = nullableSettingsContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingsResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isError = isError ?: throw Util.missingProperty("isError", "isError", reader),
        settings = settings
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    longAdapter.toJson(writer, value_.type)
    writer.name("isError")
    booleanAdapter.toJson(writer, value_.isError)
    writer.name("settings")
    // A null settings value is passed to the nested adapter rather than skipped, so the settings
    // key is always written.
    nullableSettingsContentAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
