/*
 * Moshi adapter that reads and writes UserResponse JSON objects. fromJson walks the object's keys
 * and matches each one by index against options. It then builds the response, requiring type and
 * isError while letting content be absent or null. toJson always writes the same three keys in a
 * fixed order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
  /**
   * The index of each name here must match the branch numbers in fromJson: 0 is type, 1 is isError
   * and 2 is content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "isError", "content")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isError")

  private val nullableUserContentAdapter: JsonAdapter<UserContent?> =
      moshi.adapter(UserContent::class.java, emptySet(), "content")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserResponse").append(')') }

  public override fun fromJson(reader: JsonReader): UserResponse {
    var type: Long? = null
    var isError: Boolean? = null
    var content: UserContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here. A key that is missing entirely
        // fails later, in missingProperty.
        0 -> type = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> isError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isError",
            "isError", reader)
        // Content accepts null, so a null or absent value leaves it null without an error.
        2 -> content = nullableUserContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader in step, so extra server fields
          // do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isError = isError ?: throw Util.missingProperty("isError", "isError", reader),
        content = content
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserResponse?) {
    if (value_ == null) {
      // Only non-null values can be written. A caller holding a nullable value has to use the
      // nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    longAdapter.toJson(writer, value_.type)
    writer.name("isError")
    booleanAdapter.toJson(writer, value_.isError)
    writer.name("content")
    nullableUserContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
