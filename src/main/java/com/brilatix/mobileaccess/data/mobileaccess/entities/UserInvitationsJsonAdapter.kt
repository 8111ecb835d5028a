/*
 * Reads and writes UserInvitations as a JSON object with the keys id, invitationCode, email and
 * expiration. fromJson tracks in a four-bit mask which keys appeared. When all four did, it calls
 * the constructor directly. Otherwise it passes the mask to a constructor found by reflection and
 * cached in constructorRef, so absent properties take their declared defaults. An explicit JSON
 * null is kept as null, which differs from an absent key. toJson writes the four keys in a fixed
 * order.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class UserInvitationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInvitations>() {
    /**
     * Indices 0 to 3 here correspond to mask bits 1, 2, 4 and 8 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "invitationCode",
        "email",
        "expiration"
    )

    /**
     * The boxed Long type lets id be read and written as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "id"
    )

    /**
     * One nullable String adapter serves all three string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "invitationCode"
    )

    @Volatile
    private var constructorRef: Constructor<UserInvitations>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserInvitations)"

    override fun fromJson(reader: JsonReader): UserInvitations {
        var id: Long? = null
        var invitationCode: String? = null
        var email: String? = null
        var expiration: String? = null
        // Bits left set mark properties absent from the JSON, filled by the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // Each branch clears its own bit: id 1, invitationCode 2, email 4, expiration
                    // 8. A repeated key overwrites the value and leaves the bit cleared.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    invitationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    expiration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, meaning all four keys were seen.
        // {"id":5,"email":"a"} clears bits 1 and 4, leaving -6. That sends it to the reflective
        // constructor, where invitationCode and expiration get their defaults.
        if (mask0 == -16) {
            return UserInvitations(
                id = id,
                invitationCode = invitationCode,
                email = email,
                expiration = expiration
            )
        } else {
            // The parameter types must follow the constructor's declared order: the four
            // properties, the int mask, then the marker type.
            val localConstructor: Constructor<UserInvitations> = this.constructorRef ?:
                    UserInvitations::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                invitationCode,
                email,
                expiration,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserInvitations?) {
        // Null values are rejected here, so callers needing them must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)

        writer.name("invitationCode")
        nullableStringAdapter.toJson(writer, value.invitationCode)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.name("expiration")
        nullableStringAdapter.toJson(writer, value.expiration)

        writer.endObject()
    }
}
