/*
 * Converts LoginData to and from a JSON object whose five keys are all optional. fromJson reads
 * the object's names and matches each one by index against the options table. It stores each
 * decoded value in a local variable, skips keys it does not know, and leaves missing keys null.
 * toJson writes every key in one fixed order. Both directions share the two value adapters taken
 * from Moshi in the constructor.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginData>() {
    /**
     * Index order here is what fromJson's branches rely on: email is 0 and long_life is 4.
     * Reordering the names without renumbering the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
            "verify_type", "code", "long_life")

    /**
     * One nullable String adapter serves all four string keys; the "email" argument only names the
     * property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * The boxed Boolean class gives a null-tolerant adapter, so a JSON null for long_life reads as
     * null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "long_life")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LoginData").append(')') }

    override fun fromJson(reader: JsonReader): LoginData {
        var email: String? = null
        var password: String? = null
        var verify_type: String? = null
        var code: String? = null
        var long_life: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave the local null, so the result cannot
                // tell the two apart.
                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> password = nullableStringAdapter.fromJson(reader)
                2 -> verify_type = nullableStringAdapter.fromJson(reader)
                3 -> code = nullableStringAdapter.fromJson(reader)
                4 -> long_life = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue has to follow skipName so the reader moves past the whole value,
                    // even a nested object or array, before hasNext runs again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"email":"a","x":1} gives email "a" with the other four fields null, and x is
        // ignored.
        return LoginData(
                email = email,
                password = password,
                verify_type = verify_type,
                code = code,
                long_life = long_life
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginData?) {
        if (value_ == null) {
            // A null LoginData is refused here; writing nullable values needs the wrapped adapter
            // that the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null, and the writer's serializeNulls
        // setting decides whether those nulls appear.
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("verify_type")
        nullableStringAdapter.toJson(writer, value_.verify_type)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("long_life")
        nullableBooleanAdapter.toJson(writer, value_.long_life)
        writer.endObject()
    }
}
