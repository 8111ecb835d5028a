/*
 * Converts UserInfo objects to and from JSON with Moshi, mapping the snake_case keys in the
 * options table to UserInfo properties. fromJson reads one object key by key and matches each key
 * to its position in the table. It decodes the value with one of seven shared per-type adapters
 * and records in two bit masks which properties it read. When every key was present it calls the
 * UserInfo constructor directly. Otherwise it finds the defaults constructor by reflection once,
 * caches it, and passes the masks so that absent properties take their declared defaults. toJson
 * writes the properties back in the same key order through the same adapters.
 */
package com.brilatix.app.data.userinfo.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.app.data.auth.entities.Role
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes UserInfo. Its only state is the shared adapters and the cached constructor, so
 * one instance can serve repeated calls.
 */
@StabilityInferred(parameters = 0)
internal class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null

    /**
     * Key table for selectName. Each name's position is the number of its when branch in fromJson,
     * so inserting, removing or reordering a name means renumbering those branches and their mask
     * bits. Keys match exactly, so zipcode and the camelCase selectedBuildingUuid and
     * selectedPaymentId must arrive spelled as written.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "uuid", "slug", "first_name", "last_name", "description", "email", "avatar_url", "hero_image_url", "company_uuid", "job_title", "phone", "address_1", "address_2", "city", "state", "zipcode",
            "latitude", "longitude", "twitter_handle", "linkedin_handle", "angellist_handle", "facebook_handle", "hid_user_id", "website", "signup_app_brand", "confirmed", "test", "remember_token",
            "last_seen_ip", "last_seen_at", "born_at", "stripe_customer_id", "stripe_account_id", "layered_at", "created_at", "updated_at", "deleted_at", "hqo", "pm", "roles",
            "default_building_uuid", "account", "selectedBuildingUuid", "selectedPaymentId", "terms_accepted", "email_accepted")

    /**
     * Adapter for the non-null id. fromJson rejects a JSON null read through it instead of storing
     * it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This one string adapter serves every nullable String property, not just uuid. The label
     * passed here does not restrict its use.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uuid")

    /**
     * Shared by hid_user_id and selectedPaymentId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "hidUserId")

    /**
     * Shared by confirmed and test, which are read as Int values rather than booleans.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "confirmed")

    /**
     * Shared by hqo, pm, terms_accepted and email_accepted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hqo")

    /**
     * Built from a List<Role> parameterized type, so elements are read with whatever adapter this
     * Moshi instance has for Role.
     */
    private val nullableListOfRoleAdapter: JsonAdapter<List<Role>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Role::class.java), emptySet(), "roles")

    /**
     * Reads the nested account object with whatever adapter Moshi supplies for UserInfoAccount.
     */
    private val nullableUserInfoAccountAdapter: JsonAdapter<UserInfoAccount?> = moshi.adapter(UserInfoAccount::class.java, emptySet(), "account")

    /**
     * Reads one JSON object into a UserInfo. Keys may come in any order. A repeated key keeps its
     * last value and unknown keys are skipped. A key that never appears leaves its local at null
     * and its mask bit set.
     */
    override fun fromJson(reader: JsonReader): UserInfo {
        // Requires the next token to be an object start, so a top-level JSON null is not accepted
        // here. Wrapping this adapter with nullSafe is what allows a null.
        reader.beginObject()
        // Bit n of mask0 stands for options index n, for n from 1 to 31. Every bit starts set, and
        // each branch clears its bit once it reads that key. Bit 0 belongs to id and is never
        // cleared.
        var mask0 = -1
        // Each local starts null. Presence is judged by the mask bits, so a key sent as JSON null
        // counts as present.
        var id: Long? = null
        var uuid: String? = null
        var slug: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var description: String? = null
        var emailAddress: String? = null
        var avatarUrl: String? = null
        var heroImageUrl: String? = null
        var companyUuid: String? = null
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
        var linkedInHandle: String? = null
        var angelListHandle: String? = null
        var facebookHandle: String? = null
        var hidUserId: Long? = null
        var website: String? = null
        var signUpAppBrand: String? = null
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
        var pm: Boolean? = null
        var roles: List<Role>? = null
        var defaultBuildingUuid: String? = null
        var account: UserInfoAccount? = null
        var selectedBuildingUuid: String? = null
        var selectedPaymentId: Long? = null
        var termsAccepted: Boolean? = null
        var emailAccepted: Boolean? = null
        // mask1 covers options indexes 32 to 46 as bits 0 to 14. For example, index 40 (roles) is
        // bit 8, value 256.
        var mask1 = -1
        // Runs until the object has no more names. The endObject call after the loop relies on
        // every value having been consumed.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader aligned on
                    // the next key. A nested object or array under an unknown key is skipped
                    // whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for id fails right away with an unexpected-null error
                    // naming the key. An absent id is caught only after the loop.
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Property is non-null, don't unset any bits in mask0
                }
                1 -> {
                    uuid = this.nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, so mask0 goes from -1 to -3. A JSON null still clears the bit,
                    // so the constructor receives that null rather than using uuid's default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    slug = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    firstName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    lastName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    emailAddress = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    avatarUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    heroImageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    companyUuid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    jobTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    phone = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    address1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    address2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    city = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    state = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    zipcode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    // latitude and longitude are held as Strings, not numbers, both here and when
                    // written back.
                    latitude = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    longitude = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    twitterHandle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    linkedInHandle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    angelListHandle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    facebookHandle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    // hid_user_id is read into a Long. Its mask bit is 23, value 8388608.
                    hidUserId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    website = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    signUpAppBrand = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    // confirmed and test share the nullable Int adapter, at bits 26 and 27 of
                    // mask0.
                    confirmed = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    test = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    rememberToken = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    lastSeenIp = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    lastSeenAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                31 -> {
                    bornAt = this.nullableStringAdapter.fromJson(reader)
                    // Index 31 maps to the sign bit. Clearing it is an and with 0x7fffffff, the
                    // inverse of that bit, because a positive literal for the bit itself does not
                    // fit in an Int.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    stripeCustomerId = this.nullableStringAdapter.fromJson(reader)
                    // Index 32 starts over at bit 0 of mask1, because an Int holds only 32 bits.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    stripeAccountId = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    layeredAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    createdAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    updatedAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    deletedAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                38 -> {
                    // hqo is bit 6 of mask1, value 64. pm follows at bit 7.
                    hqo = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                39 -> {
                    pm = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                40 -> {
                    // roles may be null or a list. The list is stored exactly as the adapter
                    // returns it.
                    roles = this.nullableListOfRoleAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                41 -> {
                    defaultBuildingUuid = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                42 -> {
                    // account is read as a whole nested object, or as null.
                    account = this.nullableUserInfoAccountAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                43 -> {
                    selectedBuildingUuid = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                44 -> {
                    // selectedPaymentId uses the same nullable Long adapter as hid_user_id, at bit
                    // 12 of mask1.
                    selectedPaymentId = this.nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                45 -> {
                    termsAccepted = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }
                46 -> {
                    // The last index, 46, clears bit 14 (16384). That is the highest bit the
                    // fast-path check on mask1 expects to be cleared.
                    emailAccepted = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
            }
        }
        // Closes the object, so the reader is positioned after it for the caller.
        reader.endObject()
        // Fast path. mask0 == 1 means bits 1 to 31 were all cleared, and mask1 == -32768
        // (0xFFFF8000) means bits 0 to 14 were cleared, so all 46 keys other than id were present.
        // Example: if only born_at is missing, mask0 is 0x80000001 (-2147483647) and the
        // reflective path below runs.
        if (mask0 == 1 && mask1 == -32768) {
            // id is checked again here because an absent key leaves it null without ever passing
            // through its branch's null check.
            @Suppress("UNCHECKED_CAST")
            return UserInfo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                uuid = uuid,
                slug = slug,
                firstName = firstName,
                lastName = lastName,
                description = description,
                email = emailAddress,
                avatarUrl = avatarUrl,
                heroImageUrl = heroImageUrl,
                companyUuid = companyUuid,
                jobTitle = jobTitle,
                phone = phone,
                address1 = address1,
                address2 = address2,
                city = city,
                state = state,
                zipCode = zipcode,
                latitude = latitude,
                longitude = longitude,
                twitterHandle = twitterHandle,
                linkedInHandle = linkedInHandle,
                angelListHandle = angelListHandle,
                facebookHandle = facebookHandle,
                hidUserId = hidUserId,
                website = website,
                signUpAppBrand = signUpAppBrand,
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
                pm = pm,
                roles = roles,
                defaultBuildingUuid = defaultBuildingUuid,
                account = account,
                selectedBuildingUuid = selectedBuildingUuid,
                selectedPaymentId = selectedPaymentId,
                termsAccepted = termsAccepted,
                emailAccepted = emailAccepted
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructorRef: Constructor<UserInfo> = this.constructorRef ?: UserInfo::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                String::class.java,
                UserInfoAccount::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow UserInfo's parameter order, then come the two masks, whose set bits
            // tell the defaults constructor which parameters take their defaults, then null for
            // the marker slot. The lookup above must list exactly these types plus two Int masks.
            // Adding, removing or retyping a UserInfo property means changing both lists, or
            // getDeclaredConstructor throws NoSuchMethodException.
            return constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                uuid,
                slug,
                firstName,
                lastName,
                description,
                emailAddress,
                avatarUrl,
                heroImageUrl,
                companyUuid,
                jobTitle,
                phone,
                address1,
                address2,
                city,
                state,
                zipcode,
                latitude,
                longitude,
                twitterHandle,
                linkedInHandle,
                angelListHandle,
                facebookHandle,
                hidUserId,
                website,
                signUpAppBrand,
                confirmed,
                test,
                rememberToken,
                lastSeenIp,
                lastSeenAt,
                bornAt,
                stripeCustomerId,
                stripeAccountId,
                layeredAt,
                createdAt,
                updatedAt,
                deletedAt,
                hqo,
                pm,
                roles,
                defaultBuildingUuid,
                account,
                selectedBuildingUuid,
                selectedPaymentId,
                termsAccepted,
                emailAccepted,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes every property of value under its JSON key, in the order of options, using the same
     * shared adapters as fromJson.
     */
    override fun toJson(writer: JsonWriter, value: UserInfo?) {
        // A null UserInfo is rejected. Wrapping the adapter with nullSafe() is what writes JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object that endObject closes at the end of the method.
        writer.beginObject()
        // id goes through the non-null Long adapter, so it is always written as a number.
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("uuid")
        this.nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value.slug)
        writer.name("first_name")
        this.nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        this.nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value.email)
        writer.name("avatar_url")
        this.nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("hero_image_url")
        this.nullableStringAdapter.toJson(writer, value.heroImageUrl)
        writer.name("company_uuid")
        this.nullableStringAdapter.toJson(writer, value.companyUuid)
        writer.name("job_title")
        this.nullableStringAdapter.toJson(writer, value.jobTitle)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value.phone)
        writer.name("address_1")
        this.nullableStringAdapter.toJson(writer, value.address1)
        writer.name("address_2")
        this.nullableStringAdapter.toJson(writer, value.address2)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        this.nullableStringAdapter.toJson(writer, value.state)
        writer.name("zipcode")
        // The property is zipCode but the key is zipcode, matching the read side.
        this.nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("latitude")
        this.nullableStringAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        this.nullableStringAdapter.toJson(writer, value.longitude)
        writer.name("twitter_handle")
        this.nullableStringAdapter.toJson(writer, value.twitterHandle)
        writer.name("linkedin_handle")
        this.nullableStringAdapter.toJson(writer, value.linkedInHandle)
        writer.name("angellist_handle")
        this.nullableStringAdapter.toJson(writer, value.angelListHandle)
        writer.name("facebook_handle")
        this.nullableStringAdapter.toJson(writer, value.facebookHandle)
        writer.name("hid_user_id")
        this.nullableLongAdapter.toJson(writer, value.hidUserId)
        writer.name("website")
        this.nullableStringAdapter.toJson(writer, value.website)
        writer.name("signup_app_brand")
        this.nullableStringAdapter.toJson(writer, value.signUpAppBrand)
        writer.name("confirmed")
        this.nullableIntAdapter.toJson(writer, value.confirmed)
        writer.name("test")
        this.nullableIntAdapter.toJson(writer, value.test)
        writer.name("remember_token")
        this.nullableStringAdapter.toJson(writer, value.rememberToken)
        writer.name("last_seen_ip")
        this.nullableStringAdapter.toJson(writer, value.lastSeenIp)
        writer.name("last_seen_at")
        this.nullableStringAdapter.toJson(writer, value.lastSeenAt)
        writer.name("born_at")
        this.nullableStringAdapter.toJson(writer, value.bornAt)
        writer.name("stripe_customer_id")
        this.nullableStringAdapter.toJson(writer, value.stripeCustomerId)
        writer.name("stripe_account_id")
        this.nullableStringAdapter.toJson(writer, value.stripeAccountId)
        writer.name("layered_at")
        this.nullableStringAdapter.toJson(writer, value.layeredAt)
        writer.name("created_at")
        this.nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        this.nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        this.nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("hqo")
        this.nullableBooleanAdapter.toJson(writer, value.hqo)
        writer.name("pm")
        this.nullableBooleanAdapter.toJson(writer, value.pm)
        writer.name("roles")
        // roles is written through the List<Role> adapter, which writes each element with Moshi's
        // adapter for Role.
        this.nullableListOfRoleAdapter.toJson(writer, value.roles)
        writer.name("default_building_uuid")
        this.nullableStringAdapter.toJson(writer, value.defaultBuildingUuid)
        writer.name("account")
        this.nullableUserInfoAccountAdapter.toJson(writer, value.account)
        // These two keys are camelCase on both the read and write sides, unlike the rest of the
        // table.
        writer.name("selectedBuildingUuid")
        this.nullableStringAdapter.toJson(writer, value.selectedBuildingUuid)
        writer.name("selectedPaymentId")
        this.nullableLongAdapter.toJson(writer, value.selectedPaymentId)
        writer.name("terms_accepted")
        this.nullableBooleanAdapter.toJson(writer, value.termsAccepted)
        writer.name("email_accepted")
        this.nullableBooleanAdapter.toJson(writer, value.emailAccepted)
        // Closes the object. It must pair with the beginObject call above for the writer to accept
        // the nesting.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming UserInfo. The 30 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserInfo").append(')')
    }
}
