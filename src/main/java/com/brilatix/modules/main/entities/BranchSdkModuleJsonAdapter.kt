/*
 * Converts BranchSdkModule to and from a JSON object with Moshi, reading and writing its single
 * "url" key and skipping any other key. fromJson records in mask0 whether the key appeared. It
 * then calls the constructor directly or, if the key was absent, a cached reflective
 * default-arguments constructor; toJson writes the one key.
 */
package com.brilatix.modules.main.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class BranchSdkModuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BranchSdkModule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<BranchSdkModule>? = null

    /**
     * Capacity 37 is exactly the length of "GeneratedJsonAdapter(BranchSdkModule)": 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BranchSdkModule").append(')')
    }

    override fun fromJson(reader: JsonReader): BranchSdkModule {
        var url: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()

        @Suppress("LocalVariableName")
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return BranchSdkModule(
                url = url
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BranchSdkModule> =
                this.constructorRef ?:
                BranchSdkModule::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BranchSdkModule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
