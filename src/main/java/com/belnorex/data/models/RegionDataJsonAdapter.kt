/*
 * Maps RegionData to and from a JSON object with keys regionId, d_t and d_id. regionId is required
 * and may not be null, and d_id is passed through as read. d_t is tracked in a bit mask so that,
 * when it is missing, a reflective defaults constructor fills in its declared "android" default.
 * toJson writes all three keys in options order.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("regionId", "d_t", "d_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "regionId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "d_t")

    @Volatile
    private var constructorRef: Constructor<RegionData>? = null

    override fun fromJson(reader: JsonReader): RegionData {
        var regionId: Int? = null
        var d_t: String? = null
        var d_id: String? = null
        var defaultsMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    regionId = intAdapter.fromJson(reader)
                    // An explicit null for regionId is rejected here rather than defaulted.
                    if (regionId == null) {
                        throw Util.unexpectedNull("regionId", "regionId", reader)
                    }
                }

                1 -> {
                    d_t = nullableStringAdapter.fromJson(reader)
                    // d_t is constructor parameter 1, so bit 1 is cleared: -1 and ~2 gives -3.
                    defaultsMask = defaultsMask and 2.inv()
                }

                2 -> {
                    d_id = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -3 means d_t was read, even as an explicit null, and that value is kept instead of being
        // replaced by the default. Example: {"regionId":5,"d_id":"x"} leaves the mask at -1 and
        // takes the reflective path, which gives d_t "android".
        return if (defaultsMask == -3) {
            // regionId has no default, so if its key never appeared, missingProperty is thrown on
            // either path.
            RegionData(
                regionId = regionId ?: throw Util.missingProperty("regionId", "regionId", reader),
                d_t = d_t,
                d_id = d_id
            )
        } else {
            val localConstructor: Constructor<RegionData> = this.constructorRef
                ?: RegionData::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the synthetic signature: the fields first, then the mask saying
            // which defaults to apply, then null for the marker.
            localConstructor.newInstance(
                regionId ?: throw Util.missingProperty("regionId", "regionId", reader),
                d_t,
                d_id,
                defaultsMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regionId")
        intAdapter.toJson(writer, value_.regionId)
        writer.name("d_t")
        nullableStringAdapter.toJson(writer, value_.d_t)
        writer.name("d_id")
        nullableStringAdapter.toJson(writer, value_.d_id)
        writer.endObject()
    }

    /**
     * 32 is the length of GeneratedJsonAdapter(RegionData).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RegionData").append(')')
    }
}
