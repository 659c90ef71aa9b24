/*
 * Reads and writes ServiceToConnect as a JSON object with keys id, name, icon and isActive. Every
 * field is nullable, so fromJson never fails on missing or null keys: unset locals stay null, and
 * unknown keys are skipped. toJson passes each property to its adapter in fixed order and leaves
 * the handling of nulls to Moshi's writer.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceToConnectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceToConnect>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "icon", "isActive")

  /**
   * javaObjectType asks for boxed Long, so a JSON null can decode to null instead of being
   * rejected as it would be for a primitive.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  /**
   * Capacity 38 is the label length: 21 + 16 + 1.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ServiceToConnect").append(')') }

  public override fun fromJson(reader: JsonReader): ServiceToConnect {
    var id: Long? = null
    var name: String? = null
    var icon: String? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        // name and icon share one adapter because both are nullable strings.
        2 -> icon = nullableStringAdapter.fromJson(reader)
        3 -> isActive = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceToConnect(
        id = id,
        name = name,
        icon = icon,
        isActive = isActive
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ServiceToConnect?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
