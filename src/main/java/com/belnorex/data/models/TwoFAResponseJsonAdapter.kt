/*
 * Converts TwoFAResponse to and from a JSON object with keys type, isError and content, handing
 * each value to an adapter taken from the Moshi instance at construction. Keys may come in any
 * order; fromJson gathers them into locals and builds the object only after the closing brace.
 * Type and isError must be present and non-null, while content may be absent.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwoFAResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TwoFAResponse>() {
  /**
   * The order of this list fixes the indices selectName returns: type is 0, isError 1, content 2,
   * and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "isError", "content")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isError")

  private val nullableContentsAdapter: JsonAdapter<Contents?> = moshi.adapter(Contents::class.java,
      emptySet(), "content")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TwoFAResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TwoFAResponse {
    var type: Long? = null
    var isError: Boolean? = null
    var content: Contents? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once with an error naming the field and the reader's path; a
          // repeated key just overwrites the earlier value.
          type = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          isError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isError",
              "isError", reader)
        }
        2 -> {
          content = nullableContentsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned, so
          // {"type":2,"isError":false,"extra":1} yields type 2, isError false and content null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so a missing type or isError throws here, after the
    // whole object has been read.
    return TwoFAResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isError = isError ?: throw Util.missingProperty("isError", "isError", reader),
        content = content
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TwoFAResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    longAdapter.toJson(writer, value_.type)
    writer.name("isError")
    booleanAdapter.toJson(writer, value_.isError)
    writer.name("content")
    nullableContentsAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
