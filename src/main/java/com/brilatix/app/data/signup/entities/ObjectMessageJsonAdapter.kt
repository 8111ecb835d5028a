/*
 * Reads and writes ObjectMessage as a JSON object with "error" and "statusCode" keys, using
 * nullable String and Int adapters from the shared Moshi instance. Each recognised key clears its
 * own bit in a mask, and the final mask decides whether the plain constructor can be used or
 * defaults must be filled in.
 */
package com.brilatix.app.data.signup.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObjectMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ObjectMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error", "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  /**
   * Uses the boxed Integer type so a JSON null decodes to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  @Volatile
  private var constructorRef: Constructor<ObjectMessage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${ObjectMessage::class.java.simpleName})"

  override fun fromJson(reader: JsonReader): ObjectMessage {
    var error: String? = null
    var statusCode: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          // Bit 1 belongs to statusCode and bit 0 to error, matching the option indexes.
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
    // Example: reading both keys gives -1 and 0xfffffffe and 0xfffffffd = 0xfffffffc; with only
    // "error" read the mask is 0xfffffffe, so the reflective path runs and statusCode takes its
    // default.
    if (mask0 == 0xfffffffc.toInt()) {
      return ObjectMessage(
          error = error,
          statusCode = statusCode
      )
    } else {
      // Cached after the first lookup; the volatile field lets other threads see the stored
      // constructor.
      val localConstructor: Constructor<ObjectMessage> = this.constructorRef ?:
          ObjectMessage::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          error,
          statusCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ObjectMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }
}
