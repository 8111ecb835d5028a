/*
 * Converts Credential to and from JSON objects with Moshi. fromJson reads seven known keys into
 * locals, skips any others, and records in a bit mask which optional keys appeared. It then calls
 * the plain constructor when all six optional keys were present, or a cached reflective
 * default-argument constructor otherwise. toJson writes all seven keys in the same order as they
 * are read.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CredentialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Credential>() {
    /**
     * Key order sets the index selectName returns, so it must match the when branches in fromJson;
     * the third key is spelled partnumberFriendlyName, unlike the property partNumberFriendlyName.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("id", "partNumber",
            "partnumberFriendlyName", "cardNumber", "status", "credentialType", "isSuspend")

    @JvmField
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "partNumber")

    @JvmField
    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuspend")

    /**
     * Filled on the first fromJson that lacks an optional key and reused after that; concurrent
     * first calls may each look the constructor up.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<Credential>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("Credential").append(')') }

    override fun fromJson(reader: JsonReader): Credential {
        var id: Long? = null
        var partNumber: String? = null
        var partnumberFriendlyName: String? = null
        var cardNumber: String? = null
        var status: String? = null
        var credentialType: String? = null
        var isSuspend: Boolean? = null

        // All bits start set; reading the key at options index n clears bit n, and bit 0 for id is
        // never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id throws here, while a missing id fails only after endObject.
                0 -> 
                    id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // An explicit null still clears the bit, so null is passed rather than the
                // default; a repeated key overwrites the earlier value.
                1 -> {
                    partNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    partnumberFriendlyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    credentialType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    isSuspend = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // selectName returned -1 without consuming the name, so the name and the value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 is -1 with bits 1 to 6 cleared, reached only when all six optional keys
        // appeared; JSON with just id and cardNumber leaves 0xfffffff7 and takes the reflective
        // branch.
        return if (mask == 0xffffff81.toInt()) {
            Credential(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                partNumber = partNumber,
                partNumberFriendlyName = partnumberFriendlyName,
                cardNumber = cardNumber,
                status = status,
                credentialType = credentialType,
                isSuspend = isSuspend
            )
        } else {
            // Each bit still set in the mask tells Kotlin's synthetic constructor to use that
            // parameter's declared default instead of the passed null.
            val localConstructor = this.constructorRef ?:
                Credential::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Call the localConstructor with the arguments
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                partNumber, partnumberFriendlyName, cardNumber, status, credentialType,
                isSuspend, mask, /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null input throws; nullSafe() wraps the adapter so that it writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: Credential?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        writer.beginObject()
        // Null values are passed to the writer, whose serializeNulls setting decides whether the
        // key appears.
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("partNumber")
        nullableStringAdapter.toJson(writer, value.partNumber)
        writer.name("partnumberFriendlyName")
        nullableStringAdapter.toJson(writer, value.partNumberFriendlyName)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("credentialType")
        nullableStringAdapter.toJson(writer, value.credentialType)
        writer.name("isSuspend")
        nullableBooleanAdapter.toJson(writer, value.isSuspend)
        writer.endObject()
    }
}
