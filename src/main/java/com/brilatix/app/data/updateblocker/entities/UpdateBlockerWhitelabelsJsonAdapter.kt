/*
 * Converts UpdateBlockerWhitelabels to and from JSON with Moshi, reading and writing one
 * "whitelabels" key. Parsing hands the list itself to a list adapter obtained from Moshi and
 * records in a bit mask whether the key appeared. It then builds the object through the normal
 * constructor or through the synthetic constructor that fills in defaults. The reflected
 * constructor is cached in a volatile field that later calls share.
 */
package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UpdateBlockerWhitelabelsJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateBlockerWhitelabels>() {

    override fun toString(): String = "GeneratedJsonAdapter(" + "UpdateBlockerWhitelabels" + ")"

    private val options = JsonReader.Options.of("whitelabels")

    private val nullableListOfUpdateBlockerWhitelabelAdapter =
            moshi.adapter<List<UpdateBlockerWhitelabel>?>(Types.newParameterizedType(List::class.java,
                    UpdateBlockerWhitelabel::class.java), emptySet(), "whitelabels")

    @Volatile
    private var constructorRef: Constructor<UpdateBlockerWhitelabels>? = null

    override fun fromJson(reader: JsonReader): UpdateBlockerWhitelabels {
        var whitelabels: List<UpdateBlockerWhitelabel>? = null
        // Bit 0 clear means the key was present, while -1 (all bits set) means every defaulted
        // parameter still needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    whitelabels = nullableListOfUpdateBlockerWhitelabelAdapter.fromJson(reader)
                    // Mark the defaulted parameter as explicitly set.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"whitelabels":null} yields mask 0xfffffffe and passes null explicitly,
        // whereas {} keeps -1 and falls through to the defaults constructor.
        return if (mask0 == 0xfffffffe.toInt()) {
            UpdateBlockerWhitelabels(
                    whitelabels = whitelabels
            )
        } else {
            // Two threads racing here may each look the constructor up, which only repeats the
            // same reflection, and the trailing null fills the marker parameter.
            val localConstructor = constructorRef ?:
                    UpdateBlockerWhitelabels::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                    whitelabels,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBlockerWhitelabels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("whitelabels")
        nullableListOfUpdateBlockerWhitelabelAdapter.toJson(writer, value_.whitelabels)
        writer.endObject()
    }
}
