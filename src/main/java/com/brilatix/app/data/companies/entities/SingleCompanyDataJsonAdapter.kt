/*
 * Converts between a JSON object and SingleCompanyData, passing the nested "data" value to Moshi's
 * adapter for Company. Reading walks the object's names, keeps the "data" value, skips every other
 * key, and then builds the wrapper.
 */
package com.brilatix.app.data.companies.entities

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class SingleCompanyDataJsonAdapter(moshi: Moshi) : JsonAdapter<SingleCompanyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val companyAdapter: JsonAdapter<Company> = moshi.adapter(Company::class.java, emptySet(),
      "data")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SingleCompanyData").append(')') }

  override fun fromJson(reader: JsonReader): SingleCompanyData {
    var data_: Company? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under "data" is rejected here rather than stored, because the field is
          // non-nullable.
          data_ = companyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, data_ is still null, so parsing fails with a missing-property
    // error.
    return SingleCompanyData(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SingleCompanyData?) {
    // Null values are refused; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    companyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
