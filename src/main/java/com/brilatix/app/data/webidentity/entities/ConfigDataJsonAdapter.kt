/*
 * Reads and writes ConfigData as a JSON object keyed app_name, default_header and default_footer,
 * handing each value to a nullable adapter from the Moshi instance. fromJson records in a bitmask
 * which keys appeared, then builds the object through the plain constructor or through a defaults
 * constructor found by reflection and cached in constructorRef.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigData>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is app_name, 1 default_header, 2
   * default_footer.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_name", "default_header",
      "default_footer")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appName")
  private val nullableDefaultHeaderAdapter: JsonAdapter<DefaultHeader?> =
      moshi.adapter(DefaultHeader::class.java, emptySet(), "defaultHeader")
  private val nullableDefaultFooterAdapter: JsonAdapter<DefaultFooter?> =
      moshi.adapter(DefaultFooter::class.java, emptySet(), "defaultFooter")

  @Volatile
  private var constructorRef: Constructor<ConfigData>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ConfigData").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfigData {
    var appName: String? = null
    var defaultHeader: DefaultHeader? = null
    var defaultFooter: DefaultFooter? = null
    // Starts with all bits set; each key found clears its own bit (bit 0, 1 or 2), so a bit still
    // set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and the later value wins; an explicit JSON null still clears
      // the bit.
      when (reader.selectName(options)) {
        0 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          defaultHeader = nullableDefaultHeaderAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          defaultFooter = nullableDefaultFooterAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: all three keys present clears bits 0 to 2, giving 0xfffffff8 and a direct call;
    // with only app_name the mask is 0xfffffffe and the defaults path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConfigData(
        appName = appName,
        defaultHeader = defaultHeader,
        defaultFooter = defaultFooter
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConfigData> = this.constructorRef ?:
          ConfigData::class.java.getDeclaredConstructor(String::class.java,
          DefaultHeader::class.java, DefaultFooter::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          appName,
          defaultHeader,
          defaultFooter,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfigData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_name")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.name("default_header")
    nullableDefaultHeaderAdapter.toJson(writer, value_.defaultHeader)
    writer.name("default_footer")
    nullableDefaultFooterAdapter.toJson(writer, value_.defaultFooter)
    writer.endObject()
  }
}
