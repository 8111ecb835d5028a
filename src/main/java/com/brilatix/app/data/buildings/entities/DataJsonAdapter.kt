/*
 * Converts between JSON and Data, requiring a "buildings" array. Each element is parsed by Moshi's
 * Building adapter, and other keys are skipped.
 */
package com.brilatix.app.data.buildings.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("buildings")

  /**
   * The parameterized type lets Moshi build a list adapter that delegates each element to the
   * Building adapter. An empty array yields an empty list.
   */
  private val listOfBuildingAdapter: JsonAdapter<List<Building>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Building::class.java), emptySet(),
      "buildings")

  override fun toString(): String = "GeneratedJsonAdapter(Data)"

  override fun fromJson(reader: JsonReader): Data {
    var buildings: List<Building>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "buildings" throws here; a repeated key keeps the last array.
        0 -> buildings = listOfBuildingAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buildings", "buildings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "buildings" throws once reading finishes, so Data never holds a null list.
    return Data(buildings = buildings ?: throw Util.missingProperty("buildings", "buildings",
        reader))
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    // A null value throws; wrap the adapter in nullSafe() to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buildings")
    listOfBuildingAdapter.toJson(writer, value.buildings)
    writer.endObject()
  }
}
