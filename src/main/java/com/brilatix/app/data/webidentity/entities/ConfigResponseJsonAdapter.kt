/*
 * Converts ConfigResponse to and from a JSON object holding one configData key, passing the nested
 * value to Moshi's ConfigData adapter. fromJson tracks in a one-bit mask whether the key appeared,
 * then calls the plain constructor or a reflectively found defaults constructor that it caches in
 * constructorRef.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("configData")

  private val nullableConfigDataAdapter: JsonAdapter<ConfigData?> =
      moshi.adapter(ConfigData::class.java, emptySet(), "configData")

  @Volatile
  private var constructorRef: Constructor<ConfigResponse>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ConfigResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfigResponse {
    var configData: ConfigData? = null
    // Bit 0 stays set until configData is read, even as JSON null; other keys are skipped without
    // touching the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          configData = nullableConfigDataAdapter.fromJson(reader)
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
    // 0xfffffffe means the key was present; an empty object leaves -1, so the defaults constructor
    // supplies null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConfigResponse(
        configData = configData
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConfigResponse> = this.constructorRef ?:
          ConfigResponse::class.java.getDeclaredConstructor(ConfigData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the looked-up signature: the value, the mask of defaulted parameters,
      // then a null marker.
      return localConstructor.newInstance(
          configData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configData")
    nullableConfigDataAdapter.toJson(writer, value_.configData)
    writer.endObject()
  }
}
