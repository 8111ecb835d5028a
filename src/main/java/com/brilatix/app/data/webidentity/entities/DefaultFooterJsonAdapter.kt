/*
 * Parses and writes DefaultFooter as a JSON object with a single show_on_load boolean, read
 * through Moshi's boxed Boolean adapter so null is allowed. Presence of the key is tracked in a
 * mask; the plain constructor runs when it was seen, otherwise a defaults constructor looked up by
 * reflection and kept in constructorRef.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DefaultFooterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DefaultFooter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("show_on_load")

  /**
   * javaObjectType asks for java.lang.Boolean, the boxed type, since a primitive boolean could not
   * hold JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showOnLoad")

  @Volatile
  private var constructorRef: Constructor<DefaultFooter>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("DefaultFooter").append(')')
  }

  override fun fromJson(reader: JsonReader): DefaultFooter {
    var showOnLoad: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          showOnLoad = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"show_on_load": true} clears bit 0, giving 0xfffffffe and a direct call; {} leaves
    // -1, and the defaults constructor sets showOnLoad to null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DefaultFooter(
        showOnLoad = showOnLoad
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DefaultFooter> = this.constructorRef ?:
          DefaultFooter::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
          showOnLoad,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DefaultFooter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when showOnLoad is null, with the value left to the Boolean adapter.
    writer.name("show_on_load")
    nullableBooleanAdapter.toJson(writer, value_.showOnLoad)
    writer.endObject()
  }
}
