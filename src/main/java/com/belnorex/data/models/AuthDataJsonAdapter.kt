/*
 * Converts AuthData to and from a JSON object with two required string keys, email and password.
 * fromJson walks the object once and only builds the result after endObject, so both values must
 * have been seen by then. toJson writes the same two keys in a fixed order. A single string
 * adapter serves both fields.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthDataJsonAdapter(moshi: Moshi) : JsonAdapter<AuthData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "password")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = buildString(capacity = 30) {
        append("GeneratedJsonAdapter(").append("AuthData").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthData {
        var email: String? = null
        var password: String? = null

        reader.beginObject()
        // selectName returns the key's index in options, or -1 for an unknown key, which leaves
        // the name unread. A repeated key overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit JSON null already failed with unexpectedNull, so a null here means the key
        // never appeared in the object.
        return AuthData(
            email  = email   ?: throw Util.missingProperty("email",    "email",    reader),
            password   = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
