/*
 * Converts a JSON object with the keys data, total, count and paging to and from CompanyData,
 * passing each value to an adapter Moshi supplies for its type. fromJson reads the keys in any
 * order and records in a bitmask which ones it saw. If every key was present, it calls the
 * ordinary constructor. If any key was absent, it uses a constructor found by reflection that
 * fills in parameter defaults, and caches that constructor in constructorRef after the first
 * lookup. toJson writes all four keys in a fixed order.
 */
package com.brilatix.app.data.companies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyDataJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyData>() {

  /**
   * selectName returns a key's position in this list, so indexes 0 to 3 must match the when
   * branches and the mask bits 0x1 through 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "total", "count", "paging")

  private val nullableCompaniesListAdapter: JsonAdapter<CompaniesList?> =
    moshi.adapter(CompaniesList::class.java, emptySet(), "data")

  /**
   * This one adapter reads and writes both total and count.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

  private val nullableCompanyPagingAdapter: JsonAdapter<CompanyPaging?> =
    moshi.adapter(CompanyPaging::class.java, emptySet(), "paging")

  @Volatile
  private var constructorRef: Constructor<CompanyData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CompanyData)"

  override fun fromJson(reader: JsonReader): CompanyData {
    reader.beginObject()
    var data: CompaniesList? = null
    var total: Int? = null
    var count: Int? = null
    var paging: CompanyPaging? = null
    // Each cleared bit marks a property read from JSON; properties left set take their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          data = this.nullableCompaniesListAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          total = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          count = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          paging = this.nullableCompanyPagingAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all four keys clears bits 0 to 3 and leaves 0xfffffff0. A body such as
    // {"data":{…},"total":5} leaves 0xfffffffc, so it takes the else path, and count and paging
    // get their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return CompanyData(
        data = data,
        total = total,
        count = count,
        paging = paging
      )
    } else {
      val localConstructor: Constructor<CompanyData> = this.constructorRef
        ?: CompanyData::class.java.getDeclaredConstructor(
          CompaniesList::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          CompanyPaging::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      return localConstructor.newInstance(
        data,
        total,
        count,
        paging,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompanyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.nullableCompaniesListAdapter.toJson(writer, value_.data)
    writer.name("total")
    this.nullableIntAdapter.toJson(writer, value_.total)
    writer.name("count")
    this.nullableIntAdapter.toJson(writer, value_.count)
    writer.name("paging")
    this.nullableCompanyPagingAdapter.toJson(writer, value_.paging)
    writer.endObject()
  }
}
