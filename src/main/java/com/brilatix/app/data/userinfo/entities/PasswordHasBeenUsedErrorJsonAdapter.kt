/*
 * Reads and writes PasswordHasBeenUsedError as a JSON object with four keys. fromJson matches each
 * key against the options table, parses it with the Int, String or Message adapter, and clears
 * that key's bit in a mask. If all four keys were seen, the primary constructor is called
 * directly. Otherwise the mask is handed to a cached Kotlin defaults constructor, so only the
 * missing properties take their defaults. toJson writes all four keys in the same fixed order.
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
public class PasswordHasBeenUsedErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PasswordHasBeenUsedError>() {
  /**
   * The index of each name must match the branches in fromJson: 0 statusCode, 1 timestamp, 2 path,
   * 3 message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "timestamp", "path",
      "message")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  /**
   * This one adapter serves both timestamp and path.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "timestamp")

  private val nullableMessageAdapter: JsonAdapter<Message?> = moshi.adapter(Message::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<PasswordHasBeenUsedError>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(PasswordHasBeenUsedError)"

  @Suppress("MISSING_DEPENDENCY_CLASS_IN_EXPRESSION_TYPE")
  public override fun fromJson(reader: JsonReader): PasswordHasBeenUsedError {
    var statusCode: Int? = null
    var timestamp: String? = null
    var path: String? = null
    var message: Message? = null
    // For example, JSON holding only statusCode and message clears bits 1 and 8, giving -10. Bits
    // 2 and 4 stay set, so timestamp and path fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, it is parsed again and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          timestamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          path = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          message = nullableMessageAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Names outside the four options are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 15.inv() is -16, which is reached only when all four bits were cleared.
    if (mask0 == 15.inv()) {
      return PasswordHasBeenUsedError(
        statusCode = statusCode,
        timestamp = timestamp,
        path = path,
        message = message
      )
    } else {
      // The reflective lookup happens on the first partial object and is then reused from the
      // volatile field. The trailing null fills the marker parameter that the defaults constructor
      // requires.
      val localConstructor: Constructor<PasswordHasBeenUsedError> = this.constructorRef ?:
          PasswordHasBeenUsedError::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Message::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          statusCode,
          timestamp,
          path,
          message,
          mask0,
          null
      )
    }
  }

  @Suppress("MISSING_DEPENDENCY_CLASS_IN_EXPRESSION_TYPE")
  public override fun toJson(writer: JsonWriter, value_: PasswordHasBeenUsedError?) {
    if (value_ == null) {
      // Callers that may pass null must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("message")
    nullableMessageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
