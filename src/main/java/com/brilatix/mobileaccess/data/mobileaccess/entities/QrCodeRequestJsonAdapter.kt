/*
 * Reads and writes QrCodeRequest as a JSON object with the keys device_uuid, credential_group_id
 * and credential_type. fromJson reads the keys in any order and records in a bit mask which
 * defaulted fields it saw. It then calls the regular constructor or, reflectively, the defaults
 * constructor with that mask. toJson writes all three keys in a fixed order.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class QrCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<QrCodeRequest>() {
    /**
     * selectName returns these indexes: 0 is device_uuid, 1 is credential_group_id and 2 is
     * credential_type. Reordering them misroutes the when branches below.
     */
    private val options = JsonReader.Options.of("device_uuid", "credential_group_id", "credential_type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation>(),
        "deviceUuid",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf<Annotation>(),
        "credentialGroupId",
    )

    @Volatile
    private var constructorRef: Constructor<QrCodeRequest>? = null
    override fun toString(): String = "GeneratedJsonAdapter(${"QrCodeRequest"})"

    override fun fromJson(reader: JsonReader): QrCodeRequest {
        var deviceUuid: String? = null
        var credentialGroupId: String? = null
        var credentialType: String? = null
        // Starts with all bits set. Bits 1 and 2 are cleared when the two optional keys are read,
        // and a bit still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deviceUuid = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while a missing key fails after the loop
                    // via missingProperty.
                    if (deviceUuid == null) {
                        throw Util.unexpectedNull("deviceUuid", "device_uuid", reader)
                    }
                }
                1 -> {
                    credentialGroupId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so the null replaces the default.
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    credentialType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both optional keys appeared. If only
        // credential_group_id appeared, mask0 is 0xfffffffd and the path below gives
        // credentialType its default.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are present.
            return QrCodeRequest(
                deviceUuid = deviceUuid ?: throw Util.missingProperty("deviceUuid", "device_uuid", reader),
                credentialGroupId = credentialGroupId,
                credentialType = credentialType,
            )
        }
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameters are the three strings, then the mask int, then the marker; the
            // trailing null below fills the marker.
            localConstructor = QrCodeRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            deviceUuid ?: throw Util.missingProperty("deviceUuid", "device_uuid", reader),
            credentialGroupId,
            credentialType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: QrCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_uuid")
        stringAdapter.toJson(writer, value_.deviceUuid)
        writer.name("credential_group_id")
        nullableStringAdapter.toJson(writer, value_.credentialGroupId)
        writer.name("credential_type")
        nullableStringAdapter.toJson(writer, value_.credentialType)
        writer.endObject()
    }
}
