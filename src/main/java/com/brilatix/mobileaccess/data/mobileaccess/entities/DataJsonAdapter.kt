/*
 * Reads and writes Data as a JSON object with one optional "state" key, decoded by Moshi's adapter
 * for CardStatus. fromJson records in a bit mask whether the key appeared. If it did, Data is
 * built directly; if not, a cached reflective default-argument constructor supplies the property's
 * default. Unknown keys are skipped.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.macmanager.entities.CardStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("state")

    @JvmField
    val nullableCardStatusAdapter: JsonAdapter<CardStatus?> =
            moshi.adapter(CardStatus::class.java, emptySet(), "state")

    @Volatile
    @JvmField
    var constructorRef: Constructor<Data>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("Data").append(')') }

    override fun fromJson(reader: JsonReader): Data {
        var state: CardStatus? = null
        // Bit 0 is cleared whenever state is read, even if its value is null, so an explicit null
        // overrides the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = nullableCardStatusAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x1.inv() is -1 with only bit 0 cleared, meaning state was present; an empty object {}
        // leaves mask at -1 and takes the reflective branch.
        return if (mask == 0x1.inv()) {
            Data(
                state = state
            )
        } else {
            // Looked up once and kept in constructorRef; the mask passed with it tells Kotlin to
            // apply state's declared default.
            val localConstructor: Constructor<Data> = this.constructorRef ?:
            Data::class.java.getDeclaredConstructor(CardStatus::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                state,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        writer.beginObject()
        writer.name("state")
        // state is always handed to the writer, including null.
        nullableCardStatusAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
