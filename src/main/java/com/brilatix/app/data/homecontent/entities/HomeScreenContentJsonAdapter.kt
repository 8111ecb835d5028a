/*
 * Reads and writes HomeScreenContent, an object with a single categories list, as JSON through
 * Moshi. fromJson fills categories through a list adapter and records whether the key appeared. It
 * uses the plain constructor when the key appeared and the cached default-argument constructor
 * when it did not; toJson always writes the key.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class HomeScreenContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeScreenContent>() {

    @Volatile
    private var constructorRef: Constructor<HomeScreenContent>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    /**
     * The parameterized type lets Moshi supply an adapter for List<CategoryData> rather than a raw
     * list.
     */
    private val nullableListOfCategoryDataAdapter: JsonAdapter<List<CategoryData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CategoryData::class.java),
            emptySet(),
            "categories"
        )

    override fun toString(): String = "GeneratedJsonAdapter(HomeScreenContent)"

    override fun fromJson(reader: JsonReader): HomeScreenContent {
        var categories: List<CategoryData>? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categories = nullableListOfCategoryDataAdapter.fromJson(reader)
                    // With only one property, assigning -2 is the same as clearing bit 0 of -1.
                    mask = -2
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means the key was present, even with a null value; if it never appeared the mask
        // stays -1 and the constructor applies the declared default for categories.
        if (mask == -2) {
            return HomeScreenContent(
                categories = categories
            )
        }
        // Absent properties take their defaults through the synthetic constructor.
        val localConstructor: Constructor<HomeScreenContent> = this.constructorRef
            ?: HomeScreenContent::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A mask of -1 marks categories as absent for the default-argument constructor; null fills
        // the marker parameter.
        return localConstructor.newInstance(categories, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: HomeScreenContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("categories")
        nullableListOfCategoryDataAdapter.toJson(writer, value.categories)
        writer.endObject()
    }
}
