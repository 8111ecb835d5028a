/*
 * Reads and writes CompanyPaging as a JSON object with the optional string keys previous and next,
 * using one nullable String adapter for both. fromJson clears a mask bit for each key it finds. It
 * uses the plain constructor when both keys appeared, and otherwise a cached reflective
 * constructor that fills in defaults. toJson writes both keys in a fixed order.
 */
package com.brilatix.app.data.companies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyPagingJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyPaging>() {

  private val options: JsonReader.Options = JsonReader.Options.of("previous", "next")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "previous")

  @Volatile
  private var constructorRef: Constructor<CompanyPaging>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CompanyPaging)"

  override fun fromJson(reader: JsonReader): CompanyPaging {
    reader.beginObject()
    var previous: String? = null
    var next: String? = null
    // Each cleared bit marks a property read from JSON; properties left set take their defaults.
    var mask0 = -1
    // Unknown keys are skipped, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          previous = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          next = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both keys gives 0xfffffffc. An empty object {} leaves -1, so the defaults constructor
    // sets both properties to null, the same result as explicit JSON nulls.
    if (mask0 == 0xfffffffc.toInt()) {
      return CompanyPaging(
          previous = previous,
          next = next
      )
    } else {
      val localConstructor: Constructor<CompanyPaging> = this.constructorRef
        ?: CompanyPaging::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          previous,
          next,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompanyPaging?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("previous")
    this.nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("next")
    this.nullableStringAdapter.toJson(writer, value_.next)
    writer.endObject()
  }
}
