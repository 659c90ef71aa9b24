/*
 * Reads and writes UserContent as a JSON object with twelve keys, using four adapters from Moshi.
 * One string adapter serves five fields, one boolean adapter serves five flags, and one adapter
 * each handles the double balance and the nested Subscription. Every field is nullable, so
 * fromJson accepts any subset of keys and never rejects a missing one. toJson writes all twelve
 * names in a fixed order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserContent>() {
  /**
   * Indices follow this list, from id at 0 to subscription at 11; reordering it without matching
   * the when branches in fromJson would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "balance",
      "havePassword", "isAppTwoFactor", "isEmailTwoFactor", "isAutoRenewal", "isBanned", "picture",
      "subscriptionExpiresAt", "role", "subscription")

  /**
   * The name id only labels the lookup; this one adapter reads and writes all five string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType asks for the boxed java.lang.Double rather than the primitive double, matching
   * the nullable property type.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "balance")

  /**
   * Boxed for the same reason; shared by all five boolean flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "havePassword")

  private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
      moshi.adapter(Subscription::class.java, emptySet(), "subscription")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserContent").append(')') }

  public override fun fromJson(reader: JsonReader): UserContent {
    var id: String? = null
    var email: String? = null
    var balance: Double? = null
    var havePassword: Boolean? = null
    var isAppTwoFactor: Boolean? = null
    var isEmailTwoFactor: Boolean? = null
    var isAutoRenewal: Boolean? = null
    var isBanned: Boolean? = null
    var picture: String? = null
    var subscriptionExpiresAt: String? = null
    var role: String? = null
    var subscription: Subscription? = null
    reader.beginObject()
    // Each key lands in its own local whatever its position; a key repeated in the input keeps its
    // last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          balance = nullableDoubleAdapter.fromJson(reader)
        }
        3 -> {
          havePassword = nullableBooleanAdapter.fromJson(reader)
        }
        4 -> {
          isAppTwoFactor = nullableBooleanAdapter.fromJson(reader)
        }
        5 -> {
          isEmailTwoFactor = nullableBooleanAdapter.fromJson(reader)
        }
        6 -> {
          isAutoRenewal = nullableBooleanAdapter.fromJson(reader)
        }
        7 -> {
          isBanned = nullableBooleanAdapter.fromJson(reader)
        }
        8 -> {
          picture = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          subscriptionExpiresAt = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          role = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          subscription = nullableSubscriptionAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped without error, so {"id":"a","extra":[1,2]} gives id "a" and
          // every other field null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing is checked here, so an empty object {} yields a UserContent whose twelve properties
    // are all null.
    return UserContent(
        id = id,
        email = email,
        balance = balance,
        havePassword = havePassword,
        isAppTwoFactor = isAppTwoFactor,
        isEmailTwoFactor = isEmailTwoFactor,
        isAutoRenewal = isAutoRenewal,
        isBanned = isBanned,
        picture = picture,
        subscriptionExpiresAt = subscriptionExpiresAt,
        role = role,
        subscription = subscription
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserContent?) {
    if (value_ == null) {
      // Only a non-null UserContent can be written; a caller with a nullable value must wrap this
      // adapter as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written even when its value is null; whether such a pair appears in the output
    // depends on the writer's own null settings.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("balance")
    nullableDoubleAdapter.toJson(writer, value_.balance)
    writer.name("havePassword")
    nullableBooleanAdapter.toJson(writer, value_.havePassword)
    writer.name("isAppTwoFactor")
    nullableBooleanAdapter.toJson(writer, value_.isAppTwoFactor)
    writer.name("isEmailTwoFactor")
    nullableBooleanAdapter.toJson(writer, value_.isEmailTwoFactor)
    writer.name("isAutoRenewal")
    nullableBooleanAdapter.toJson(writer, value_.isAutoRenewal)
    writer.name("isBanned")
    nullableBooleanAdapter.toJson(writer, value_.isBanned)
    writer.name("picture")
    nullableStringAdapter.toJson(writer, value_.picture)
    writer.name("subscriptionExpiresAt")
    nullableStringAdapter.toJson(writer, value_.subscriptionExpiresAt)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value_.role)
    writer.name("subscription")
    nullableSubscriptionAdapter.toJson(writer, value_.subscription)
    writer.endObject()
  }
}
