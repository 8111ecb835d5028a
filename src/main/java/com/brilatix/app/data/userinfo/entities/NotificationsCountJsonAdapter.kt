/*
 * Reads and writes NotificationsCount as a JSON object with the single key "data". fromJson parses
 * that value through a nullable NotificationsCountData adapter and keeps a bitmask of whether the
 * key appeared. When the key is missing, the object is built through a cached reflective Kotlin
 * defaults constructor so the class's own default applies. toJson writes the same key back.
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
public class NotificationsCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableNotificationsCountDataAdapter: JsonAdapter<NotificationsCountData?> =
      moshi.adapter(NotificationsCountData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<NotificationsCount>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(NotificationsCount)"

  @Suppress("MISSING_DEPENDENCY_CLASS_IN_EXPRESSION_TYPE")
  public override fun fromJson(reader: JsonReader): NotificationsCount {
    var data: NotificationsCountData? = null
    // Every bit starts set. Reading "data" clears bit 0, so -1 becomes -2, which equals 1.inv().
    // The key counts as present even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableNotificationsCountDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // selectName returns -1 for any key other than "data", so unknown keys and their values
          // are skipped instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 1.inv()) {
      return NotificationsCount(
        data = data,
      )
    } else {
      // The constructor is looked up once and kept in the volatile field; threads that race here
      // only repeat the lookup. Bit 0 is still set in the mask passed below, so the defaults
      // constructor uses the declared default for data.
      val localConstructor: Constructor<NotificationsCount> = this.constructorRef ?:
          NotificationsCount::class.java.getDeclaredConstructor(NotificationsCountData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          data,
          mask0,
          null,
      )
    }
  }

  @Suppress("MISSING_DEPENDENCY_CLASS_IN_EXPRESSION_TYPE")
  public override fun toJson(writer: JsonWriter, value_: NotificationsCount?) {
    if (value_ == null) {
      // A null top-level value is rejected here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableNotificationsCountDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
