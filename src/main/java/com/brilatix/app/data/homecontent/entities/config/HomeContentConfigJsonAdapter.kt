/*
 * Reads and writes HomeContentConfig JSON objects with header, utility-buttons and content keys.
 * fromJson dispatches each known key to the adapter for its type, skips unknown keys and tracks in
 * a bit mask which keys appeared. It calls the plain constructor when all three appeared and a
 * reflective constructor that fills in defaults otherwise. toJson writes the three keys back in a
 * fixed order.
 */
package com.brilatix.app.data.homecontent.entities.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class HomeContentConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeContentConfig>() {

    /**
     * The branch numbers in fromJson are indexes into this list, so the order must stay as it is.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "utility-buttons",
            "content")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "header")

    /**
     * Elements have no declared type, so they come back as whatever Moshi builds for untyped JSON,
     * such as maps, lists, strings, numbers or booleans.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "utilityButtons")

    /**
     * Each list element goes through whichever ConfigContent adapter this Moshi instance supplies.
     */
    private val nullableListOfConfigContentAdapter: JsonAdapter<List<ConfigContent>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ConfigContent::class.java),
            emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<HomeContentConfig>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("HomeContentConfig").append(')') }

    override fun fromJson(reader: JsonReader): HomeContentConfig {
        var header: String? = null
        var utilityButtons: List<Any>? = null
        var content: List<ConfigContent>? = null
        // Starts with all bits set; header, utility-buttons and content clear bits 1, 2 and 4 when
        // found.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    header = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    utilityButtons = this.nullableListOfAnyAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    content = this.nullableListOfConfigContentAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means all three low bits were cleared. If only header is present the mask is
        // 0xFFFFFFFE, so both lists default to empty; a key sent as null still clears its bit and
        // stays null.
        if (mask == 0xFFFFFFF8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return HomeContentConfig(
                header = header,
                utilityButtons = utilityButtons,
                content = content
            )
        } else {
            // Properties missing from the JSON fall back to the constructor defaults.
            val localConstructor: Constructor<HomeContentConfig> = this.constructorRef ?:
                    HomeContentConfig::class.java.getDeclaredConstructor(String::class.java,
                            List::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the plain one.
            return localConstructor.newInstance(header, utilityButtons, content, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeContentConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        this.nullableStringAdapter.toJson(writer, value_.header)
        writer.name("utility-buttons")
        this.nullableListOfAnyAdapter.toJson(writer, value_.utilityButtons)
        writer.name("content")
        this.nullableListOfConfigContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
