/*
 * Converts EmbeddedBuilding to and from a JSON object with the keys listed in options, where "id"
 * is a required long and the other keys are optional. fromJson reads keys in any order into locals
 * and uses mask0 to record which of the nine string fields appeared. It then builds the object
 * through the primary constructor when all nine appeared, or otherwise through a reflective
 * constructor that fills in the missing ones. toJson writes every key in one fixed order.
 */
package com.brilatix.app.data.shared.entities

import com.brilatix.app.data.theme.entities.Theme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmbeddedBuildingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmbeddedBuilding>() {
    /**
     * Order matters because selectName returns a position in this list, and the when branches in
     * fromJson match those positions by number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "uuid",
        "name",
        "locale",
        "image_url",
        "currency_type",
        "street_number",
        "route",
        "timezone",
        "__typename",
        "theme",
    )

    /**
     * Backs the required "id" key, and fromJson turns a null result from it into an unexpectedNull
     * error.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "buildingId",
    )

    /**
     * All nine string keys share this adapter, and a JSON null for any of them is read as a null
     * String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid",
    )

    private val nullableThemeAdapter: JsonAdapter<Theme?> = moshi.adapter(
        Theme::class.java,
        emptySet(),
        "theme",
    )

    @Volatile
    private var constructorRef: Constructor<EmbeddedBuilding>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EmbeddedBuilding)"

    override fun fromJson(reader: JsonReader): EmbeddedBuilding {
        // Each local stays null until its key is read, and if a key repeats in the input only its
        // last value is kept.
        var buildingId: Long? = null

        var uuid: String? = null

        var name: String? = null

        var locale: String? = null

        var imageUrl: String? = null

        var currencyType: String? = null

        var streetNumber: String? = null

        var route: String? = null

        var timezone: String? = null

        var typename: String? = null

        var theme: Theme? = null

        // A cleared bit marks a constructor parameter that was read instead of defaulted
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the other branches this one clears no mask bit; a missing id is reported
                // only after the loop, through missingProperty.
                0 -> buildingId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "buildingId",
                    "id",
                    reader,
                )

                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    currencyType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    streetNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    typename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                // Theme clears no mask bit, so whether it appeared has no effect on the mask0 test
                // below.
                10 -> theme = nullableThemeAdapter.fromJson(reader)

                -1 -> {
                    // selectName gives -1 for a key not in options, and both the name and its
                    // whole value are skipped, so unknown fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -1023 is -1 with bits 1 through 9 cleared (2+4+...+512 = 1022), which means every string
        // key was present. For example, JSON with only id and name leaves mask0 = -1 and 4.inv() =
        // -5, so the defaults path is taken.
        return if (mask0 == -1023) {
            EmbeddedBuilding(
                buildingId = buildingId ?: throw Util.missingProperty("buildingId", "id", reader),
                uuid = uuid,
                name = name,
                locale = locale,
                imageUrl = imageUrl,
                currencyType = currencyType,
                streetNumber = streetNumber,
                route = route,
                timezone = timezone,
                typename = typename,
                theme = theme,
            )
        } else {
            // Synthetic defaults constructor: parameters, bitmask, marker
            val localConstructor: Constructor<EmbeddedBuilding> = this.constructorRef
                ?: EmbeddedBuilding::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Theme::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // This is the constructor Kotlin generates for default arguments: each bit still set
            // in mask0 makes it use the default for that parameter, and the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                buildingId ?: throw Util.missingProperty("buildingId", "id", reader),
                uuid,
                name,
                locale,
                imageUrl,
                currencyType,
                streetNumber,
                route,
                timezone,
                typename,
                theme,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all eleven keys in the same order as options, and null fields go through the nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: EmbeddedBuilding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.buildingId)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("currency_type")
        nullableStringAdapter.toJson(writer, value_.currencyType)
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value_.streetNumber)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value_.route)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("__typename")
        nullableStringAdapter.toJson(writer, value_.typename)
        writer.name("theme")
        nullableThemeAdapter.toJson(writer, value_.theme)
        writer.endObject()
    }
}
