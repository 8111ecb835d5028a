/*
 * Moshi adapter that converts OpenSourceLicense to and from a JSON object with seven optional
 * keys. fromJson accepts the keys in any order and delegates strings, the developers list and the
 * nested licenses list to adapters taken from Moshi at construction. It marks absent keys as set
 * bits in mask0. If every key was present it calls the constructor directly; otherwise it passes
 * the mask to the synthetic defaults constructor, which is found by reflection once and cached.
 * toJson writes all seven keys in declaration order.
 */
package com.brilatix.app.data.opensourcelicenses.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class OpenSourceLicenseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenSourceLicense>() {
  /**
   * selectName returns the index into this list, and each index matches a when branch below, from
   * 0 for project through 6 for licenses.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("project", "description",
      "version", "url", "developers", "year", "licenses")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "project")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "developers")

  /**
   * Because the list type is resolved through Moshi, each element is read by whatever adapter
   * Moshi holds for OpenSourceLicenseData.
   */
  private val nullableListOfOpenSourceLicenseDataAdapter: JsonAdapter<List<OpenSourceLicenseData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OpenSourceLicenseData::class.java),
      emptySet(), "licenses")

  /**
   * Marked volatile so that a constructor looked up on one thread is seen by the others; two
   * threads racing here would only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OpenSourceLicense>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OpenSourceLicense)"

  override fun fromJson(reader: JsonReader): OpenSourceLicense {
    reader.beginObject()
    var project: String? = null
    var description: String? = null
    var version: String? = null
    var url: String? = null
    var developers: List<String>? = null
    var year: String? = null
    var licenses: List<OpenSourceLicenseData>? = null
    // Starts with all bits set; bit n is cleared when the key at index n is read, so any bits
    // still set mark parameters that take their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          project = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          developers = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          year = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          licenses = nullableListOfOpenSourceLicenseDataAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the low seven bits of -1 subtracts 127 and gives -128; a document that lacks only
    // year keeps bit 5 set, which gives -96 and uses the reflective path.
    if (mask0 == -128)  {
      // All parameters with defaults are set, invoke the constructor directly
      return OpenSourceLicense(
          project = project,
          description = description,
          version = version,
          url = url,
          developers = developers,
          year = year,
          licenses = licenses
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<OpenSourceLicense> = this.constructorRef ?:
        OpenSourceLicense::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter that sets the synthetic constructor apart from
    // the public one.
    return localConstructor.newInstance(
        project,
        description,
        version,
        url,
        developers,
        year,
        licenses,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpenSourceLicense?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether the name of a null field is emitted depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("project")
    nullableStringAdapter.toJson(writer, value_.project)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("developers")
    nullableListOfStringAdapter.toJson(writer, value_.developers)
    writer.name("year")
    nullableStringAdapter.toJson(writer, value_.year)
    writer.name("licenses")
    nullableListOfOpenSourceLicenseDataAdapter.toJson(writer, value_.licenses)
    writer.endObject()
  }
}
