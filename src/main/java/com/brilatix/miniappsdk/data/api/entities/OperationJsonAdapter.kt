/*
 * Reads and writes Operation as a JSON object for Moshi. fromJson accepts keys in any order, lets
 * a repeated key overwrite the earlier value, skips unknown keys, and tracks in a bit mask which
 * keys it saw. A complete object goes to the plain constructor; a partial one goes to a cached
 * reflective constructor that applies defaults. toJson writes all four keys in a fixed order.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OperationJsonAdapter(moshi: Moshi) : JsonAdapter<Operation>() {
  /**
   * Each name's position in this list is the index that fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("op", "finvalue", "fincurrency",
      "vendor")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "op")

  private val nullableCurrencyAdapter: JsonAdapter<Currency?> =
      moshi.adapter(Currency::class.java, emptySet(), "finCurrency")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vendor")

  @Volatile
  private var constructorRef: Constructor<Operation>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Operation").append(')') }

  override fun fromJson(reader: JsonReader): Operation {
    var op: Int? = null
    var finValue: Int? = null
    var finCurrency: Currency? = null
    var vendor: String? = null
    // Starts with all bits set; reading key i clears bit i, marking that parameter as not needing
    // a default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Consume the unknown key's name and value so the reader stays aligned.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          op = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          finValue = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          finCurrency = nullableCurrencyAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          vendor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared. Example: {"op":1} leaves 0xfffffffe and
    // takes the else branch.
    if (mask == 0xfffffff0.toInt()) {
      return Operation(
          op,
          finValue,
          finCurrency,
          vendor
      )
    } else {
      val localConstructor: Constructor<Operation>? = constructorRef
      val constructor = localConstructor
          ?: Operation::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Currency::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Set mask bits tell the synthetic constructor which arguments to default; the trailing null
      // fills its marker parameter.
      return constructor.newInstance(op, finValue, finCurrency, vendor, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Operation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("op")
    nullableIntAdapter.toJson(writer, value_.op)
    writer.name("finvalue")
    nullableIntAdapter.toJson(writer, value_.finValue)
    writer.name("fincurrency")
    nullableCurrencyAdapter.toJson(writer, value_.finCurrency)
    writer.name("vendor")
    nullableStringAdapter.toJson(writer, value_.vendor)
    writer.endObject()
  }
}
