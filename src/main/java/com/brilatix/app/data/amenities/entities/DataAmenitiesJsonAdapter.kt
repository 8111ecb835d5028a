/*
 * Converts DataAmenities to and from JSON with Moshi. fromJson reads one object and hands the
 * "amenities" value to a list adapter. It also records in a bit mask whether that key appeared,
 * while toJson always writes the key. When the key is absent, the object is built through the
 * Kotlin defaults constructor, which is looked up once and cached.
 */
package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataAmenitiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DataAmenities>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amenities")

  private val nullableListOfAmenityCategoryAdapter: JsonAdapter<List<AmenityCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AmenityCategory::class.java), emptySet(), "amenities")

  @Volatile
  private var constructorRef: Constructor<DataAmenities>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DataAmenities").append(')') }

  override fun fromJson(reader: JsonReader): DataAmenities {
    var amenities: List<AmenityCategory>? = null
    // Every bit starts set, meaning "use the default". Reading "amenities" clears bit 0, so a
    // present key gives -2 and an absent key leaves -1, even when the JSON value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amenities = nullableListOfAmenityCategoryAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffffe.toInt()) {
      return DataAmenities(
          amenities = amenities
      )
    } else {
      // For an absent key, the constructor taking the list, the mask and a marker is found by
      // reflection and cached in the volatile field. It is passed mask -1 so amenities takes its
      // default.
      val localConstructor: Constructor<DataAmenities> = this.constructorRef ?:
          DataAmenities::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          amenities,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DataAmenities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amenities")
    nullableListOfAmenityCategoryAdapter.toJson(writer, value_.amenities)
    writer.endObject()
  }
}
