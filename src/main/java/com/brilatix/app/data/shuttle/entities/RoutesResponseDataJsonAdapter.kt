/*
 * Converts between RoutesResponseData and a JSON object whose one recognised key is "routes",
 * using Moshi. fromJson reads each name and passes the "routes" value to a list adapter obtained
 * from the Moshi instance. A bit mask records whether the key was seen, and that mask decides
 * whether the plain constructor or the reflective default-argument constructor builds the result.
 * toJson writes the same key back.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoutesResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<RoutesResponseData>() {

    /**
     * Position 0 here is what selectName returns for "routes". Any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("routes")

    private val nullableListOfRouteAdapter: JsonAdapter<List<Route>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Route::class.java),
                       emptySet(), "routes")

    override fun fromJson(reader: JsonReader): RoutesResponseData {
        var routes: List<Route>? = null

        reader.beginObject()
        // Every bit starts set, meaning every parameter falls back to its default. Bit 0 stands
        // for routes.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    routes = nullableListOfRouteAdapter.fromJson(reader)
                    _mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when "routes" was present, even as JSON null. In that
        // case the value read is passed in directly. With the key absent, the mask stays -1 and
        // the class's own default is used.
        if (_mask0 == 0xfffffffe.toInt()) {
            return RoutesResponseData(
                routes = routes
            )
        } else {
            // The Kotlin default-argument constructor takes the real arguments plus the mask and a
            // marker. A set bit makes it ignore the argument in that slot.
            val localConstructor: Constructor<RoutesResponseData> = this.constructorRef
                ?: RoutesResponseData::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                routes,
                _mask0,
                null
            )
        }
    }




    override fun toJson(writer: JsonWriter, value_: RoutesResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("routes")
        nullableListOfRouteAdapter.toJson(writer, value_.routes)
        writer.endObject()
    }

    @Volatile
    private var constructorRef:
            Constructor<RoutesResponseData>? = null

    /**
     * A capacity of 40 matches "GeneratedJsonAdapter(RoutesResponseData)", which is 21 + 18 + 1
     * characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RoutesResponseData").append(')')
    }
}
