/*
 * Reads and writes DeviceSetupResponse as a JSON object, handing each value to an adapter obtained
 * from the Moshi instance. fromJson matches names against a fixed option list and uses a bit mask
 * to track which defaulted fields it saw. When all were present it calls the plain constructor;
 * otherwise it calls a reflected defaults constructor cached in constructorRef. toJson writes the
 * six fields in a fixed order.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceSetupResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceSetupResponse>() {

    /**
     * The index of each name here is the value selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "invitationCode",
        "status",
        "createdDate",
        "expirationDate",
        "credential",
    )
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "id",
    )
    /**
     * One adapter instance is shared by invitationCode, status, createdDate and expirationDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "invitationCode",
    )
    private val nullableCredentialAdapter: JsonAdapter<Credential?> = moshi.adapter(
        Credential::class.java,
        emptySet(),
        "credential",
    )

    @Volatile
    private var constructorRef: Constructor<DeviceSetupResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeviceSetupResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DeviceSetupResponse {
        reader.beginObject()
        var id: Any? = null
        var invitationCode: String? = null
        var status: String? = null
        var createdDate: String? = null
        var expirationDate: String? = null
        var credential: Credential? = null
        // Each bit still set marks a defaulted parameter that was absent from the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id clears no bit because it has no default value, so bit 0 is never cleared.
                0 -> id = nullableAnyAdapter.fromJson(reader)
                1 -> {
                    invitationCode = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so "status": null keeps
                    // null rather than the empty-string default.
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    expirationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    credential = nullableCredentialAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()

        // -63 is -1 with bits 1 to 5 cleared (2+4+8+16+32 = 62), meaning every defaulted field
        // appeared. If status were missing, bit 2 would stay set, mask would be -59, and the
        // reflective path would be taken.
        if (mask == -63) {
            return DeviceSetupResponse(
                id = id,
                invitationCode = invitationCode,
                status = status,
                createdDate = createdDate,
                expirationDate = expirationDate,
                credential = credential,
            )
        }

        // Looks up the constructor that takes the six values plus an int mask and a marker
        // argument; it applies defaults for the parameters whose bits are set.
        val localConstructor: Constructor<DeviceSetupResponse> =
            (constructorRef ?: DeviceSetupResponse::class.java.getDeclaredConstructor(
                Any::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Credential::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it })
        return localConstructor.newInstance(
            id,
            invitationCode,
            status,
            createdDate,
            expirationDate,
            credential,
            mask,
            null as Any?,
        )
    }

    /**
     * Writes each property in declaration order, handing even null values to their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceSetupResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        nullableAnyAdapter.toJson(writer, value_.id)
        writer.name("invitationCode")
        nullableStringAdapter.toJson(writer, value_.invitationCode)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("expirationDate")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("credential")
        nullableCredentialAdapter.toJson(writer, value_.credential)
        writer.endObject()
    }
}
