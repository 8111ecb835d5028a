/*
 * Converts InitDataResponseUser to and from JSON objects with snake_case keys. fromJson matches
 * each key against options and decodes its value with the delegate adapter for that type. For each
 * key it sees, it clears one bit of mask0, then builds the result with the plain constructor if
 * all nine keys appeared. Otherwise it uses a defaults constructor found by reflection and cached
 * in constructorRef. toJson writes the nine names in a fixed order through the same delegates.
 */
package com.brilatix.app.data.webidentity.entities

import com.brilatix.app.data.auth.entities.Role
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InitDataResponseUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitDataResponseUser>() {
    /**
     * selectName returns the position of a name in this list, so reordering it means renumbering
     * both the cases and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "email",
        "uuid", "id", "company_uuid", "test", "roles", "company")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "test")

    private val nullableListOfRoleAdapter: JsonAdapter<List<Role>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Role::class.java), emptySet(), "roles")

    private val nullableInitDataResponseCompanyAdapter:
            JsonAdapter<InitDataResponseCompany?> = moshi.adapter(InitDataResponseCompany::class.java,
        emptySet(), "company")

    /**
     * Looked up on the first fromJson call that lacks a key, then reused. Volatile makes the
     * stored value visible to other threads; concurrent first calls may each look it up, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<InitDataResponseUser>? = null
    override fun toString(): String = "GeneratedJsonAdapter(InitDataResponseUser)"

    override fun fromJson(reader: JsonReader): InitDataResponseUser {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var uuid: String? = null
        var id: Long? = null
        var companyUuid: String? = null
        var test: Int? = null
        var roles: List<Role>? = null
        var company: InitDataResponseCompany? = null
        // All 32 bits start set. Bits 0 to 8 stand for the nine properties in options order, and a
        // bit still set at the end means that key was absent, so its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    companyUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    test = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so "test": null gives
                    // test = null rather than the default 0.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    roles = nullableListOfRoleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    company = nullableInitDataResponseCompanyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // If all nine keys are present, the low nine bits are cleared, leaving 0xFFFFFE00. Any
        // missing key leaves its bit set and sends control to the reflective path.
        if (mask0 == 0xFFFFFE00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return InitDataResponseUser(firstName, lastName, email, uuid, id, companyUuid, test, roles,
                company)
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<InitDataResponseUser> = constructorRef
            ?: InitDataResponseUser::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, List::class.java,
                InitDataResponseCompany::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // Example: JSON with only email and id clears bits 2 and 4, giving 0xFFFFFFEB. The seven
        // other properties then take their defaults, such as 0 for test and an empty roles list,
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(firstName, lastName, email, uuid, id, companyUuid, test,
            roles, company, mask0, null)
    }

    @Suppress("NAME_SHADOWING")
    override fun toJson(writer: JsonWriter, value_: InitDataResponseUser?) {
        // A null value is rejected instead of being written as JSON null; callers that need JSON
        // null must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("company_uuid")
        nullableStringAdapter.toJson(writer, value_.companyUuid)
        writer.name("test")
        nullableIntAdapter.toJson(writer, value_.test)
        writer.name("roles")
        nullableListOfRoleAdapter.toJson(writer, value_.roles)
        writer.name("company")
        nullableInitDataResponseCompanyAdapter.toJson(writer, value_.company)
        writer.endObject()
    }
}
