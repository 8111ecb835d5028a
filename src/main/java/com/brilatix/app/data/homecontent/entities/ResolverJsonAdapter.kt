/*
 * Converts Resolver objects to and from JSON objects with six keys: three strings, two longs and a
 * list of strings. fromJson reads keys in any order into locals, discards unknown keys, and
 * records in a bit mask which keys appeared. The mask then picks between the plain constructor and
 * Kotlin's defaults constructor, which is found once by reflection and cached. toJson writes all
 * six keys in a fixed order, using the same per-type adapters that reading uses.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResolverJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Resolver>() {

    /**
     * Each name's position here is the index selectName returns, so this list must stay in step
     * with the cases in fromJson, or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parentType",
            "fieldName", "returnType", "startOffset", "duration", "path")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "parentType")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "startOffset")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "path")

    @Volatile
    private var constructorRef: Constructor<Resolver>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Resolver)"

    override fun fromJson(reader: JsonReader): Resolver {
        var parentType: String? = null
        var fieldName: String? = null
        var returnType: String? = null
        var startOffset: Long? = null
        var duration: Long? = null
        var path: List<String>? = null
        // Every bit starts set, and bit n is cleared once the key at options index n is read, even
        // when its value is JSON null. A present null therefore replaces the declared default,
        // while an absent key keeps it.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options give -1; both the name and its value are skipped, so
                    // the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    parentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fieldName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    returnType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    startOffset = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    path = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // This holds only when all six low bits are cleared, meaning every key was present. For
        // example, JSON with only parentType and path clears bits 0 and 5, giving 0xffffffde, so
        // the else branch runs.
        return if (mask0 == 0xffffffc0.toInt()) {
            Resolver(
                    parentType = parentType,
                    fieldName = fieldName,
                    returnType = returnType,
                    startOffset = startOffset,
                    duration = duration,
                    path = path
            )
        } else {
            // The defaults constructor takes the six values, then the mask, whose set bits select
            // declared defaults, then a marker passed as null.
            val localConstructor: Constructor<Resolver>? = constructorRef ?:
                    Resolver::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                            List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            val result: Resolver = localConstructor!!.newInstance(parentType,
                    fieldName,
                    returnType,
                    startOffset,
                    duration,
                    path,
                    mask0,
                    null)
            result
        }
    }

    override fun toJson(writer: JsonWriter, value_: Resolver?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parentType")
        nullableStringAdapter.toJson(writer, value_.parentType)
        writer.name("fieldName")
        nullableStringAdapter.toJson(writer, value_.fieldName)
        writer.name("returnType")
        nullableStringAdapter.toJson(writer, value_.returnType)
        writer.name("startOffset")
        nullableLongAdapter.toJson(writer, value_.startOffset)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("path")
        nullableListOfStringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
