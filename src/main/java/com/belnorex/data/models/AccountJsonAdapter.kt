/*
 * Converts Account to and from a JSON object with keys id, email, locale and service, handing each
 * value to an adapter obtained once from Moshi in the constructor. Reading matches key names
 * against a prebuilt options table and skips unknown keys. It fails if service is null or missing.
 * Writing emits all four keys in a fixed order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Account>() {
  /**
   * Index order must match the when branches in fromJson: 0 id, 1 email, 2 locale, 3 service.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "email", "locale", "service")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Reused for both email and locale.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val connectedServiceAdapter: JsonAdapter<ConnectedService> =
      moshi.adapter(ConnectedService::class.java, emptySet(), "service")

  /**
   * Capacity 29 is the exact length of "GeneratedJsonAdapter(Account)": 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Account").append(')')
    }

  override fun fromJson(reader: JsonReader): Account {
    var id: Long? = null
    var email: String? = null
    var locale: String? = null
    var service: ConnectedService? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> locale = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for service throws here, before the missing-property check below
        // is reached.
        3 -> service = connectedServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service",
            "service", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only service is enforced, so omitted id, email or locale stay null; a duplicated key keeps
    // the last value read.
    return Account(
      id = id,
      email = email,
      locale = locale,
      service = service ?: throw Util.missingProperty("service", "service", reader)
    )
  }

  /**
   * Null input is rejected, so callers that need null output must use the nullSafe wrapper named
   * in the message.
   */
  override fun toJson(writer: JsonWriter, value_: Account?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)

    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)

    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)

    writer.name("service")
    connectedServiceAdapter.toJson(writer, value_.service)

    writer.endObject()
  }
}
