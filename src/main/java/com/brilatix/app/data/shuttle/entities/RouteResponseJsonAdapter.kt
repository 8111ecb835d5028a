/*
 * Reads and writes RouteResponse, mapping the JSON key data to the responseData property and
 * handing its contents to the RouteResponseData adapter. If the data key is absent, the mask stays
 * at -1. Construction then goes through a reflected constructor, looked up once and cached, which
 * applies the declared null default.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteResponse>() {
    /**
     * The JSON name differs from the property name, so only data is matched; a key named
     * responseData is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableRouteResponseDataAdapter: JsonAdapter<RouteResponseData?> =
        moshi.adapter(RouteResponseData::class.java, emptySet(), "responseData")

    @Volatile
    private var constructorRef: Constructor<RouteResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RouteResponse)"

    override fun fromJson(reader: JsonReader): RouteResponse {
        var responseData: RouteResponseData? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    responseData = nullableRouteResponseDataAdapter.fromJson(reader)
                    // The mask is assigned rather than combined because there is only one bit to
                    // clear.
                    mask = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        return if (mask == 0xfffffffe.toInt()) {
            RouteResponse(
                responseData = responseData
            )
        } else {
            // The lookup runs on the first object missing data; later objects missing it reuse the
            // cached constructor.
            val localConstructor: Constructor<RouteResponse> = this.constructorRef ?:
                    RouteResponse::class.java.getDeclaredConstructor(RouteResponseData::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The null argument fills the marker parameter that identifies this constructor.
            localConstructor.newInstance(
                    responseData, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableRouteResponseDataAdapter.toJson(writer, value_.responseData)
        writer.endObject()
    }
}
