/*
 * Reads and writes MACInvitationResponse, which has a single "data" property. fromJson skips
 * unknown names and reads the list through a parameterized List<UserInvitations> adapter. A
 * one-bit mask records whether "data" appeared, which chooses between the plain constructor and a
 * cached reflected defaults constructor.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MACInvitationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MACInvitationResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")
    /**
     * The parameterized type keeps the element type, so each list item is read with an adapter for
     * UserInvitations.
     */
    private val nullableListOfUserInvitationsAdapter: JsonAdapter<List<UserInvitations>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserInvitations::class.java),
            emptySet(),
            "data",
        )

    @Volatile
    private var constructorRef: Constructor<MACInvitationResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MACInvitationResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MACInvitationResponse {
        reader.beginObject()
        var data: List<UserInvitations>? = null
        // Bit 0 stays set while "data" is absent, so its default is used
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableListOfUserInvitationsAdapter.fromJson(reader)
                    // Assigning this constant clears only bit 0; an explicit null here still
                    // counts as present.
                    mask = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffe is -2, reached only when "data" was present, so the plain constructor is
        // used. Otherwise mask stays -1 and the reflected constructor applies the default null.
        if (mask == 0xfffffffe.toInt()) {
            return MACInvitationResponse(data = data)
        }

        val localConstructor: Constructor<MACInvitationResponse> =
            (constructorRef ?: MACInvitationResponse::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it })
        return localConstructor.newInstance(data, mask, null as Any?)
    }

    override fun toJson(writer: JsonWriter, value_: MACInvitationResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfUserInvitationsAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
