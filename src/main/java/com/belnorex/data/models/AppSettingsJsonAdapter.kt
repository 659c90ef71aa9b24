/*
 * Reads and writes AppSettings as a JSON object with keys pinned, theme and lastConnectedRegion,
 * using one nullable string adapter for all three. Every field is optional on read, so an empty
 * object {} yields an AppSettings with three nulls. Unknown keys are skipped. Writing emits all
 * three keys in that order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppSettings>() {
  /**
   * Positions 0, 1 and 2 map to the when branches in fromJson, so reordering here needs the same
   * change there.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("pinned", "theme", "lastConnectedRegion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pinned")

  /**
   * Capacity 33 is the length of "GeneratedJsonAdapter(AppSettings)": 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AppSettings").append(')')
    }

  override fun fromJson(reader: JsonReader): AppSettings {
    var pinned: String? = null
    var theme: String? = null
    var lastConnectedRegion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pinned = nullableStringAdapter.fromJson(reader)
        1 -> theme = nullableStringAdapter.fromJson(reader)
        2 -> lastConnectedRegion = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no required-property checks, so absent keys and explicit JSON nulls both end up as
    // null.
    return AppSettings(
      pinned = pinned,
      theme = theme,
      lastConnectedRegion = lastConnectedRegion
    )
  }

  /**
   * Null input throws instead of being written, unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: AppSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("pinned")
    nullableStringAdapter.toJson(writer, value_.pinned)

    writer.name("theme")
    nullableStringAdapter.toJson(writer, value_.theme)

    writer.name("lastConnectedRegion")
    nullableStringAdapter.toJson(writer, value_.lastConnectedRegion)

    writer.endObject()
  }
}
