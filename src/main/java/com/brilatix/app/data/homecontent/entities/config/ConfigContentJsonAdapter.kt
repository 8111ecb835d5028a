/*
 * Reads and writes ConfigContent JSON objects with four keys. fromJson walks the object and hands
 * each known key to the adapter for its type, skipping unknown keys. It records in a bit mask
 * which keys appeared. When every key appeared it calls the plain constructor; otherwise it uses a
 * reflective constructor that takes the mask and applies the declared defaults for the missing
 * keys. toJson writes the four keys back in a fixed order.
 */
package com.brilatix.app.data.homecontent.entities.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ConfigContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigContent>() {

    /**
     * Order matters: selectName returns the index in this list, and the branches in fromJson match
     * those indexes as 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "endpoint", "categories", "content")

    private val nullableConfigContentNameAdapter: JsonAdapter<ConfigContentName?> =
            moshi.adapter(ConfigContentName::class.java, emptySet(), "name")

    /**
     * One string adapter serves endpoint, categories and content alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "endpoint")

    /**
     * Cached after the first lookup; concurrent first calls may each look it up, and whichever one
     * is stored is reused.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigContent>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ConfigContent").append(')') }

    override fun fromJson(reader: JsonReader): ConfigContent {
        var name: ConfigContentName? = null
        var endpoint: String? = null
        var categories: String? = null
        var content: String? = null
        // All bits start set, and each key found clears its own bit (name 1, endpoint 2,
        // categories 4, content 8); a bit still set later means that property takes its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.nullableConfigContentNameAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    endpoint = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    categories = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    content = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means all four low bits were cleared. With only name and content present the
        // mask is 0xFFFFFFF6, so endpoint and categories fall back to empty strings; a key sent as
        // null still clears its bit and stays null.
        if (mask == 0xFFFFFFF0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ConfigContent(
                name = name,
                endpoint = endpoint,
                categories = categories,
                content = content
            )
        } else {
            // Properties missing from the JSON fall back to the constructor defaults.
            val localConstructor: Constructor<ConfigContent> = this.constructorRef ?:
                    ConfigContent::class.java.getDeclaredConstructor(ConfigContentName::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            return localConstructor.newInstance(name, endpoint, categories, content, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableConfigContentNameAdapter.toJson(writer, value_.name)
        writer.name("endpoint")
        this.nullableStringAdapter.toJson(writer, value_.endpoint)
        writer.name("categories")
        this.nullableStringAdapter.toJson(writer, value_.categories)
        writer.name("content")
        this.nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
