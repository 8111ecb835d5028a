/*
 * Converts the promoted-content response envelope to and from HomePromotedContentResponse, reading
 * only the "data" key and skipping every other key.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomePromotedContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomePromotedContentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableHomePromotedContentDataAdapter: JsonAdapter<HomePromotedContentData?> =
            moshi.adapter(HomePromotedContentData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<HomePromotedContentResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HomePromotedContentResponse)"

    override fun fromJson(reader: JsonReader): HomePromotedContentResponse {
        var data: HomePromotedContentData? = null
        // Only bit 0 is used: it is cleared when the "data" key appears.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableHomePromotedContentDataAdapter.fromJson(reader)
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
        // 0xfffffffe means "data" was present, even as JSON null. Without that key, the mask stays
        // -1 and the defaults constructor is used. Because the default for data is null, both
        // paths yield null in that case.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            HomePromotedContentResponse(
                    data = data)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<HomePromotedContentResponse> =
                    this.constructorRef ?:
                    HomePromotedContentResponse::class.java.getDeclaredConstructor(
                            HomePromotedContentData::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor is looked up once per adapter instance and cached in constructorRef.
            // null fills the trailing marker parameter.
            localConstructor.newInstance(data, mask0, null)
        }
    }

    /**
     * A null response throws instead of writing JSON null; the "data" key is always written, even
     * when the value is null.
     */
    override fun toJson(writer: JsonWriter, value: HomePromotedContentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableHomePromotedContentDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
