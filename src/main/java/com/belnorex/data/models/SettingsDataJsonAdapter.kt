/*
 * Converts a SettingsData to and from a JSON object that holds one boolean key, value. Reading
 * accepts keys in any order and skips unknown keys. It throws if value is absent or JSON null.
 * Writing always emits the single key. Error reports use the name value__ for the property and
 * value for the JSON key.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SettingsDataJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "value")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SettingsData").append(')') }

  public override fun fromJson(reader: JsonReader): SettingsData {
    var value: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here instead of being stored, so value stays null only when the key
        // is absent.
        0 -> value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} skips the unknown key, leaves value null and throws here.
    return SettingsData(
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SettingsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
