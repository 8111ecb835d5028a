/*
 * Reads and writes RouteResponseData as a JSON object with the single key route, passing the
 * nested value to the Route adapter obtained from Moshi. fromJson uses a mask to track whether
 * that key appeared. If it did not, the object is built through a cached reflected constructor
 * that applies the declared default, which is null.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("route")

    private val nullableRouteAdapter: JsonAdapter<Route?> = moshi.adapter(Route::class.java,
        emptySet(), "route")

    @Volatile
    private var constructorRef: Constructor<RouteResponseData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RouteResponseData)"

    override fun fromJson(reader: JsonReader): RouteResponseData {
        var route: Route? = null
        // The mask stays -1 unless route is seen; then it becomes 0xfffffffe, with bit 0 cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the route key is repeated, only the last value is kept.
                    route = nullableRouteAdapter.fromJson(reader)
                    mask = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        return if (mask == 0xfffffffe.toInt()) {
            RouteResponseData(
                route = route
            )
        } else {
            // With the mask at -1, bit 0 is set, so the constructor uses route's default; the
            // result is the same as an explicit null route.
            val localConstructor: Constructor<RouteResponseData> = this.constructorRef ?:
                    RouteResponseData::class.java.getDeclaredConstructor(Route::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            localConstructor.newInstance(
                    route,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouteResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("route")
        // The name is written for every value, including a null route, whose output then depends
        // on how the writer handles nulls.
        nullableRouteAdapter.toJson(writer, value_.route)
        writer.endObject()
    }
}
