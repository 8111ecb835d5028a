/*
 * Maps UserAuth to and from a flat JSON object of 39 snake_case keys, all of them optional.
 * Reading starts each property as null and fills it from whichever known key appears. It skips
 * unknown keys and passes all 39 values to the UserAuth constructor once the object closes. Five
 * shared adapters cover the value types: boxed Long, String, Int and Boolean, plus a list of Role.
 * Writing names every key in table order, whatever its value.
 */
package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class UserAuthJsonAdapter(moshi: Moshi) : JsonAdapter<UserAuth>() {
    /**
     * A name's index in this table is its branch number in fromJson. "first_name" sits at 3, so
     * selectName returns 3 and the value lands in firstName; "roles" is last, at 38. Inserting or
     * reordering a name here without renumbering the branches would send values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "uuid",
        "slug",
        "first_name",
        "last_name",
        "description",
        "email",
        "avatar_url",
        "hero_image_url",
        "job_title",
        "phone",
        "address_1",
        "address_2",
        "city",
        "state",
        "zipcode",
        "latitude",
        "longitude",
        "twitter_handle",
        "linkedin_handle",
        "angellist_handle",
        "facebook_handle",
        "hid_user_id",
        "website",
        "signup_app_brand",
        "confirmed",
        "test",
        "remember_token",
        "last_seen_ip",
        "last_seen_at",
        "born_at",
        "stripe_customer_id",
        "stripe_account_id",
        "layered_at",
        "created_at",
        "updated_at",
        "deleted_at",
        "hqo",
        "roles"
    )
    /**
     * The boxed Long type lets this adapter accept a JSON null for id; a number outside the Long
     * range fails the read. The trailing string only labels lookup errors.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "id"
    )
    /**
     * Shared by all 33 String properties, from uuid through deleted_at; it returns null for a JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "uuid"
    )
    /**
     * Shared by hidUserId, confirmed and test, although its label names only hidUserId. Values
     * must be whole numbers in Int range, so a JSON true or false in confirmed or test throws
     * instead of becoming 1 or 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "hidUserId"
    )
    /**
     * Used only for hqo; it accepts true, false or null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "hqo"
    )
    /**
     * Built from the parameterized List<Role> type. Each element goes through whatever adapter
     * this Moshi instance supplies for Role, and a JSON null yields a null list rather than an
     * empty one.
     */
    private val nullableListOfRoleAdapter: JsonAdapter<List<Role>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Role::class.java), emptySet(), "roles")

    /**
     * No missing-key or unexpected-null checks exist here. An empty object {} yields a UserAuth
     * with all 39 arguments null, and an explicit null cannot be told apart from an absent key.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UserAuth {
        // Each local keeps the latest value seen, so a key that repeats in the input overwrites
        // its earlier value.
        var id: Long? = null
        var uuid: String? = null
        var slug: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var description: String? = null
        var email: String? = null
        var avatarUrl: String? = null
        var heroImageUrl: String? = null
        var jobTitle: String? = null
        var phone: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var zipcode: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var twitterHandle: String? = null
        var linkedinHandle: String? = null
        var angellistHandle: String? = null
        var facebookHandle: String? = null
        var hidUserId: Int? = null
        var website: String? = null
        var signupAppBrand: String? = null
        var confirmed: Int? = null
        var test: Int? = null
        var rememberToken: String? = null
        var lastSeenIp: String? = null
        var lastSeenAt: String? = null
        var bornAt: String? = null
        var stripeCustomerId: String? = null
        var stripeAccountId: String? = null
        var layeredAt: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var hqo: Boolean? = null
        var roles: List<Role>? = null
        // Fails if the input is not a JSON object, for example an array or a bare null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                }

                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    heroImageUrl = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    jobTitle = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    city = nullableStringAdapter.fromJson(reader)
                }

                14 -> {
                    state = nullableStringAdapter.fromJson(reader)
                }

                15 -> {
                    zipcode = nullableStringAdapter.fromJson(reader)
                }

                16 -> {
                    // latitude and longitude are Strings. A coordinate sent as a JSON number, such
                    // as 40.7, is read through nextString and stored as the text "40.7".
                    latitude = nullableStringAdapter.fromJson(reader)
                }

                17 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                }

                18 -> {
                    twitterHandle = nullableStringAdapter.fromJson(reader)
                }

                19 -> {
                    linkedinHandle = nullableStringAdapter.fromJson(reader)
                }

                20 -> {
                    angellistHandle = nullableStringAdapter.fromJson(reader)
                }

                21 -> {
                    facebookHandle = nullableStringAdapter.fromJson(reader)
                }

                22 -> {
                    hidUserId = nullableIntAdapter.fromJson(reader)
                }

                23 -> {
                    website = nullableStringAdapter.fromJson(reader)
                }

                24 -> {
                    signupAppBrand = nullableStringAdapter.fromJson(reader)
                }

                25 -> {
                    // confirmed stays an Int, so 1 is stored as 1 and is not turned into a
                    // Boolean.
                    confirmed = nullableIntAdapter.fromJson(reader)
                }

                26 -> {
                    test = nullableIntAdapter.fromJson(reader)
                }

                27 -> {
                    rememberToken = nullableStringAdapter.fromJson(reader)
                }

                28 -> {
                    lastSeenIp = nullableStringAdapter.fromJson(reader)
                }

                29 -> {
                    lastSeenAt = nullableStringAdapter.fromJson(reader)
                }

                30 -> {
                    bornAt = nullableStringAdapter.fromJson(reader)
                }

                31 -> {
                    stripeCustomerId = nullableStringAdapter.fromJson(reader)
                }

                32 -> {
                    stripeAccountId = nullableStringAdapter.fromJson(reader)
                }

                33 -> {
                    layeredAt = nullableStringAdapter.fromJson(reader)
                }

                34 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                }

                35 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                }

                36 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                }

                37 -> {
                    hqo = nullableBooleanAdapter.fromJson(reader)
                }

                38 -> {
                    // The list adapter consumes the whole array, nested Role objects included,
                    // before the loop reads the next name.
                    roles = nullableListOfRoleAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName leaves an unmatched name unread.
                    // skipValue then discards the whole value, nested objects or arrays included,
                    // so the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; construction waits until here, so a malformed end of the
        // object fails before any UserAuth is created.
        reader.endObject()
        // Named arguments tie each local to its constructor parameter, so this call does not
        // depend on the parameter order of UserAuth.
        return UserAuth(
            id = id,
            uuid = uuid,
            slug = slug,
            firstName = firstName,
            lastName = lastName,
            description = description,
            email = email,
            avatarUrl = avatarUrl,
            heroImageUrl = heroImageUrl,
            jobTitle = jobTitle,
            phone = phone,
            address1 = address1,
            address2 = address2,
            city = city,
            state = state,
            zipcode = zipcode,
            latitude = latitude,
            longitude = longitude,
            twitterHandle = twitterHandle,
            linkedinHandle = linkedinHandle,
            angellistHandle = angellistHandle,
            facebookHandle = facebookHandle,
            hidUserId = hidUserId,
            website = website,
            signupAppBrand = signupAppBrand,
            confirmed = confirmed,
            test = test,
            rememberToken = rememberToken,
            lastSeenIp = lastSeenIp,
            lastSeenAt = lastSeenAt,
            bornAt = bornAt,
            stripeCustomerId = stripeCustomerId,
            stripeAccountId = stripeAccountId,
            layeredAt = layeredAt,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt,
            hqo = hqo,
            roles = roles
        )
    }

    /**
     * Writes the 39 keys in name-table order, each through the same adapter that reads it, so
     * every value goes back out under the key it was read from.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: UserAuth?) {
        // A null UserAuth is rejected outright; the message points to nullSafe(), which wraps this
        // adapter so it writes a JSON null instead.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Null properties go to the nullable adapters unchanged. When the writer's serializeNulls
        // is off, the pending name is dropped and the key is left out; otherwise it is written as
        // null.
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("hero_image_url")
        nullableStringAdapter.toJson(writer, value.heroImageUrl)
        writer.name("job_title")
        nullableStringAdapter.toJson(writer, value.jobTitle)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("address_1")
        nullableStringAdapter.toJson(writer, value.address1)
        writer.name("address_2")
        nullableStringAdapter.toJson(writer, value.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value.zipcode)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value.longitude)
        writer.name("twitter_handle")
        nullableStringAdapter.toJson(writer, value.twitterHandle)
        writer.name("linkedin_handle")
        nullableStringAdapter.toJson(writer, value.linkedinHandle)
        writer.name("angellist_handle")
        nullableStringAdapter.toJson(writer, value.angellistHandle)
        writer.name("facebook_handle")
        nullableStringAdapter.toJson(writer, value.facebookHandle)
        writer.name("hid_user_id")
        nullableIntAdapter.toJson(writer, value.hidUserId)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value.website)
        writer.name("signup_app_brand")
        nullableStringAdapter.toJson(writer, value.signupAppBrand)
        writer.name("confirmed")
        nullableIntAdapter.toJson(writer, value.confirmed)
        writer.name("test")
        nullableIntAdapter.toJson(writer, value.test)
        writer.name("remember_token")
        nullableStringAdapter.toJson(writer, value.rememberToken)
        writer.name("last_seen_ip")
        nullableStringAdapter.toJson(writer, value.lastSeenIp)
        writer.name("last_seen_at")
        nullableStringAdapter.toJson(writer, value.lastSeenAt)
        writer.name("born_at")
        nullableStringAdapter.toJson(writer, value.bornAt)
        writer.name("stripe_customer_id")
        nullableStringAdapter.toJson(writer, value.stripeCustomerId)
        writer.name("stripe_account_id")
        nullableStringAdapter.toJson(writer, value.stripeAccountId)
        writer.name("layered_at")
        nullableStringAdapter.toJson(writer, value.layeredAt)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("hqo")
        nullableBooleanAdapter.toJson(writer, value.hqo)
        writer.name("roles")
        // A null roles list is written as null or left out like any other null; an empty list
        // becomes [].
        nullableListOfRoleAdapter.toJson(writer, value.roles)
        writer.endObject()
    }

    /**
     * Label returned when the adapter itself is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UserAuth)"
    }
}
