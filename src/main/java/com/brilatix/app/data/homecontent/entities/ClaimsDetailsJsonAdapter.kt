/*
 * Reads and writes ClaimsDetails as a JSON object with the keys count, user_count, status and
 * is_claimable, handing each value to a nullable adapter obtained from Moshi. While reading, a
 * bitmask records which keys appeared. If all four did, the primary constructor is called.
 * Otherwise a defaults constructor, looked up by reflection and then cached, builds the object so
 * that absent fields take their declared defaults.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClaimsDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClaimsDetails>() {
    /**
     * Option indexes 0 to 3 follow this key order and must match the numbered branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("count", "user_count", "status", "is_claimable")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val nullableClaimableStatusAdapter: JsonAdapter<ClaimableStatus?> =
        moshi.adapter(ClaimableStatus::class.java, emptySet(), "status")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isClaimable")

    /**
     * This is filled on first use and reused afterwards. It is volatile so that a reference stored
     * by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<ClaimsDetails>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClaimsDetails)"
    }

    override fun fromJson(reader: JsonReader): ClaimsDetails {
        var count: Int? = null
        var userCount: Int? = null
        var status: ClaimableStatus? = null
        var isClaimable: Boolean? = null

        // The mask starts with every bit set. Each key read clears its own bit (1, 2, 4 or 8),
        // even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    userCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    status = nullableClaimableStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    isClaimable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all four keys are present, only the low four bits are clear, giving 0xfffffff0. For
        // example, reading only count and status leaves 0xfffffffa, so the else branch runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            ClaimsDetails(
                count = count,
                userCount = userCount,
                status = status,
                isClaimable = isClaimable
            )
        } else {
            val localConstructor: Constructor<ClaimsDetails> = this.constructorRef ?:
            ClaimsDetails::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType,
                ClaimableStatus::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The mask tells the defaults constructor which parameters to replace with their
            // defaults. In the example above, bits 2 and 8 are still set, so userCount and
            // isClaimable become null.
            localConstructor.newInstance(
                count,
                userCount,
                status,
                isClaimable,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ClaimsDetails?,
    ) {
        // Null is rejected here, so callers must wrap this adapter with nullSafe to write nullable
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)

        writer.name("user_count")
        nullableIntAdapter.toJson(writer, value.userCount)

        writer.name("status")
        nullableClaimableStatusAdapter.toJson(writer, value.status)

        writer.name("is_claimable")
        nullableBooleanAdapter.toJson(writer, value.isClaimable)

        writer.endObject()
    }
}
