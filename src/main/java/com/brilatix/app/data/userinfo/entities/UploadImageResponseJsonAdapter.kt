/*
 * Reads and writes UploadImageResponse as a JSON object with one optional "path" string. fromJson
 * records in a one-bit mask whether "path" was seen. If it was missing, the object is built
 * through a cached reflective defaults constructor; otherwise the primary constructor is called
 * directly.
 */
package com.brilatix.app.data.userinfo.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class UploadImageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadImageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "path")

  @Volatile
  private var constructorRef: Constructor<UploadImageResponse>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(UploadImageResponse)"

  @Suppress("MISSING_DEPENDENCY_CLASS_IN_EXPRESSION_TYPE")
  public override fun fromJson(reader: JsonReader): UploadImageResponse {
    var path: String? = null
    // Reading "path", even as JSON null, clears bit 0 and turns -1 into -2, which is 1.inv(). A
    // JSON null therefore overrides the default instead of triggering it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          path = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Any key other than "path" is dropped together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 1.inv()) {
      return UploadImageResponse(
        path = path,
      )
    } else {
      // This branch runs only when "path" never appeared. The constructor is fetched once and
      // cached; mask0 keeps bit 0 set, so path gets its declared default.
      val localConstructor: Constructor<UploadImageResponse> = this.constructorRef ?:
          UploadImageResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          path,
          mask0,
          null,
      )
    }
  }

  @Suppress("MISSING_DEPENDENCY_CLASS_IN_EXPRESSION_TYPE")
  public override fun toJson(writer: JsonWriter, value_: UploadImageResponse?) {
    if (value_ == null) {
      // Writing a null top-level value throws unless the adapter is wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
