/*
 * Converts AmenitiesResponse to and from JSON with Moshi, delegating each field to a nested
 * adapter built once from the supplied Moshi instance. Reading walks the object's keys, matches
 * them against a fixed name table, and records which keys appeared in a bit mask. That mask
 * decides between a direct constructor call and a cached reflective call to Kotlin's
 * default-arguments constructor. Writing emits all four keys in a fixed order.
 */
package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AmenitiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmenitiesResponse>() {
    /**
     * Name order sets the indices that selectName returns: data 0, total 1, count 2, paging 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "total", "count",
        "paging")

    private val nullableDataAmenitiesAdapter: JsonAdapter<DataAmenities?> =
        moshi.adapter<DataAmenities?>(DataAmenities::class.java, emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "total")

    private val nullableAmenityPagingAdapter: JsonAdapter<AmenityPaging?> =
        moshi.adapter<AmenityPaging?>(AmenityPaging::class.java, emptySet(), "paging")

    /**
     * The reflective constructor is looked up on first need and then reused; volatile so a
     * reference stored by one thread is seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AmenitiesResponse>? = null

    /**
     * Capacity 39 matches the output length: 21 for the prefix, 17 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AmenitiesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AmenitiesResponse {
        var data: DataAmenities? = null
        var total: Int? = null
        var count: Int? = null
        var paging: AmenityPaging? = null
        // Every bit starts set; each key read clears its bit (data bit 0 through paging bit 3),
        // and a key present with an explicit JSON null still clears it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAmenitiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    paging = nullableAmenityPagingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys seen leaves 0xfffffff0. If only data and count appear, the mask ends as
        // 0xfffffffa, so the still-set bits 1 and 3 tell the defaults constructor to use the
        // declared defaults for total and paging.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AmenitiesResponse(
                data = data,
                total = total,
                count = count,
                paging = paging
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AmenitiesResponse> = this.constructorRef ?:
                AmenitiesResponse::class.java.getDeclaredConstructor(DataAmenities::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, AmenityPaging::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask fills the Int parameter that selects defaults, and the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                data,
                total,
                count,
                paging,
                mask0,
                null
            )
        }
    }

    /**
     * Only a null top-level value is rejected; null fields still go through their own field
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: AmenitiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAmenitiesAdapter.toJson(writer, value_.data)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("paging")
        nullableAmenityPagingAdapter.toJson(writer, value_.paging)
        writer.endObject()
    }
}
