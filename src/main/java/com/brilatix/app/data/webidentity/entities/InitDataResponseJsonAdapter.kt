/*
 * Converts InitDataResponse to and from a JSON object with seven snake_case keys: three nested
 * objects and four strings. fromJson matches each key against options and routes the value to the
 * shared string adapter or to one of the three nested-type adapters obtained from the same Moshi
 * instance. It records each key it reads in a bitmask. When all seven are present, the plain
 * constructor is called. Otherwise the synthetic constructor is looked up once, cached in
 * constructorRef, and passed the mask so that absent fields take their declared defaults. toJson
 * writes the same seven keys in the same order.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class InitDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InitDataResponse>() {

    /**
     * The index of each name here is the branch number in fromJson, and the bit it clears is 1
     * shifted left by that index. Adding or reordering a key means updating both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "session_token",
        "jwt_token",
        "brand",
        "initial_route",
        "theme",
        "user",
        "building",
    )

    /**
     * One string adapter serves all four string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionToken")

    private val nullableInitDataResponseThemeAdapter: JsonAdapter<InitDataResponseTheme?> =
        moshi.adapter(InitDataResponseTheme::class.java, emptySet(), "theme")

    private val nullableInitDataResponseUserAdapter: JsonAdapter<InitDataResponseUser?> =
        moshi.adapter(InitDataResponseUser::class.java, emptySet(), "user")

    private val nullableInitDataResponseBuildingAdapter: JsonAdapter<InitDataResponseBuilding?> =
        moshi.adapter(InitDataResponseBuilding::class.java, emptySet(), "building")

    /**
     * Volatile so that a constructor found on one thread is visible to others. Two threads that
     * race on the first lookup each fetch an equivalent constructor, and either one may end up
     * stored.
     */
    @Volatile
    private var constructorRef: Constructor<InitDataResponse>? = null

    /**
     * 38 is the exact length: 21 characters of prefix, 16 of class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("InitDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InitDataResponse {
        var sessionToken: String? = null
        var jwtToken: String? = null
        var brand: String? = null
        var initialRoute: String? = null
        var theme: InitDataResponseTheme? = null
        var user: InitDataResponseUser? = null
        var building: InitDataResponseBuilding? = null
        // Starts with all bits set; each key read clears its bit. A key that is present with a
        // JSON null still clears its bit, so the field stays null instead of taking a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed together with their whole value, so unknown
                    // or nested extra data does not derail the loop.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    jwtToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    initialRoute = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    theme = nullableInitDataResponseThemeAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    user = nullableInitDataResponseUserAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    building = nullableInitDataResponseBuildingAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, meaning all seven keys were read. For example, if
        // brand and theme are missing, bits 2 and 4 stay set, so mask is -128 + 4 + 16 = -108, and
        // this branch is skipped.
        if (mask == -128) {
            return InitDataResponse(
                sessionToken,
                jwtToken,
                brand,
                initialRoute,
                theme,
                user,
                building,
            )
        } else {
            // Some fields were absent: use the synthetic constructor so their defaults apply
            @Suppress("UNCHECKED_CAST")
            var constructorRefLocal = constructorRef
            // The parameter list is the seven field types, then an int for the mask and the marker
            // type. It must track the data class's property order exactly, or
            // getDeclaredConstructor fails.
            if (constructorRefLocal == null) {
                constructorRefLocal = InitDataResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    InitDataResponseTheme::class.java,
                    InitDataResponseUser::class.java,
                    InitDataResponseBuilding::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = constructorRefLocal
            }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with defaults.
            return constructorRefLocal.newInstance(
                sessionToken,
                jwtToken,
                brand,
                initialRoute,
                theme,
                user,
                building,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InitDataResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order. Whether null values produce a key depends on the
        // writer's null-serialization setting.
        writer.beginObject()
        writer.name("session_token")
        nullableStringAdapter.toJson(writer, value_.sessionToken)
        writer.name("jwt_token")
        nullableStringAdapter.toJson(writer, value_.jwtToken)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("initial_route")
        nullableStringAdapter.toJson(writer, value_.initialRoute)
        writer.name("theme")
        nullableInitDataResponseThemeAdapter.toJson(writer, value_.theme)
        writer.name("user")
        nullableInitDataResponseUserAdapter.toJson(writer, value_.user)
        writer.name("building")
        nullableInitDataResponseBuildingAdapter.toJson(writer, value_.building)
        writer.endObject()
    }
}
