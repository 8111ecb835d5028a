/*
 * Converts between JSON objects and HomeContentData, mapping the keys content, offset, count and
 * total onto contentEntities, offset, count and total. fromJson reads the object in one pass and
 * sends each known key to a nested adapter from the Moshi instance. It skips unknown keys and
 * records in a bitmask which keys appeared. When all four appeared the primary constructor is
 * called directly; otherwise a reflectively found constructor receives the mask so absent
 * properties take their declared defaults. toJson writes the same four keys in a fixed order.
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
class HomeContentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeContentData>() {
  /**
   * selectName returns a key's position in this list, so this order must stay in step with the
   * branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "offset", "count", "total")

  private val nullableListOfHomeContentAdapter: JsonAdapter<List<HomeContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeContent::class.java), emptySet(), "contentEntities")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "offset")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HomeContentData").append(')') }

  @Volatile
  private var constructorRef: Constructor<HomeContentData>? = null

  public override fun fromJson(reader: JsonReader): HomeContentData {
    var contentEntities: List<HomeContent>? = null
    var offset: Int? = null
    var count: Int? = null
    var total: Int? = null
    // Each property read clears its bit; bits still set mark properties that take their defaults.
    var localMaskCount = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val selectedName = reader.selectName(options)
      when (selectedName) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still clears the bit below, so the adapter's result replaces the default
          // rather than falling back to it.
          contentEntities = nullableListOfHomeContentAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 0).inv()
        }
        1 -> {
          offset = nullableIntAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 1).inv()
        }
        2 -> {
          count = nullableIntAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 2).inv()
        }
        3 -> {
          total = nullableIntAdapter.fromJson(reader)
          localMaskCount = localMaskCount and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with bits 0 to 3 cleared, so all four keys were seen. A body holding only content
    // and total leaves -10, with bits 1 and 2 still set, and offset and count get their defaults
    // below.
    if (localMaskCount == -16) {
      return HomeContentData(
          contentEntities = contentEntities,
          offset = offset,
          count = count,
          total = total
      )
    }
    // Cached after the first lookup so later partial bodies skip the reflective search; parallel
    // first calls may each search, which only repeats the work.
    val localConstructor: Constructor<HomeContentData> = this.constructorRef
        ?: HomeContentData::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(contentEntities, offset, count, total, localMaskCount, null)
  }

  public override fun toJson(writer: JsonWriter, value_: HomeContentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfHomeContentAdapter.toJson(writer, value_.contentEntities)
    writer.name("offset")
    nullableIntAdapter.toJson(writer, value_.offset)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

}
