/*
 * Converts Meta to and from a JSON object by passing each of its three fields to an adapter that
 * is obtained from Moshi once, at construction. Reading collects the fields in any order and skips
 * unknown keys. It builds Meta only after the object ends and all three fields were found. Writing
 * always emits the keys in the same fixed order.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
internal class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
   /**
    * selectName returns a key's index in this list, so the branches 0, 1 and 2 in fromJson depend
    * on this order; any other key gives -1.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("context", "device", "miniapp")
   private val contextAdapter: JsonAdapter<Context> = moshi.adapter(Context::class.java, emptySet(), "context")
   private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(Device::class.java, emptySet(), "device")
   private val miniAppAdapter: JsonAdapter<MiniApp> = moshi.adapter(MiniApp::class.java, emptySet(), "miniApp")

   override fun fromJson(reader: JsonReader): Meta {
      var context: Context? = null
      var device: Device? = null
      var miniApp: MiniApp? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            // A key that is present with a JSON null value fails here at once, while a missing key
            // fails only after endObject.
            0 -> context = contextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "context", "context", reader)
            1 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "device", "device", reader)
            2 -> miniApp = miniAppAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "miniApp", "miniapp", reader)
            -1 -> {
               // Both the name and its value must be consumed, or the next selectName would read
               // the unknown key's value.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()

      // If a key appears twice, the later value overwrites the earlier one before the object is
      // built.
      return Meta(
         context ?: throw Util.missingProperty("context", "context", reader),
         device ?: throw Util.missingProperty("device", "device", reader),
         miniApp ?: throw Util.missingProperty("miniApp", "miniapp", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value_: Meta?) {
      // A null value is rejected instead of being written as JSON null.
      if (value_ == null) {
         throw NullPointerException(
                 "value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("context")
      contextAdapter.toJson(writer, value_.context)
      writer.name("device")
      deviceAdapter.toJson(writer, value_.device)
      writer.name("miniapp")
      miniAppAdapter.toJson(writer, value_.miniApp)
      writer.endObject()
   }

   override fun toString() = "GeneratedJsonAdapter(Meta)"
}
