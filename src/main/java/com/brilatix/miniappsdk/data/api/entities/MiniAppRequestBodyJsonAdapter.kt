/*
 * Converts MiniAppRequestBody to and from a JSON object with six keys, passing each value to a
 * sub-adapter that is fetched from the Moshi instance once, at construction, and reused on every
 * call. fromJson accepts the keys in any order, matches each by its index in options and skips
 * unknown keys. It fails when any of the six keys is missing or holds JSON null. toJson always
 * writes all six keys in one fixed order.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MiniAppRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MiniAppRequestBody>() {
  /**
   * Each name's position in this list is the case number that selectName returns to the when in
   * fromJson, so reordering the names means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("command", "timestamp", "ver",
      "transaction", "meta", "headers")

  private val miniAppCommandAdapter: JsonAdapter<MiniAppCommand> =
      moshi.adapter<MiniAppCommand>(MiniAppCommand::class.java, emptySet(), "command")

  /**
   * This one String adapter also reads and writes ver and transaction.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "timestamp")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter<Meta>(Meta::class.java, emptySet(),
      "meta")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "headers")

  override fun toString(): String = "GeneratedJsonAdapter(MiniAppRequestBody)"

  override fun fromJson(reader: JsonReader): MiniAppRequestBody {
    // Every local starts as null, so a null left after the loop means its key never appeared.
    var command: MiniAppCommand? = null
    var timestamp: String? = null
    var ver: String? = null
    var transaction: String? = null
    var meta: Meta? = null
    var headers: Map<String, String>? = null
    reader.beginObject()
    // If a key repeats, each read overwrites the last, so the final occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value throws here, at once, through
        // unexpectedNull. A key that is absent is reported only after the loop, through
        // missingProperty.
        0 -> command = miniAppCommandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("command",
            "command", reader)
        1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        2 -> ver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ver", "ver", reader)
        3 -> transaction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transaction",
            "transaction", reader)
        4 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
            reader)
        5 -> headers = mapOfStringStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("headers", "headers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared throws here. For example, an object that holds every key but
    // "headers" gets through the whole loop and then fails on headers.
    return MiniAppRequestBody(
        command = command ?: throw Util.missingProperty("command", "command", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        ver = ver ?: throw Util.missingProperty("ver", "ver", reader),
        transaction = transaction ?: throw Util.missingProperty("transaction", "transaction",
            reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
        headers = headers ?: throw Util.missingProperty("headers", "headers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MiniAppRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order, whatever order the parsed input used.
    writer.beginObject()
    writer.name("command")
    miniAppCommandAdapter.toJson(writer, value_.command)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("ver")
    stringAdapter.toJson(writer, value_.ver)
    writer.name("transaction")
    stringAdapter.toJson(writer, value_.transaction)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.name("headers")
    mapOfStringStringAdapter.toJson(writer, value_.headers)
    writer.endObject()
  }
}
