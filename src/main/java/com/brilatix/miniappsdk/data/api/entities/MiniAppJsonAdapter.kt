/*
 * Reads and writes MiniApp as a JSON object with the string keys mapp and mappver, using one
 * String adapter for both. fromJson accepts the keys in any order and skips unknown ones. It
 * throws if either key is null or missing. toJson writes both keys and rejects a null MiniApp.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MiniAppJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MiniApp>() {
  /**
   * Index 0 is mapp and index 1 is mappver, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mapp", "mappver")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "mapp")

  override fun toString(): String = "GeneratedJsonAdapter(MiniApp)"

  override fun fromJson(reader: JsonReader): MiniApp {
    reader.beginObject()
    var mapp: String? = null
    var mappver: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> mapp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "mapp",
            "mapp",
            reader,
        )
        1 -> mappver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "mappver",
            "mappver",
            reader,
        )
      }
    }
    // Missing keys are checked only here, after the whole object is consumed, so the error names
    // the first absent key, checking mapp before mappver.
    reader.endObject()
    return MiniApp(
        mapp = mapp ?: throw Util.missingProperty("mapp", "mapp", reader),
        mappver = mappver ?: throw Util.missingProperty("mappver", "mappver", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: MiniApp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mapp")
    stringAdapter.toJson(writer, value.mapp)
    writer.name("mappver")
    stringAdapter.toJson(writer, value.mappver)
    writer.endObject()
  }
}
