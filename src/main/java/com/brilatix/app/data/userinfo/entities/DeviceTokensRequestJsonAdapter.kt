/*
 * Reads and writes DeviceTokensRequest as a JSON object keyed device_token, platform and app_uuid,
 * using one shared nullable String adapter. fromJson records in a bit mask which keys appeared. If
 * all three appeared it calls the primary constructor; otherwise it uses a reflective defaults
 * constructor cached in a volatile field. toJson always writes all three keys, nulls included, and
 * rejects a null object.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceTokensRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceTokensRequest>() {

    /**
     * selectName returns the position in this list (0 device_token, 1 platform, 2 app_uuid), so
     * reordering it breaks the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_token",
        "platform",
        "app_uuid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deviceToken")

    /**
     * Volatile so other threads see the cached constructor; a race only repeats the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceTokensRequest>? = null

    override fun fromJson(reader: JsonReader): DeviceTokensRequest {
        var deviceToken: String? = null
        var platform: String? = null
        var appUuid: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still counts as present: the field becomes null and
                    // its bit is cleared.
                    deviceToken = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0. If only device_token arrives, the mask ends at 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    appUuid = nullableStringAdapter.fromJson(reader)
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
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every key appeared. JSON holding only
        // platform leaves 0xfffffffd and takes the else path.
        if (mask0 == 0xfffffff8.toInt()) {
            return DeviceTokensRequest(
                deviceToken = deviceToken,
                platform = platform,
                appUuid = appUuid
            )
        } else {
            // Use the synthetic defaults constructor so missing properties get their default values.
            val localConstructor: Constructor<DeviceTokensRequest> = this.constructorRef
                ?: DeviceTokensRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with their defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                deviceToken,
                platform,
                appUuid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceTokensRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_token")
        nullableStringAdapter.toJson(writer, value_.deviceToken)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("app_uuid")
        nullableStringAdapter.toJson(writer, value_.appUuid)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DeviceTokensRequest").append(')')
    }
}
