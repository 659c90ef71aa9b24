/*
 * Converts a ServicesResponse to and from a JSON object with the keys content, isError and type.
 * Each key uses a Moshi adapter that is built once in the constructor. Reading collects each key
 * into a nullable local and skips unknown keys. The object is built only after the closing brace,
 * and reading fails if any key was absent or null. Writing always emits all three keys in a fixed
 * order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ServicesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ServicesResponse>() {
  /**
   * The key order here sets the indices that fromJson matches: content is 0, isError is 1 and type
   * is 2. Reordering these keys without changing the when branches would store values in the wrong
   * field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "isError", "type")

  /**
   * The element type is Any, so list items come back as Moshi's default types for JSON values,
   * such as maps, lists, strings, doubles or booleans.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isError")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "type")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ServicesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ServicesResponse {
    var content: List<Any>? = null
    var isError: Boolean? = null
    var type: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        1 -> isError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isError",
            "isError", reader)
        2 -> type = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves its local null, and that throws here. For example, a body of only
    // {"type":1} fails on content.
    return ServicesResponse(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        isError = isError ?: throw Util.missingProperty("isError", "isError", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ServicesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    listOfAnyAdapter.toJson(writer, value_.content)
    writer.name("isError")
    booleanAdapter.toJson(writer, value_.isError)
    writer.name("type")
    longAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
