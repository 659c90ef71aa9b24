/*
 * Reads and writes ChangePasswordData as a JSON object with keys old_password, new_password,
 * verify_type and code. Every field is nullable, so fromJson accepts a missing key or an explicit
 * null alike and throws for neither. Only a malformed or non-object document fails. One nullable
 * string adapter is shared by all four keys. toJson always emits all four, writing null where a
 * value is absent.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangePasswordDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("old_password", "new_password", "verify_type", "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "old_password")

    override fun toString(): String = buildString(capacity = 40) {
        append("GeneratedJsonAdapter(").append("ChangePasswordData").append(')')
    }

    override fun fromJson(reader: JsonReader): ChangePasswordData {
        var old_password: String? = null
        var new_password: String? = null
        var verify_type: String? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 3 follow the order of names in options, so reordering that list without
            // changing these branches would put values into the wrong fields.
            when (reader.selectName(options)) {
                0 -> old_password = nullableStringAdapter.fromJson(reader)
                1 -> new_password = nullableStringAdapter.fromJson(reader)
                2 -> verify_type = nullableStringAdapter.fromJson(reader)
                3 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChangePasswordData(
            old_password = old_password,
            new_password = new_password,
            verify_type = verify_type,
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePasswordData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("old_password")
        nullableStringAdapter.toJson(writer, value_.old_password)

        writer.name("new_password")
        nullableStringAdapter.toJson(writer, value_.new_password)

        writer.name("verify_type")
        nullableStringAdapter.toJson(writer, value_.verify_type)

        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
