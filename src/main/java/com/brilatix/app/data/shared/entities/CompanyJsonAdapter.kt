/*
 * Converts Company to and from a JSON object keyed id, name, __typename and uuid. fromJson reads
 * keys in any order, skips unknown ones, and tracks in a bitmask which defaulted fields appeared.
 * It then calls Company's constructor directly, or, if any of those fields were absent, a cached
 * defaults constructor. toJson writes the four keys in a fixed order.
 */
package com.brilatix.app.data.shared.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class CompanyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Company>() {
  /**
   * Positions here are the selectName results that fromJson switches on, so this order must match
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "__typename", "uuid")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "companyId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; concurrent first
   * calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<Company>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Company").append(')') }

  override fun fromJson(reader: JsonReader): Company {
    var companyId: Long? = null
    var name: String? = null
    var typename: String? = null
    var uuid: String? = null
    // All bits start set. Bits 1 to 3 are cleared as name, typename and uuid are read, and any bit
    // still set tells the constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails here, while an absent id fails only after endObject.
        0 -> companyId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("companyId", "id", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          typename = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only id and name present, mask is 0xfffffffd, so this test fails and typename
    // and uuid default to empty strings. An explicit JSON null still clears its bit and keeps
    // null.
    if (mask == 0xfffffff1.toInt()) {
      // Every parameter with a default value was present; call the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return Company(
          companyId = companyId ?: throw Util.missingProperty("companyId", "id", reader),
          name = name,
          typename = typename,
          uuid = uuid
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Company> = this.constructorRef ?:
        Company::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        companyId ?:
            throw Util.missingProperty("companyId", "id", reader),
        name,
        typename,
        uuid,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Company?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.companyId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("__typename")
    nullableStringAdapter.toJson(writer, value_.typename)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
