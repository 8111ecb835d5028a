/*
 * Reads and writes StopResponseDataEntity JSON with Moshi for the single key "stop" and hands its
 * value to a StopEntity adapter. fromJson records in a bit mask whether the key appeared and then
 * picks the constructor. toJson always writes the key.
 */
package com.brilatix.entities.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class StopResponseDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StopResponseDataEntity>() {
  /**
   * Index 0 from selectName means the current key is "stop".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stop")

  private val nullableStopEntityAdapter: JsonAdapter<StopEntity?> =
      moshi.adapter(StopEntity::class.java, emptySet(), "stop")

  @Volatile
  private var constructorRef: Constructor<StopResponseDataEntity>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StopResponseDataEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): StopResponseDataEntity {
    var stop: StopEntity? = null
    // All bits set means nothing has been read yet. Reading "stop" clears bit 0, so -1 becomes
    // 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          stop = nullableStopEntityAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> { 
          // Unknown keys are skipped along with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was present, the constructor is called directly with the parsed value, which may
    // be null.
    if (mask0 == 0xfffffffe.toInt()) {
      return StopResponseDataEntity(
          stop
      )
    } else {
      // If the key was absent, mask0 stays -1, so bit 0 tells the default-argument constructor to
      // use stop's default. That constructor is looked up once and cached.
      val localConstructor: Constructor<StopResponseDataEntity> = this.constructorRef ?:
          StopResponseDataEntity::class.java.getDeclaredConstructor(StopEntity::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          stop,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: StopResponseDataEntity?) {
    // A null root value throws instead of being written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stop")
    nullableStopEntityAdapter.toJson(writer, value.stop)
    writer.endObject()
  }
}
