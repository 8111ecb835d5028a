/*
 * Converts Tracing objects to and from JSON objects with five keys. fromJson collects values in
 * any key order, skips unknown keys and tracks the keys it has seen in a bit mask. When every key
 * was present, the primary constructor is called; otherwise a cached reflective defaults
 * constructor fills the missing fields from Tracing's declared defaults. toJson always writes all
 * five keys in a fixed order.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TracingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tracing>() {

    /**
     * The indices of these names are the case numbers in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "startTime", "endTime",
            "duration", "execution")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "startTime")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "duration")

    private val nullableExecutionAdapter: JsonAdapter<Execution?> = moshi.adapter(Execution::class.java,
            emptySet(), "execution")

    @Volatile
    private var constructorRef: Constructor<Tracing>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Tracing)"

    override fun fromJson(reader: JsonReader): Tracing {
        var version: Int? = null
        var startTime: String? = null
        var endTime: String? = null
        var duration: Long? = null
        var execution: Execution? = null
        // Bit n is cleared when the key at options index n appears, even with a null value. So
        // "version": null yields null rather than the default 0.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1 and are discarded along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    version = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    execution = nullableExecutionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // All five keys present leaves 0xffffffe0. With only version and duration, bits 0 and 3
        // clear to give 0xfffffff6; bits 1, 2 and 4 stay set, so startTime, endTime and execution
        // take their declared defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            Tracing(
                    version = version,
                    startTime = startTime,
                    endTime = endTime,
                    duration = duration,
                    execution = execution
            )
        } else {
            // Arguments are the five values, the mask, then a null marker; getDeclaredConstructor
            // throws if the signature does not match.
            val localConstructor: Constructor<Tracing>? = constructorRef ?:
                    Tracing::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java, String::class.java, Long::class.javaObjectType,
                            Execution::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            val result: Tracing = localConstructor!!.newInstance(version,
                    startTime,
                    endTime,
                    duration,
                    execution,
                    mask0,
                    null)
            result
        }
    }

    override fun toJson(writer: JsonWriter, value_: Tracing?) {
        // A null Tracing is refused here; the message says to use nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableIntAdapter.toJson(writer, value_.version)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("execution")
        nullableExecutionAdapter.toJson(writer, value_.execution)
        writer.endObject()
    }
}
