/*
 * Converts between a JSON object and RegionsResponse using Moshi, with the keys content, isError
 * and type. fromJson collects each key into a nullable local in whatever order the keys arrive,
 * and builds the object only after endObject. toJson writes the same three keys in fixed order.
 * The delegate adapters are resolved once in the constructor and reused on every call.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RegionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegionsResponse>() {
  /**
   * selectName returns the index in this list, so the branches 0, 1 and 2 below must stay aligned
   * with content, isError and type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "isError", "type")

  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isError")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  /**
   * Capacity 37 is the label's exact length: 21 + 15 + 1.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RegionsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RegionsResponse {
    var content: List<Any>? = null
    var isError: Boolean? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = listOfAnyAdapter.fromJson(reader)
          // A present key holding JSON null fails here, which is a different error from a key that
          // never appears.
          if (content == null) {
            throw Util.unexpectedNull("content", "content", reader)
          }
        }
        1 -> {
          isError = booleanAdapter.fromJson(reader)
          if (isError == null) {
            throw Util.unexpectedNull("isError", "isError", reader)
          }
        }
        2 -> {
          type = intAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader lands on the next key;
          // extra keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key that never appeared leaves its local null and raises missingProperty; a repeated key
    // keeps its last value.
    return RegionsResponse(
      content = content ?: throw Util.missingProperty("content", "content", reader),
      isError = isError ?: throw Util.missingProperty("isError", "isError", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RegionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    listOfAnyAdapter.toJson(writer, value_.content)
    writer.name("isError")
    booleanAdapter.toJson(writer, value_.isError)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
