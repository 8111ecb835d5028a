/*
 * Converts CacheControl to and from a JSON object with the keys version and hints, using an Int
 * adapter and a List-of-Hint adapter obtained from Moshi. fromJson tracks which keys appeared in a
 * bitmask. When either key is missing, it builds the object through the Kotlin defaults
 * constructor, which is found by reflection once and cached. toJson writes both keys.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CacheControlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CacheControl>() {
  /**
   * Index 0 is version and 1 is hints, matching the when branches and the bits they clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "hints")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "version")

  private val nullableListOfHintAdapter: JsonAdapter<List<Hint>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Hint::class.java), emptySet(),
      "hints")

  @Volatile
  private var constructorRef: Constructor<CacheControl>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("CacheControl").append(')')
  }

  override fun fromJson(reader: JsonReader): CacheControl {
    var version: Int? = null
    var hints: List<Hint>? = null
    // Bit 0 stands for version and bit 1 for hints. Reading both keys gives -1 with those bits
    // cleared, which is -4. Reading only version gives -2, so hints takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          version = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          hints = nullableListOfHintAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // Every field present: call the primary constructor; otherwise let the defaults constructor fill the rest.
    if (mask0 == -4) {
      return CacheControl(
          version = version,
          hints = hints
      )
    } else {
      // The parameters are version, hints, the int mask and a marker that receives null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CacheControl> = this.constructorRef ?:
      CacheControl::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          version,
          hints,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CacheControl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null values go to the nested adapters as well; whether their keys appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("version")
    nullableIntAdapter.toJson(writer, value_.version)
    writer.name("hints")
    nullableListOfHintAdapter.toJson(writer, value_.hints)
    writer.endObject()
  }
}
