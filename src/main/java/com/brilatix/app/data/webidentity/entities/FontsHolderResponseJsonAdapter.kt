/*
 * Converts FontsHolderResponse to and from JSON objects with three optional FontResponse entries,
 * passing each entry to one shared nullable FontResponse adapter. fromJson records in a bitmask
 * which keys appeared. When all three appeared it calls the primary constructor; otherwise it
 * calls the synthetic defaults constructor, which is looked up by reflection once and cached in
 * constructorRef. toJson writes the same three keys in a fixed order.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FontsHolderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FontsHolderResponse>() {
    /**
     * selectName returns indexes 0, 1 and 2 in this order, so the when branches in fromJson must
     * stay aligned with it; the JSON key for the header property is "heading".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "title", "body")

    private val nullableFontResponseAdapter: JsonAdapter<FontResponse?> =
        moshi.adapter(FontResponse::class.java, emptySet(), "header")

    @Volatile
    private var constructorRef: Constructor<FontsHolderResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FontsHolderResponse)"

    override fun fromJson(reader: JsonReader): FontsHolderResponse {
        reader.beginObject()
        var header: FontResponse? = null
        var title: FontResponse? = null
        var body: FontResponse? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    header = nullableFontResponseAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableFontResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    body = nullableFontResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 2 all cleared means every key was seen; for example, if only "title" appeared,
        // mask0 is -3 and bits 0 and 2 still mark header and body for defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return FontsHolderResponse(header, title, body)
        }
        // Missing fields fall back to the declared defaults via the synthetic constructor
        val localConstructor: Constructor<FontsHolderResponse> = this.constructorRef
            ?: FontsHolderResponse::class.java.getDeclaredConstructor(
                FontResponse::class.java,
                FontResponse::class.java,
                FontResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which arguments to replace with defaults, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(header, title, body, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: FontsHolderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        nullableFontResponseAdapter.toJson(writer, value_.header)
        writer.name("title")
        nullableFontResponseAdapter.toJson(writer, value_.title)
        writer.name("body")
        nullableFontResponseAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
