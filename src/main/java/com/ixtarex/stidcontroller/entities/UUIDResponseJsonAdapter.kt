/*
 * Converts UUIDResponse to and from JSON through Moshi, using one String adapter for both the UUID
 * and ServerName keys. fromJson records in a bit mask whether ServerName appeared. When it did,
 * fromJson calls the primary constructor. When it did not, it calls the Kotlin defaults
 * constructor, which it finds by reflection and caches for later calls.
 */
package com.ixtarex.stidcontroller.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class UUIDResponseJsonAdapter : JsonAdapter<UUIDResponse> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  /**
   * Cached after the first lookup; volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<UUIDResponse>? = null

  public constructor(moshi: Moshi) {
    val options = JsonReader.Options.of("UUID", "ServerName")
    this.options = options

    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "uuid")
    this.stringAdapter = stringAdapter
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UUIDResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): UUIDResponse {
    var uuid: String? = null
    var serverName: String? = null
    // Bit 1 is cleared once serverName has been read; otherwise its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for UUID, 1 for ServerName and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          uuid = stringAdapter.fromJson(reader)
          if (uuid == null) {
            throw Util.unexpectedNull("uuid", "UUID", reader)
          }
        }
        1 -> {
          serverName = stringAdapter.fromJson(reader)
          if (serverName == null) {
            throw Util.unexpectedNull("serverName", "ServerName", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only -3, with bit 1 cleared, means ServerName was read, so every argument is present and the
    // plain constructor runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return UUIDResponse(
          uuid = uuid ?: throw Util.missingProperty("uuid", "UUID", reader),
          serverName = serverName as String)
    }
    val localConstructor: Constructor<UUIDResponse> = this.constructorRef
        ?: UUIDResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bit 1 still set tells this constructor to replace the null serverName with its empty
    // default; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        uuid ?: throw Util.missingProperty("uuid", "UUID", reader),
        serverName,
        mask0,
        null)
  }

  /**
   * Writes both keys every time; a null value throws rather than emitting JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: UUIDResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UUID")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("ServerName")
    stringAdapter.toJson(writer, value_.serverName)
    writer.endObject()
  }
}
