/*
 * Converts RegData to and from a flat JSON object with four string keys. Every field is nullable
 * and has no default, so fromJson needs no mask: keys that are not present stay null, and the data
 * class constructor is called directly.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "captcha", "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): RegData {
        var email: String? = null
        var password: String? = null
        var captcha: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the position of the name in options, or -1 for any other key; for -1 both
            // the name and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> password = nullableStringAdapter.fromJson(reader)
                2 -> captcha = nullableStringAdapter.fromJson(reader)
                3 -> code = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A duplicated key overwrites the earlier value, so the last occurrence wins.
        return RegData(email = email, password = password, captcha = captcha, code = code)
    }

    override fun toJson(writer: JsonWriter, value_: RegData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options; a null field is written as JSON null or
        // dropped, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("captcha")
        nullableStringAdapter.toJson(writer, value_.captcha)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * 29 characters is the length of GeneratedJsonAdapter(RegData).
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("RegData").append(')') }
}
