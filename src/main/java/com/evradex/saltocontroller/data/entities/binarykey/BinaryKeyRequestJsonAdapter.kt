/*
 * Reads and writes BinaryKeyRequest JSON by hand with Moshi's reader and writer. fromJson collects
 * fields by name in any order and skips unknown ones. If credential_group_id was present, it calls
 * the primary constructor directly. Otherwise it uses the synthetic defaults constructor, found
 * once by reflection and cached, so the Kotlin default of null applies. toJson always writes both
 * keys, including a null credential_group_id.
 */
package com.evradex.saltocontroller.data.entities.binarykey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BinaryKeyRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BinaryKeyRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device_uuid",
      "credential_group_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceUuid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "credentialGroupId")

  @Volatile
  private var constructorRef: Constructor<BinaryKeyRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BinaryKeyRequest)"

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): BinaryKeyRequest {
    var deviceUuid: String? = null
    var credentialGroupId: Int? = null
    // Bit 1 tracks credential_group_id: cleared means it was read, while -1 leaves every bit set
    // so the defaults constructor supplies it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for device_uuid fails here, before the missing-property check
          // after the loop.
          deviceUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceUuid",
              "device_uuid", reader)
        }
        1 -> {
          credentialGroupId = nullableIntAdapter.fromJson(reader)
          // 0xfffffffd is -1 with bit 1 cleared, so after this line the mask reads -3.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -3 only when every defaulted parameter was supplied, so reflection is
    // skipped.
    if (mask0 == 0xfffffffd.toInt()) {
      val deviceUuidNonNull = deviceUuid ?: throw Util.missingProperty("deviceUuid", "device_uuid",
          reader)
      return BinaryKeyRequest(
        deviceUuid = deviceUuidNonNull,
        credentialGroupId = credentialGroupId,
      )
    }
    // The lookup runs only while constructorRef is null, and @Volatile makes the stored
    // constructor visible to other threads.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<BinaryKeyRequest> = this.constructorRef ?:
        BinaryKeyRequest::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    val deviceUuidNonNull = deviceUuid ?: throw Util.missingProperty("deviceUuid", "device_uuid",
        reader)
    // The mask tells the synthetic constructor which arguments to replace with defaults; the final
    // null fills the marker parameter.
    return localConstructor.newInstance(
      deviceUuidNonNull,
      credentialGroupId,
      mask0,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: BinaryKeyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_uuid")
    stringAdapter.toJson(writer, value_.deviceUuid)
    writer.name("credential_group_id")
    nullableIntAdapter.toJson(writer, value_.credentialGroupId)
    writer.endObject()
  }
}
