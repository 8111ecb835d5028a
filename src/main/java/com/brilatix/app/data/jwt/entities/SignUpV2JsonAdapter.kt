/*
 * Reads and writes SignUpV2 as a JSON object through four delegate adapters, all created once from
 * the given Moshi. fromJson collects fields into locals as keys arrive in any order, then builds
 * SignUpV2 after the object closes. toJson emits the keys in a fixed order. A null SignUpV2 is
 * rejected, but any null or missing field is accepted.
 */
package com.brilatix.app.data.jwt.entities

import com.brilatix.app.data.signup.entities.SignUpAuthUser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class SignUpV2JsonAdapter(
        moshi: Moshi
) : JsonAdapter<SignUpV2>() {
    /**
     * Branch numbers in fromJson are positions in this list, for example expires_in is 2.
     * Reordering the names without updating the branches would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "token",
            "expires_in", "refresh_token")

    private val nullableSignUpAuthUserAdapter: JsonAdapter<SignUpAuthUser?> =
            moshi.adapter<SignUpAuthUser?>(SignUpAuthUser::class.java, emptySet(), "user")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "token")

    /**
     * The object type java.lang.Long is used so that a JSON null can be decoded into the nullable
     * expiresIn.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "expiresIn")

    private val nullableJwtV3RefreshTokenAdapter: JsonAdapter<JwtV3RefreshToken?> =
            moshi.adapter<JwtV3RefreshToken?>(JwtV3RefreshToken::class.java, emptySet(),
                    "jwtV3RefreshToken")

    override fun toString(): String = "GeneratedJsonAdapter(SignUpV2)"

    override fun fromJson(reader: JsonReader): SignUpV2 {
        var user: SignUpAuthUser? = null
        var token: String? = null
        var expiresIn: Long? = null
        var jwtV3RefreshToken: JwtV3RefreshToken? = null
        // Fields start as null and are assigned per matched key. A missing key stays null, and a
        // duplicate key keeps its last value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = nullableSignUpAuthUserAdapter.fromJson(reader)
                1 -> token = nullableStringAdapter.fromJson(reader)
                2 -> expiresIn = nullableLongAdapter.fromJson(reader)
                3 -> jwtV3RefreshToken = nullableJwtV3RefreshTokenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must close cleanly before the result is built, so trailing malformed content
        // inside it fails here.
        reader.endObject()
        return SignUpV2(
                user = user,
                token = token,
                expiresIn = expiresIn,
                jwtV3RefreshToken = jwtV3RefreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignUpV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written in table order, even when a value is null. Whether null
        // entries survive depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("user")
        nullableSignUpAuthUserAdapter.toJson(writer, value_.user)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("expires_in")
        nullableLongAdapter.toJson(writer, value_.expiresIn)
        writer.name("refresh_token")
        nullableJwtV3RefreshTokenAdapter.toJson(writer, value_.jwtV3RefreshToken)
        writer.endObject()
    }
}
