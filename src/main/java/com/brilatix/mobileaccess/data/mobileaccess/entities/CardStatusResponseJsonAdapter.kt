/*
 * Reads and writes CardStatusResponse JSON with one optional "data" key, delegating its value to
 * Moshi's adapter for Data. fromJson skips unknown keys and tracks in a mask whether "data"
 * appeared. A present key uses the public constructor; an absent key uses a reflective defaults
 * constructor cached in constructorRef.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
class CardStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardStatusResponse>() {
    private val options = JsonReader.Options.of("data")
    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(" + "CardStatusResponse" + ")"

    override fun fromJson(reader: JsonReader): CardStatusResponse {
        var data: Data? = null
        // A set bit 0 means "data" must take its declared default, and the starting -1 has every
        // bit set.
        var constructorMask_ = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    constructorMask_ = constructorMask_ and 0b1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 of -1 gives -2, so this branch runs only when "data" was seen. That
        // includes a JSON null, which stays null.
        return if (constructorMask_ == -2) {
            CardStatusResponse(data)
        } else {
            // Use the synthetic defaults constructor for properties absent from the JSON.
            val result_ = constructorRef ?: CardStatusResponse::class.java.getDeclaredConstructor(
                Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with defaults,
            // and the trailing null fills the marker parameter.
            result_.newInstance(data, constructorMask_, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<CardStatusResponse>? = null
}
