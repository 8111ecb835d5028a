/*
 * Reads and writes a Hint as a JSON object with the keys "maxAge" and "path". Each value goes to
 * the Moshi adapter for a boxed Int or a List<String>. fromJson marks each key it finds in mask0.
 * If both were present it calls the constructor directly. Otherwise it uses the cached reflective
 * default-filling constructor, so absent keys get the declared defaults.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
@StabilityInferred(parameters = 0)
class HintJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Hint>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("maxAge",
            "path")

    /**
     * Asking for the boxed Integer type keeps maxAge nullable, matching the Int? field.
     */
    val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "maxAge")

    val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "path")
    
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Hint").append(')')
    }

    override fun fromJson(reader: JsonReader): Hint {
        var maxAge: Int? = null
        var path: List<String>? = null
        // Bit 0 tracks maxAge and bit 1 tracks path. A set bit means the key was not in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // maxAge
                    maxAge = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF_FFFE.toInt()
                }
                1 -> {
                    // path
                    path = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF_FFFD.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"path":["a"]} leaves bit 0 set (0xFFFFFFFE), so maxAge becomes its default 0.
        // {"maxAge":null,"path":null} passes this test and keeps both values null.
        return if (mask0 == 0xFFFF_FFFC.toInt()) {
            Hint(
                maxAge = maxAge,
                path = path,
            )
        } else {
            val localConstructor: Constructor<Hint> =
                this.constructorRef ?:
                    Hint::class.java.getDeclaredConstructor(Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                maxAge,
                path,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Both keys are always named, and the writer's null handling decides whether a null maxAge or
     * path is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: Hint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxAge")
        nullableIntAdapter.toJson(writer, value_.maxAge)
        writer.name("path")
        nullableListOfStringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }

    @Volatile
    var constructorRef: Constructor<Hint>? = null
}
