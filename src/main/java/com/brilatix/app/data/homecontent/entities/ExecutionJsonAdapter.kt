/*
 * Reads and writes an Execution as a JSON object with one key, "resolvers", and hands the list
 * itself to a Moshi adapter for List<Resolver>. fromJson records in mask0 whether that key was
 * seen. If it was, it calls the Kotlin constructor directly. If it was not, it calls the
 * reflective default-filling constructor, which it looks up once and keeps in constructorRef.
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
class ExecutionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Execution>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("resolvers")

    val nullableListOfResolverAdapter: JsonAdapter<List<Resolver>?> =
            moshi.adapter<List<Resolver>?>(Types.newParameterizedType(List::class.java, Resolver::class.java), emptySet(), "resolvers")
    
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Execution").append(')')
    }

    override fun fromJson(reader: JsonReader): Execution {
        var resolvers: List<Resolver>? = null
        // Every bit starts set. Bit 0 stands for resolvers, and a set bit means the key was
        // absent, so the declared default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // resolvers
                    resolvers = nullableListOfResolverAdapter.fromJson(reader)
                    // Clearing bit 0 gives -2 (0xFFFFFFFE) even when the JSON value is null. A
                    // repeated key only overwrites resolvers.
                    mask0 = mask0 and 0xFFFF_FFFE.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only -2 means the key was read. An empty object {} leaves -1 and goes down the
        // reflective path.
        return if (mask0 == 0xFFFF_FFFE.toInt()) {
            Execution(
                resolvers = resolvers,
            )
        } else {
            val localConstructor: Constructor<Execution> =
                this.constructorRef ?:
                    Execution::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // With bit 0 still set in mask0, the constructor ignores the null resolvers argument
            // and uses its default.
            localConstructor.newInstance(
                resolvers,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Execution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resolvers")
        nullableListOfResolverAdapter.toJson(writer, value_.resolvers)
        writer.endObject()
    }

    @Volatile
    var constructorRef: Constructor<Execution>? = null
}
