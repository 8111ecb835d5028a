/*
 * Converts DeviceTokensResponse to and from JSON with Moshi, mapping its ten properties to
 * snake_case keys such as device_token and app_uuid. Reading matches each key against options,
 * hands the value to one of three shared nullable adapters and records in a bit mask which
 * properties appeared. When any key is absent, the object is built through a reflected constructor
 * that takes that mask, so the class's own defaults fill the gaps. Writing emits all ten keys in a
 * fixed order.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class DeviceTokensResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceTokensResponse>() {
    /**
     * The position of each name here is both the index selectName returns and the bit number
     * cleared in fromJson, so reordering this list means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "device_token",
            "platform", "app_uuid", "user_id", "app_brand", "arn", "enabled", "updated_at",
            "created_at")

    /**
     * One adapter per value type is shared by every property of that type; the trailing name is
     * only the label Moshi uses in its error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "deviceToken")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    /**
     * Looked up on the first parse that lacks some key, then reused. Volatile makes a stored
     * reference visible to other threads, and a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceTokensResponse>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DeviceTokensResponse").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DeviceTokensResponse {
        // Each cleared bit marks a property read from the JSON; the rest take their defaults
        var mask0 = -1
        var id: Long? = null
        var deviceToken: String? = null
        var platform: String? = null
        var appUuid: String? = null
        var userId: Long? = null
        var appBrand: String? = null
        var arn: String? = null
        var enabled: Boolean? = null
        var updatedAt: String? = null
        var createdAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and their values are skipped. A repeated key overwrites the
            // earlier value, and its bit simply stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    deviceToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    appUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    userId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    appBrand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    arn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with the low ten bits cleared, meaning every key appeared, so the plain
        // constructor is called. If id and arn were missing, bits 1 and 64 stay set, mask0 is
        // -959, and the else branch runs.
        if (mask0 == -1024) {
            return DeviceTokensResponse(id, deviceToken, platform, appUuid, userId, appBrand, arn,
                    enabled, updatedAt, createdAt)
        } else {
            // The extra Int and marker parameters select the constructor that applies the declared
            // default for each property whose bit is still set. The trailing null fills the marker
            // slot.
            @Suppress("RemoveRedundantSpreadOperator") 
            val localConstructor: Constructor<DeviceTokensResponse> = this.constructorRef ?:
                    DeviceTokensResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(id, deviceToken, platform, appUuid, userId, appBrand,
                    arn, enabled, updatedAt, createdAt, mask0, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null. Whether null property values appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DeviceTokensResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("device_token")
        nullableStringAdapter.toJson(writer, value.deviceToken)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value.platform)
        writer.name("app_uuid")
        nullableStringAdapter.toJson(writer, value.appUuid)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value.userId)
        writer.name("app_brand")
        nullableStringAdapter.toJson(writer, value.appBrand)
        writer.name("arn")
        nullableStringAdapter.toJson(writer, value.arn)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }
}
