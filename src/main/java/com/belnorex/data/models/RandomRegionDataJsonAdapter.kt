/*
 * Reads and writes RandomRegionData as a JSON object with keys d_t and d_id, skipping any other
 * keys. fromJson records in a bit mask whether d_t appeared. If it did, the data class constructor
 * is called directly. If not, a synthetic defaults constructor, found by reflection, is called
 * with the mask so that d_t takes its declared default. toJson writes both keys in a fixed order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RandomRegionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RandomRegionData>() {
    /**
     * Index order here matches the selectName branches below: 0 is d_t and 1 is d_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("d_t", "d_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "d_t")

    @Volatile
    private var constructorRef: Constructor<RandomRegionData>? = null

    override fun fromJson(reader: JsonReader): RandomRegionData {
        var d_t: String? = null
        var d_id: String? = null
        // All bits set means every defaultable parameter still uses its default; reading d_t
        // clears bit 0, which gives -2.
        var defaultsMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    d_t = nullableStringAdapter.fromJson(reader)
                    defaultsMask = defaultsMask and 1.inv()
                }

                // d_id has no mask bit, so a missing d_id is simply passed on as null.
                1 -> {
                    d_id = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return if (defaultsMask == -2) {
            RandomRegionData(
                d_t = d_t,
                d_id = d_id
            )
        } else {
            // The constructor is looked up once and kept in the volatile field. The trailing Int
            // and marker parameters are the mask and the extra slot Kotlin adds to constructors
            // with default parameters.
            val localConstructor: Constructor<RandomRegionData> = this.constructorRef
                ?: RandomRegionData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                d_t,
                d_id,
                defaultsMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RandomRegionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("d_t")
        nullableStringAdapter.toJson(writer, value_.d_t)
        writer.name("d_id")
        nullableStringAdapter.toJson(writer, value_.d_id)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(RandomRegionData).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RandomRegionData").append(')')
    }
}
