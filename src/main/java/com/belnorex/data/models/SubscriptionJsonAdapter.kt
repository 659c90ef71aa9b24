/*
 * Reads and writes Subscription as a flat JSON object of nine keys. fromJson starts one local per
 * field at null and fills it when selectName reports a known key. Missing keys and explicit nulls
 * therefore end as nulls, and unknown keys are skipped. A key repeated in the input keeps its last
 * value. toJson writes the keys in the same order as the options list. Three shared adapters cover
 * the Long, String and Boolean fields.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription>() {
    /**
     * Position here is the number selectName returns: id is 0 and isTrial is 8. Reordering this
     * list means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "title", "description", "pricePerType", "period", "periodType", "moneyBackDays",
        "discount", "isTrial")

    /**
     * The boxed javaObjectType lets this adapter yield null for JSON null. The same instance
     * serves all five Long fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTrial")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Subscription").append(')')
    }

    override fun fromJson(reader: JsonReader): Subscription {
        var id: Long? = null
        var title: String? = null
        var description: String? = null
        var pricePerType: Long? = null
        var period: Long? = null
        var periodType: String? = null
        var moneyBackDays: Long? = null
        var discount: Long? = null
        var isTrial: Boolean? = null
        reader.beginObject()
        // Loops until the object's closing brace, consuming exactly one name/value pair per pass.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Example: {"id":5,"extra":1} sets id to 5 through this branch and skips extra.
                // The other eight fields stay null.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> pricePerType = nullableLongAdapter.fromJson(reader)
                4 -> period = nullableLongAdapter.fromJson(reader)
                5 -> periodType = nullableStringAdapter.fromJson(reader)
                6 -> moneyBackDays = nullableLongAdapter.fromJson(reader)
                7 -> discount = nullableLongAdapter.fromJson(reader)
                8 -> isTrial = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Subscription(
            id = id,
            title = title,
            description = description,
            pricePerType = pricePerType,
            period = period,
            periodType = periodType,
            moneyBackDays = moneyBackDays,
            discount = discount,
            isTrial = isTrial,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options list, and every field is written from the
        // matching property. Output read back through fromJson therefore yields an equal
        // Subscription.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("pricePerType")
        nullableLongAdapter.toJson(writer, value_.pricePerType)
        writer.name("period")
        nullableLongAdapter.toJson(writer, value_.period)
        writer.name("periodType")
        nullableStringAdapter.toJson(writer, value_.periodType)
        writer.name("moneyBackDays")
        nullableLongAdapter.toJson(writer, value_.moneyBackDays)
        writer.name("discount")
        nullableLongAdapter.toJson(writer, value_.discount)
        writer.name("isTrial")
        nullableBooleanAdapter.toJson(writer, value_.isTrial)
        writer.endObject()
    }
}
