/*
 * Reads and writes SignUpResponseV2 as a JSON object, matching each key by its position in a fixed
 * list of names. fromJson stores each field in a nullable local and builds the object only after
 * the closing brace. The six booleans must be present and non-null, while created_by may be absent
 * or null. toJson writes the same keys in the same order. Both directions share two delegate
 * adapters that are obtained from Moshi once, at construction.
 */
package com.brilatix.app.data.signup.entities.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SignUpResponseV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignUpResponseV2>() {
    /**
     * The index of each name here is the case number in fromJson's when, so reordering or
     * inserting a name changes which local receives each value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "confirmed",
        "deactivated",
        "email",
        "first_name",
        "last_name",
        "terms_accepted",
        "created_by",
    )

    /**
     * This single Boolean adapter is shared by all six flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "confirmed")

    private val nullableUserCreatorAdapter: JsonAdapter<UserCreator?> =
        moshi.adapter(UserCreator::class.java, emptySet(), "createdBy")

    override fun toString(): String = "GeneratedJsonAdapter(SignUpResponseV2)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SignUpResponseV2 {
        // Each local starts as null, so a null after the loop means that key never appeared.
        var confirmed: Boolean? = null
        var deactivated: Boolean? = null
        var email: Boolean? = null
        var firstName: Boolean? = null
        var lastName: Boolean? = null
        var termsAccepted: Boolean? = null
        var createdBy: UserCreator? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 for any key not in the
            // list.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required flag fails here at once instead of being
                // reported as a missing key.
                0 -> confirmed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "confirmed",
                    "confirmed",
                    reader,
                )
                1 -> deactivated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deactivated",
                    "deactivated",
                    reader,
                )
                2 -> email = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader,
                )
                3 -> firstName = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "firstName",
                    "first_name",
                    reader,
                )
                4 -> lastName = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastName",
                    "last_name",
                    reader,
                )
                5 -> termsAccepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "termsAccepted",
                    "terms_accepted",
                    reader,
                )
                // There is no null check here, so a null or absent created_by leaves createdBy
                // null.
                6 -> createdBy = nullableUserCreatorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key, so
                    // extra fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required flag whose key never appeared throws missingProperty; for example, a body
        // with every key except terms_accepted fails here after the whole object has been read.
        return SignUpResponseV2(
            confirmed = confirmed ?: throw Util.missingProperty("confirmed", "confirmed", reader),
            deactivated = deactivated ?: throw Util.missingProperty("deactivated", "deactivated", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
            termsAccepted = termsAccepted ?: throw Util.missingProperty(
                "termsAccepted",
                "terms_accepted",
                reader,
            ),
            createdBy = createdBy,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SignUpResponseV2?) {
        // A null response is rejected outright instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names match the options list exactly, so fromJson can read this output back into an
        // equal data object.
        writer.beginObject()
        writer.name("confirmed")
        booleanAdapter.toJson(writer, value_.confirmed)
        writer.name("deactivated")
        booleanAdapter.toJson(writer, value_.deactivated)
        writer.name("email")
        booleanAdapter.toJson(writer, value_.email)
        writer.name("first_name")
        booleanAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        booleanAdapter.toJson(writer, value_.lastName)
        writer.name("terms_accepted")
        booleanAdapter.toJson(writer, value_.termsAccepted)
        writer.name("created_by")
        nullableUserCreatorAdapter.toJson(writer, value_.createdBy)
        writer.endObject()
    }
}
