/*
 * Reads and writes an Extension as a JSON object with the keys "tracing" and "cacheControl", and
 * passes each value to the Moshi adapter for its type. fromJson clears one bit of mask0 per key it
 * finds and skips unknown names. When both keys were seen it calls the Kotlin constructor.
 * Otherwise it fills the missing fields through a reflective default-filling constructor, which is
 * cached in constructorRef.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
@StabilityInferred(parameters = 0)
class ExtensionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Extension>() {
    /**
     * The index order here must match the when branches below: 0 is tracing and 1 is cacheControl.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("tracing",
            "cacheControl")

    val nullableTracingAdapter: JsonAdapter<Tracing?> =
            moshi.adapter<Tracing?>(Tracing::class.java, emptySet(), "tracing")

    val nullableCacheControlAdapter: JsonAdapter<CacheControl?> =
            moshi.adapter<CacheControl?>(CacheControl::class.java, emptySet(), "cacheControl")
    
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Extension").append(')')
    }

    override fun fromJson(reader: JsonReader): Extension {
        var tracing: Tracing? = null
        var cacheControl: CacheControl? = null
        // Bit 0 marks tracing as missing and bit 1 marks cacheControl as missing. Both start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // tracing
                    tracing = nullableTracingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF_FFFE.toInt()
                }
                1 -> {
                    // cacheControl
                    cacheControl = nullableCacheControlAdapter.fromJson(reader)
                    // This clears only bit 1, so after both keys are read mask0 is 0xFFFFFFFC
                    // (-4).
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
        // For example, JSON with only "tracing" leaves mask0 at 0xFFFFFFFE. That fails this test,
        // so the reflective constructor gives cacheControl its default of null.
        return if (mask0 == 0xFFFF_FFFC.toInt()) {
            Extension(
                tracing = tracing,
                cacheControl = cacheControl,
            )
        } else {
            val localConstructor: Constructor<Extension> =
                this.constructorRef ?:
                    Extension::class.java.getDeclaredConstructor(Tracing::class.java, CacheControl::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The arguments must follow the signature looked up above: the two fields, then the
            // mask, then null for the marker slot.
            localConstructor.newInstance(
                tracing,
                cacheControl,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Both keys are always named. Whether a null field actually appears in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Extension?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tracing")
        nullableTracingAdapter.toJson(writer, value_.tracing)
        writer.name("cacheControl")
        nullableCacheControlAdapter.toJson(writer, value_.cacheControl)
        writer.endObject()
    }

    @Volatile
    var constructorRef: Constructor<Extension>? = null
}
