/*
 * Reads and writes SsoAuthenticateV2 as a JSON object with Moshi. fromJson matches each key
 * against options by index and hands value parsing to per-type adapters built from the given
 * Moshi. A bitmask records which of the properties that have defaults were seen. When any of those
 * are missing, fromJson calls the class's synthetic defaults constructor, which it looks up by
 * reflection and caches. toJson writes all five properties in a fixed order.
 */
package com.brilatix.app.data.jwt.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SsoAuthenticateV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<SsoAuthenticateV2>() {

    /**
     * Order matters, because each name's index here is the branch number that selectName returns
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "uuid",
        "token",
        "expires_in",
        "refresh_token"
    )

    /**
     * Shared by email, uuid and token; the last argument names the property for Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "email"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "expiresIn"
    )

    private val nullableJwtV3RefreshTokenAdapter: JsonAdapter<JwtV3RefreshToken?> = moshi.adapter(
        JwtV3RefreshToken::class.java,
        emptySet(),
        "jwtV3RefreshToken"
    )

    /**
     * Caches the reflective constructor lookup; volatile so a value stored by one thread is
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<SsoAuthenticateV2>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SsoAuthenticateV2)"

    override fun fromJson(reader: JsonReader): SsoAuthenticateV2 {
        var email: String? = null
        var uuid: String? = null
        var token: String? = null
        var expiresIn: Long? = null
        var jwtV3RefreshToken: JwtV3RefreshToken? = null

        // All bits set means every defaulted parameter is still missing; bits 0, 1 and 2 stand for
        // email, uuid and token.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // expiresIn and the refresh token have no default values, so they get no mask
                    // bit and stay null when absent.
                    expiresIn = nullableLongAdapter.fromJson(reader)
                }
                4 -> {
                    jwtV3RefreshToken = nullableJwtV3RefreshTokenAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the JSON do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -8 is -1 with the low three bits cleared, so all three defaulted properties appeared and
        // the plain constructor can be used.
        return if (mask == -8) {
            SsoAuthenticateV2(
                email = email,
                uuid = uuid,
                token = token,
                expiresIn = expiresIn,
                jwtV3RefreshToken = jwtV3RefreshToken
            )
        } else {
            val localConstructor = constructorRef
                ?: SsoAuthenticateV2::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    JwtV3RefreshToken::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            // Set bits tell the synthetic constructor to use defaults. For example, with only
            // email and token present, mask is -1 & ~1 & ~4 = -6, so uuid takes its default. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                email,
                uuid,
                token,
                expiresIn,
                jwtV3RefreshToken,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SsoAuthenticateV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Names match those in options so fromJson can read the output back, and null properties
        // are still passed to their adapters.
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)

        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)

        writer.name("expires_in")
        nullableLongAdapter.toJson(writer, value_.expiresIn)

        writer.name("refresh_token")
        nullableJwtV3RefreshTokenAdapter.toJson(writer, value_.jwtV3RefreshToken)

        writer.endObject()
    }
}
