/*
 * Converts between JSON and BuildingData, where the root object must hold a "data" key that is
 * passed to the Data adapter. Other keys are skipped, so the result holds only the parsed Data.
 */
package com.brilatix.app.data.buildings.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BuildingDataJsonAdapter(moshi: Moshi) : JsonAdapter<BuildingData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Built once from the Moshi instance and reused for every read and write; Moshi's adapter for
   * Data handles its nested "buildings" array.
   */
  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(BuildingData)"

  override fun fromJson(reader: JsonReader): BuildingData {
    var data: Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once; a repeated "data" key overwrites the earlier value.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key fails here, after the whole object has been consumed.
    return BuildingData(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BuildingData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
