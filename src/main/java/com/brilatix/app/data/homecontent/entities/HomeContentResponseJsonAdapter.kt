/*
 * Converts between JSON objects and HomeContentResponse, whose only key is data. fromJson skips
 * unknown keys, decodes data through the adapter Moshi supplies for HomeContentData and notes in a
 * one-bit mask whether the key appeared. If it did, the primary constructor is called; if not, a
 * reflectively found constructor applies the declared default of null. toJson emits the object
 * with its single data entry.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @source [HomeContentResponse]
 */
@StabilityInferred(parameters = 0)
class HomeContentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableHomeContentDataAdapter: JsonAdapter<HomeContentData?> =
      moshi.adapter(HomeContentData::class.java, setOf(), "data")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HomeContentResponse").append(')') }

  @Volatile
  private var constructorRef: Constructor<HomeContentResponse>? = null

  public override fun fromJson(reader: JsonReader): HomeContentResponse {
    var data: HomeContentData? = null
    // Stays -1 while "data" is absent, so the default value is used.
    var localMaskCount = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableHomeContentDataAdapter.fromJson(reader)
          // With one property the mask only moves from -1 to -2, bit 0 cleared, so it is set
          // directly; an explicit JSON null counts as present.
          localMaskCount = -2
        }
      }
    }
    reader.endObject()
    if (localMaskCount == -2) {
      return HomeContentResponse(
          data = data
      )
    }
    // Reached only when data was absent, with mask -1. The resulting null data matches the
    // default, but the constructor is still found and cached on first use.
    val localConstructor: Constructor<HomeContentResponse> = this.constructorRef
        ?: HomeContentResponse::class.java.getDeclaredConstructor(HomeContentData::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(data, localMaskCount, null)
  }

  public override fun toJson(writer: JsonWriter, value_: HomeContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableHomeContentDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

}
