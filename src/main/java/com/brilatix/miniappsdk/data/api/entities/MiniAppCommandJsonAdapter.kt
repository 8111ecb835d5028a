/*
 * Converts MiniAppCommand to and from a JSON object with seven keys, passing each value to an
 * adapter that the given Moshi supplies at construction. fromJson reads the keys in any order and
 * skips unknown ones. It records in a bit mask which of the four nullable fields appeared. The
 * mask then chooses between the primary constructor and a defaults constructor that is found by
 * reflection and cached in constructorRef. toJson writes every field under its JSON key.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.data.api.annotations.RequestPayload
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MiniAppCommandJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MiniAppCommand>() {
  /**
   * The order of these keys fixes the indices that selectName returns: 0 is verb and 6 is payload,
   * matching the when branches and the mask bits.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "verb",
          "base_url",
          "rurl",
          "params",
          "headers",
          "operation",
          "payload",
      )

  private val verbAdapter: JsonAdapter<Verb> =
      moshi.adapter(Verb::class.java, emptySet(), "verb")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "baseUrl")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(
          Types.newParameterizedType(
              MutableMap::class.java,
              String::class.java,
              String::class.java,
          ),
          emptySet(),
          "params",
      )

  private val nullableOperationAdapter: JsonAdapter<Operation?> =
      moshi.adapter(Operation::class.java, emptySet(), "operation")

  /**
   * Moshi resolves this adapter by the RequestPayload qualifier, so a payload value goes through
   * the adapter registered for that annotation rather than the default one for Any.
   */
  private val nullableAnyAtRequestPayloadAdapter: JsonAdapter<Any?> =
      moshi.adapter(
          Any::class.java,
          setOf(RequestPayload()),
          "payload",
      )

  @Volatile private var constructorRef: Constructor<MiniAppCommand>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MiniAppCommand)"

  override fun fromJson(reader: JsonReader): MiniAppCommand {
    var localConstructorRef = constructorRef
    reader.beginObject()
    var verb: Verb? = null
    var baseUrl: String? = null
    var rurl: String? = null
    var params: Map<String, String>? = null
    var headers: Map<String, String>? = null
    var operation: Operation? = null
    var payload1: Any? = null
    // Bit i stands for constructor parameter i and starts set, meaning "use the default". A key's
    // arrival clears its bit: params is bit 3, headers 4, operation 5 and payload 6, even when the
    // value is a JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Required fields reject an explicit JSON null here; a key that is missing altogether is
        // caught only after the loop.
        0 -> verb = verbAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "verb",
            "verb",
            reader,
        )
        1 -> baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "baseUrl",
            "base_url",
            reader,
        )
        2 -> rurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "rurl",
            "rurl",
            reader,
        )
        3 -> {
          params = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          headers = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          operation = nullableOperationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          payload1 = nullableAnyAtRequestPayloadAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffff87 is -1 with bits 3 to 6 (0x78) cleared, meaning all four optional keys were seen.
    // For example, an object lacking only headers leaves bit 4 set, which gives 0xffffff97, so the
    // defaults constructor runs and headers takes its default.
    if (mask0 == 0xffffff87.toInt()) {
      // Every optional property was present, so the primary constructor can be used.
      @Suppress("UNCHECKED_CAST")
      return MiniAppCommand(
          verb = verb ?: throw Util.missingProperty("verb", "verb", reader),
          baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "base_url", reader),
          rurl = rurl ?: throw Util.missingProperty("rurl", "rurl", reader),
          params = params,
          headers = headers,
          operation = operation,
          payload = payload1,
      )
    } else {
      // Some defaults are needed: use the synthetic defaults constructor,
      // looked up once and cached.
      return (localConstructorRef ?: MiniAppCommand::class.java.getDeclaredConstructor(
          Verb::class.java,
          String::class.java,
          String::class.java,
          Map::class.java,
          Map::class.java,
          Operation::class.java,
          Any::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }).newInstance(
          verb ?: throw Util.missingProperty("verb", "verb", reader),
          baseUrl ?: throw Util.missingProperty("baseUrl", "base_url", reader),
          rurl ?: throw Util.missingProperty("rurl", "rurl", reader),
          params,
          headers,
          operation,
          payload1,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MiniAppCommand?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written in a fixed order, using the same names that fromJson reads.
    writer.beginObject()
    writer.name("verb")
    verbAdapter.toJson(writer, value.verb)
    writer.name("base_url")
    stringAdapter.toJson(writer, value.baseUrl)
    writer.name("rurl")
    stringAdapter.toJson(writer, value.rurl)
    writer.name("params")
    nullableMapOfStringStringAdapter.toJson(writer, value.params)
    writer.name("headers")
    nullableMapOfStringStringAdapter.toJson(writer, value.headers)
    writer.name("operation")
    nullableOperationAdapter.toJson(writer, value.operation)
    writer.name("payload")
    nullableAnyAtRequestPayloadAdapter.toJson(writer, value.payload)
    writer.endObject()
  }
}
