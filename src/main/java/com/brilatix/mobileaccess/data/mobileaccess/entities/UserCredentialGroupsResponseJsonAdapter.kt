/*
 * Reads and writes UserCredentialGroupsResponse as a JSON object with one "data" key holding a
 * list of UserCredentialGroup, decoded by a list adapter from Moshi. fromJson records in a bit
 * mask whether "data" appeared. If it did, the constructor is called directly. If not, a
 * constructor that takes the mask is looked up by reflection, cached in constructorRef and used so
 * the class can apply its own default. toJson writes the "data" name and then passes the list to
 * the same adapter.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class UserCredentialGroupsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserCredentialGroupsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * This adapter accepts null, so "data": null is stored as null instead of throwing.
     */
    private val nullableListOfUserCredentialGroupAdapter: JsonAdapter<List<UserCredentialGroup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UserCredentialGroup::class.java), emptySet(), "data")

    /**
     * Volatile makes a constructor cached on one thread visible to others; a race at worst looks
     * it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<UserCredentialGroupsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserCredentialGroupsResponse)"

    override fun fromJson(reader: JsonReader): UserCredentialGroupsResponse {
        var data: List<UserCredentialGroup>? = null
        // A bit left set marks a property absent from the JSON, filled by the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableListOfUserCredentialGroupAdapter.fromJson(reader)
                    // Clearing bit 0 marks data as present, which turns the mask from -1 into -2.
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // -2 means the only property was present, so no default is needed. {"data":[]} takes this
        // branch, while {} leaves -1 and takes the reflective path.
        if (mask0 == -2) {
            return UserCredentialGroupsResponse(
                data = data
            )
        } else {
            // The parameter types must match the constructor's declared order: the list, the int
            // mask and the marker type.
            val localConstructor: Constructor<UserCredentialGroupsResponse> = this.constructorRef ?:
                    UserCredentialGroupsResponse::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // The arguments line up with that lookup: the value, the mask, and null for the
            // marker.
            return localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserCredentialGroupsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfUserCredentialGroupAdapter.toJson(writer, value.data)

        writer.endObject()
    }
}
