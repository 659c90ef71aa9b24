/*
 * Reads and writes a SettingsContent as a JSON object with two optional boolean keys,
 * isEmailTwoFactor and isAppTwoFactor. Both keys share one nullable boolean adapter. A missing key
 * and an explicit JSON null both end up as null, and unknown keys are skipped. Writing always
 * emits both keys and passes null values on to that shared adapter.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingsContentJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEmailTwoFactor",
      "isAppTwoFactor")

  /**
   * javaObjectType asks for the boxed Boolean, so this adapter can return and accept null instead
   * of failing the way the primitive adapter would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEmailTwoFactor")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SettingsContent").append(')') }

  public override fun fromJson(reader: JsonReader): SettingsContent {
    var isEmailTwoFactor: Boolean? = null
    var isAppTwoFactor: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEmailTwoFactor = nullableBooleanAdapter.fromJson(reader)
        1 -> isAppTwoFactor = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missing-property check is made here, so {} yields SettingsContent(null, null).
    return SettingsContent(
        isEmailTwoFactor = isEmailTwoFactor,
        isAppTwoFactor = isAppTwoFactor
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SettingsContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEmailTwoFactor")
    nullableBooleanAdapter.toJson(writer, value_.isEmailTwoFactor)
    writer.name("isAppTwoFactor")
    nullableBooleanAdapter.toJson(writer, value_.isAppTwoFactor)
    writer.endObject()
  }
}
