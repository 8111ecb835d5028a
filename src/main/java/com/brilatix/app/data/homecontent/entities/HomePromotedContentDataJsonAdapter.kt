/*
 * Reads and writes HomePromotedContentData. fromJson walks the object, passes the contents value
 * to a list adapter and skips every other key, while a bit mask records whether contents appeared.
 * If it did, the public constructor is called. If not, a constructor found by reflection receives
 * the mask, so the declared default applies. toJson always writes the contents key, even when the
 * list is null.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomePromotedContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<HomePromotedContentData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    private val nullableListOfHomePromotedContentAdapter: JsonAdapter<List<HomePromotedContent>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    HomePromotedContent::class.java), emptySet(), "contents")

    @Volatile
    private lateinit var constructorRef: Constructor<HomePromotedContentData>

    override fun toString(): String = "GeneratedJsonAdapter(HomePromotedContentData)"

    override fun fromJson(reader: JsonReader): HomePromotedContentData {
        var contents: List<HomePromotedContent>? = null
        // All bits start set, and a set bit tells the reflective constructor to use the declared
        // default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contents = nullableListOfHomePromotedContentAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept instead of being replaced by the default empty list.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0 is cleared once "contents" was read; otherwise the synthetic constructor applies the default
        return if (mask0 == 0xfffffffe.toInt()) {
            HomePromotedContentData(
                    contents = contents
            )
        } else {
            val localConstructor: Constructor<HomePromotedContentData> = run {
                // The constructor is looked up once and cached. @Volatile makes the cached value
                // visible to other threads, and if two threads race, the lookup simply runs twice
                // and assigns the same constructor.
                if (!::constructorRef.isInitialized) {
                    constructorRef =
                            HomePromotedContentData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                }
                constructorRef
            }
            localConstructor.newInstance(
                    contents,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomePromotedContentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        nullableListOfHomePromotedContentAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }
}
