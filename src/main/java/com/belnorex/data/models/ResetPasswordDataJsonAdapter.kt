/*
 * Maps ResetPasswordData to and from a JSON object keyed email, captcha, code and new_password.
 * fromJson gathers the keys into locals in any order. It checks only email for presence and
 * non-null; the other three accept a missing key or null and end up null. toJson hands all four
 * properties to their adapters in fixed order, so how a null optional value appears is left to the
 * writer's null-serialization setting.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPasswordData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "captcha", "code",
      "new_password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Shared by captcha, code and new_password; unlike stringAdapter, its result may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "captcha")

  /**
   * Capacity 39 equals the label length: 21 + 17 + 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResetPasswordData").append(')') }

  public override fun fromJson(reader: JsonReader): ResetPasswordData {
    var email: String? = null
    var captcha: String? = null
    var code: String? = null
    var new_password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        // A JSON null and a missing captcha both leave the local null, so the two cases cannot be
        // told apart afterwards.
        1 -> captcha = nullableStringAdapter.fromJson(reader)
        2 -> code = nullableStringAdapter.fromJson(reader)
        3 -> new_password = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResetPasswordData(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        captcha = captcha,
        code = code,
        new_password = new_password
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResetPasswordData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("captcha")
    nullableStringAdapter.toJson(writer, value_.captcha)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("new_password")
    nullableStringAdapter.toJson(writer, value_.new_password)
    writer.endObject()
  }
}
