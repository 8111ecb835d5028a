/*
 * Reads and writes UpdateBlockerWhitelabel as a JSON object with five optional string fields.
 * fromJson stores each known key in a local slot and clears one mask bit per key it sees. When all
 * five were seen it calls the constructor directly; otherwise it passes the mask to Kotlin's
 * synthetic defaults constructor, which it finds once by reflection and caches. toJson always
 * writes the five names in a fixed order.
 */
package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
@Suppress("unused", "RedundantVisibilityModifier", "DuplicatedCode")
public class UpdateBlockerWhitelabelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateBlockerWhitelabel>() {
    /**
     * The positions in this list give selectName's return values 0 to 4, which the branches in
     * fromJson rely on, so reordering the list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid", "ios_url", "android_url", "icon_url",
        "brand_identifier"
    )

    /**
     * One adapter serves all five fields because each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    @Volatile
    private var constructorRef: Constructor<UpdateBlockerWhitelabel>? = null

    /**
     * The capacity 45 equals the length of the built text: 20 for the prefix, 23 for the class
     * name and two for the parentheses.
     */
    public override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter").append('(').append("UpdateBlockerWhitelabel").append(')')
        }

    public override
    fun fromJson(reader: JsonReader): UpdateBlockerWhitelabel {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        // Bit n stands for the field at option index n, and a set bit means that field was not
        // read and should get its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the five low bits are ever cleared, so reading all five fields gives 0xffffffe0.
        // For example, a JSON object with only uuid and android_url gives 0xfffffffa, which goes
        // to the reflective path.
        if (mask0 == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return UpdateBlockerWhitelabel(
                uuid = result0,
                iosUrl = result1,
                androidUrl = result2,
                iconUrl = result3,
                brandIdentifier = result4,
            )
        } else {
            val localConstructor: Constructor<UpdateBlockerWhitelabel> =
                this.constructorRef ?: UpdateBlockerWhitelabel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // With mask 0xfffffffa, bits 1, 3 and 4 stay set, so iosUrl, iconUrl and
            // brandIdentifier take their defaults of null.
            return localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateBlockerWhitelabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("ios_url")
        nullableStringAdapter.toJson(writer, value_.iosUrl)
        writer.name("android_url")
        nullableStringAdapter.toJson(writer, value_.androidUrl)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("brand_identifier")
        nullableStringAdapter.toJson(writer, value_.brandIdentifier)
        writer.endObject()
    }
}
