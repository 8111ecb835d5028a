/*
 * Reads and writes UpdateBlockerData as a JSON object with a single "data" field. fromJson uses a
 * bit mask to track whether "data" appeared, then calls either the constructor directly or
 * Kotlin's synthetic defaults constructor, which it finds once by reflection and caches.
 */
package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
@Suppress("unused", "RedundantVisibilityModifier", "DuplicatedCode")
public class UpdateBlockerDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBlockerData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")


  private val nullableUpdateBlockerWhitelabelsAdapter: JsonAdapter<UpdateBlockerWhitelabels?> =
      moshi.adapter(UpdateBlockerWhitelabels::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<UpdateBlockerData>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append('(').append("UpdateBlockerData").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateBlockerData {
    var result0: UpdateBlockerWhitelabels? = null
    // Each set bit marks a parameter that was not read and should take its default, so all bits
    // start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableUpdateBlockerWhitelabelsAdapter.fromJson(reader)
          // Clearing bit 0 records that "data" was present, even when its value is null, and a
          // repeated key simply overwrites result0.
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
    // For example, {"data":{…}} leaves mask0 at 0xfffffffe and takes this direct path, while {}
    // leaves it at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return UpdateBlockerData(
        data = result0
      )
    } else {
      val localConstructor: Constructor<UpdateBlockerData> = this.constructorRef ?:
          UpdateBlockerData::class.java.getDeclaredConstructor(UpdateBlockerWhitelabels::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Passing mask0 lets the constructor apply the declared default of null for data whenever
      // bit 0 is still set.
      return localConstructor.newInstance(
        result0,
        mask0,
        null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateBlockerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableUpdateBlockerWhitelabelsAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
