/*
 * Moshi adapter that reads and writes OpenSourceLicenseData as a JSON object with the keys license
 * and license_url. fromJson records which keys appeared in a bit mask. When both keys are present
 * it calls the constructor directly; otherwise it calls the reflective defaults constructor, which
 * is cached for later calls. toJson writes both keys in a fixed order.
 */
package com.brilatix.app.data.opensourcelicenses.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class OpenSourceLicenseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenSourceLicenseData>() {
  /**
   * Order matters here: selectName returns the index into this list, so 0 means license and 1
   * means license_url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("license", "license_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "license")

  @Volatile
  private var constructorRef: Constructor<OpenSourceLicenseData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OpenSourceLicenseData)"

  override fun fromJson(reader: JsonReader): OpenSourceLicenseData {
    reader.beginObject()
    var license: String? = null
    var licenseUrl: String? = null
    // A set bit means that parameter was absent and takes its default; reading a key clears its
    // bit, even when the value is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          license = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          licenseUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both low bits gives -1 and ~1 and ~2 = -4, for example for
    // {"license":"MIT","license_url":null}; if only license appears, the mask is -2 and the code
    // falls through to the defaults constructor.
    if (mask0 == -4)  {
      // All parameters with defaults are set, invoke the constructor directly
      return OpenSourceLicenseData(
          license = license,
          licenseUrl = licenseUrl
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<OpenSourceLicenseData> = this.constructorRef ?:
        OpenSourceLicenseData::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        license,
        licenseUrl,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpenSourceLicenseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("license")
    nullableStringAdapter.toJson(writer, value_.license)
    writer.name("license_url")
    nullableStringAdapter.toJson(writer, value_.licenseUrl)
    writer.endObject()
  }
}
