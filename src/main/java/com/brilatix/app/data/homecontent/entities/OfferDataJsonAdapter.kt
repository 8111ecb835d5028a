/*
 * Converts OfferData objects to and from one JSON object with snake_case keys, using Moshi.
 * fromJson reads the object once and matches each name to its index in a fixed options table. It
 * stores each value in a local and clears one bit in one of two 32-bit masks, recording which of
 * the 57 optional keys were seen. After the object closes, it calls the primary constructor
 * directly if every optional key was seen; otherwise it calls OfferData's defaults constructor
 * through reflection, passing the masks so missing keys get their declared defaults, and caches
 * that constructor in constructorRef. toJson writes all 58 keys in the same fixed order through
 * shared delegate adapters, so the options order, the when branches, the mask bits and the
 * constructor argument order must all stay in step.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Builds one delegate adapter per value type from the Moshi instance passed in and reuses it for
 * every field of that type, both when reading and when writing.
 */
class OfferDataJsonAdapter(moshi: Moshi) : JsonAdapter<OfferData>() {

    /**
     * selectName returns a name's position in this list, so each index is tied to one when branch
     * in fromJson and through it to one mask bit. Index 0, "id", has no bit; indices 1 to 31 map
     * to bits 1 to 31 of mask0, and indices 32 to 57 map to bits 0 to 25 of mask1. Inserting a
     * name anywhere but at the end shifts every later index, branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "uuid", "title", "description_title", "description", "directions", "created_at",
        "active_at", "expires_at", "image_url", "address_1", "address_2", "city", "state",
        "zipcode", "phone_number", "latitude", "longitude", "claimable", "cta_url", "cta_label",
        "active", "is_eligible", "max_claims_per_user", "claims_reset_interval", "max_claims_total",
        "is_internal", "available_start", "available_end", "num_claims", "offer_rules", "company_id",
        "company_uuid", "company_name", "auto_apply", "parent_id", "parent_type", "owner_id",
        "owner_type", "slug", "url", "street_number", "route", "locality", "administrative_area_1",
        "administrative_area_2", "postal_code", "country", "formatted_address", "place_id", "locale",
        "remind_at", "remind_text", "display_date", "display_end", "updated_at", "deleted_at",
        "claimers"
    )

    /**
     * Used only for the required id and requested as the primitive long type, unlike
     * nullableLongAdapter, which takes the boxed type so that companyId can hold null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    /**
     * One adapter serves all 42 String? keys, so any change to it affects every text field in both
     * directions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uuid")
    /**
     * Boxed Double, so latitude and longitude can hold null when the JSON value is null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
    /**
     * Boxed Boolean, shared by claimable, active, is_eligible, is_internal and auto_apply.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "claimable")
    /**
     * Boxed Int, shared by max_claims_per_user, max_claims_total, num_claims, parent_id and
     * owner_id; parent_id and owner_id are read as Int, while company_id goes through the Long
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxClaimsPerUser")
    /**
     * Built for the parameterized List<String> type, so array elements are decoded as strings;
     * offer_rules and claimers share it.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "offerRules")
    /**
     * Used only by company_id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "companyId")

    /**
     * Caches the defaults constructor after its first reflective lookup. Because it is volatile,
     * one thread sees a reference another thread has stored. If two threads miss the cache at the
     * same time, each looks the constructor up and stores it, and the later store simply replaces
     * the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<OfferData>? = null

    /**
     * Returns a fixed label for logging and debugging; it reads no state.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OfferData)"

    /**
     * Reads one JSON object into an OfferData; only id is required. An explicit JSON null for an
     * optional key stores null and still clears that key's bit, so the constructor receives null
     * rather than the default. A key that is absent leaves its bit set, and the default applies.
     * If a key appears twice, the later value overwrites the local, and the bit simply stays
     * cleared.
     */
    override fun fromJson(reader: JsonReader): OfferData {
        reader.beginObject()
        // A cleared bit marks a parameter read from JSON; set bits let the constructor use its default.
        var mask0 = -1
        // A second mask is needed because one Int holds 32 bits and there are 58 parameters. Bits
        // 26 to 31 of mask1 belong to no field and are never cleared.
        var mask1 = -1
        // Every local starts as null, and after the loop a null local cannot tell an absent key
        // from an explicit null; the masks record that difference.
        var id: Long? = null
        var uuid: String? = null
        var title: String? = null
        var descriptionTitle: String? = null
        var description: String? = null
        var directions: String? = null
        var createdAt: String? = null
        var activeAt: String? = null
        var expiresAt: String? = null
        var imageUrl: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var zipcode: String? = null
        var phoneNumber: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var claimable: Boolean? = null
        var ctaUrl: String? = null
        var ctaLabel: String? = null
        var active: Boolean? = null
        var isEligible: Boolean? = null
        var maxClaimsPerUser: Int? = null
        var claimsResetInterval: String? = null
        var maxClaimsTotal: Int? = null
        var isInternal: Boolean? = null
        var availableStart: String? = null
        var availableEnd: String? = null
        var numClaims: Int? = null
        var offerRules: List<String>? = null
        var companyId: Long? = null
        var companyUuid: String? = null
        var companyName: String? = null
        var autoApply: Boolean? = null
        var parentId: Int? = null
        var parentType: String? = null
        var ownerId: Int? = null
        var ownerType: String? = null
        var slug: String? = null
        var url: String? = null
        var streetNumber: String? = null
        var route: String? = null
        var locality: String? = null
        var administrativeArea1: String? = null
        var administrativeArea2: String? = null
        var postalCode: String? = null
        var country: String? = null
        var formattedAddress: String? = null
        var placeId: String? = null
        var locale: String? = null
        var remindAt: String? = null
        var remindText: String? = null
        var displayDate: String? = null
        var displayEnd: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var claimers: List<String>? = null

        // Loops until the end of the current object. Nested objects and arrays are consumed whole,
        // either by a delegate adapter or by skipValue, so each pass starts at a name.
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. Each matching branch reads exactly
            // one value, which leaves the reader positioned before the next name.
            when (reader.selectName(options)) {
                // id never touches mask0. A JSON null for id throws here immediately, with the
                // reader's path. An absent id is caught only later, when the constructor argument
                // is built after endObject.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    // Worked example: mask0 starts at -1 (0xFFFFFFFF), and clearing bit 1 gives
                    // 0xFFFFFFFD. Once keys 1 to 31 have all been read, only bit 0 is left, which
                    // is the 0x1 the fast path checks for.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    descriptionTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    directions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    activeAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    expiresAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    zipcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    claimable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    ctaUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    ctaLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    isEligible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    maxClaimsPerUser = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    claimsResetInterval = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    maxClaimsTotal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    isInternal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    availableStart = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    availableEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    numClaims = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    offerRules = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    companyId = nullableLongAdapter.fromJson(reader)
                    // 1 shl 31 is Int.MIN_VALUE (0x80000000), so its inverse is 0x7FFFFFFF, and
                    // this step clears the sign bit. After company_id is read, mask0 may therefore
                    // be positive.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    companyUuid = nullableStringAdapter.fromJson(reader)
                    // Key index 32 is the first one stored in mask1, so the bit number restarts at
                    // 0; for indices 32 to 57, the bit is the key index minus 32.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    autoApply = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    parentId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    parentType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    ownerId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    ownerType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    streetNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    locality = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    administrativeArea1 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    administrativeArea2 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }
                48 -> {
                    formattedAddress = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }
                49 -> {
                    placeId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 17).inv()
                }
                50 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }
                51 -> {
                    remindAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }
                52 -> {
                    remindText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                53 -> {
                    displayDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }
                54 -> {
                    displayEnd = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 22).inv()
                }
                55 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }
                56 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }
                57 -> {
                    claimers = nullableListOfStringAdapter.fromJson(reader)
                    // This is the last field, at bit 25 of mask1. With bits 0 to 25 all cleared,
                    // mask1 equals 0xFC000000, whose six set high bits are the unused positions.
                    mask1 = mask1 and (1 shl 25).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together drop both the unknown name and its whole
                    // value, including any nested object or array, so an unrecognised key does not
                    // stop the read by itself.
                    reader.skipValue()
                }
            }
        }
        // Closes the object before anything is built, so a missing id is reported only after the
        // whole object has been consumed.
        reader.endObject()

        // Every defaulted parameter was present, so the primary constructor can be called directly.
        if (mask0 == 0x1 && mask1 == 0xfc000000.toInt()) {
            // Uses named arguments with no reflection and no cache. id still goes through
            // missingProperty, because its local is nullable even though the loop never stores
            // null in it.
            return OfferData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                uuid = uuid,
                title = title,
                descriptionTitle = descriptionTitle,
                description = description,
                directions = directions,
                createdAt = createdAt,
                activeAt = activeAt,
                expiresAt = expiresAt,
                imageUrl = imageUrl,
                address1 = address1,
                address2 = address2,
                city = city,
                state = state,
                zipcode = zipcode,
                phoneNumber = phoneNumber,
                latitude = latitude,
                longitude = longitude,
                claimable = claimable,
                ctaUrl = ctaUrl,
                ctaLabel = ctaLabel,
                active = active,
                isEligible = isEligible,
                maxClaimsPerUser = maxClaimsPerUser,
                claimsResetInterval = claimsResetInterval,
                maxClaimsTotal = maxClaimsTotal,
                isInternal = isInternal,
                availableStart = availableStart,
                availableEnd = availableEnd,
                numClaims = numClaims,
                offerRules = offerRules,
                companyId = companyId,
                companyUuid = companyUuid,
                companyName = companyName,
                autoApply = autoApply,
                parentId = parentId,
                parentType = parentType,
                ownerId = ownerId,
                ownerType = ownerType,
                slug = slug,
                url = url,
                streetNumber = streetNumber,
                route = route,
                locality = locality,
                administrativeArea1 = administrativeArea1,
                administrativeArea2 = administrativeArea2,
                postalCode = postalCode,
                country = country,
                formattedAddress = formattedAddress,
                placeId = placeId,
                locale = locale,
                remindAt = remindAt,
                remindText = remindText,
                displayDate = displayDate,
                displayEnd = displayEnd,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                claimers = claimers
            )
        }

        // Otherwise go through the synthetic defaults constructor with both masks.
        val localConstructor: Constructor<OfferData> = this.constructorRef
            ?: OfferData::class.java.getDeclaredConstructor(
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
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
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
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Arguments must match the parameter types in the lookup above one for one: 58 field
        // values, then mask0 and mask1 (boxed and unboxed again by reflection), then null in the
        // marker slot. Worked example: JSON lacking only "title" leaves mask0 at 0x5 (bits 0 and
        // 2), so this path runs, title gets its default, and every other passed value is kept. An
        // exception thrown inside the constructor arrives wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            uuid,
            title,
            descriptionTitle,
            description,
            directions,
            createdAt,
            activeAt,
            expiresAt,
            imageUrl,
            address1,
            address2,
            city,
            state,
            zipcode,
            phoneNumber,
            latitude,
            longitude,
            claimable,
            ctaUrl,
            ctaLabel,
            active,
            isEligible,
            maxClaimsPerUser,
            claimsResetInterval,
            maxClaimsTotal,
            isInternal,
            availableStart,
            availableEnd,
            numClaims,
            offerRules,
            companyId,
            companyUuid,
            companyName,
            autoApply,
            parentId,
            parentType,
            ownerId,
            ownerType,
            slug,
            url,
            streetNumber,
            route,
            locality,
            administrativeArea1,
            administrativeArea2,
            postalCode,
            country,
            formattedAddress,
            placeId,
            locale,
            remindAt,
            remindText,
            displayDate,
            displayEnd,
            updatedAt,
            deletedAt,
            claimers,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes all 58 keys in the options order every time. Whether a null property appears as JSON
     * null or is dropped is decided by the writer's serializeNulls setting, because the nullable
     * delegates write null values through the writer.
     */
    override fun toJson(writer: JsonWriter, value_: OfferData?) {
        // This adapter does not accept a null OfferData. Without nullSafe() around it, a null
        // value fails here with NullPointerException instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call below is followed by exactly one value write, and the writer requires
        // that alternation inside an object.
        writer.beginObject()
        writer.name("id")
        // id is the only property written through the non-nullable primitive long adapter.
        longAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description_title")
        nullableStringAdapter.toJson(writer, value_.descriptionTitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("directions")
        nullableStringAdapter.toJson(writer, value_.directions)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("active_at")
        nullableStringAdapter.toJson(writer, value_.activeAt)
        writer.name("expires_at")
        nullableStringAdapter.toJson(writer, value_.expiresAt)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("address_1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address_2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value_.zipcode)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("claimable")
        nullableBooleanAdapter.toJson(writer, value_.claimable)
        writer.name("cta_url")
        nullableStringAdapter.toJson(writer, value_.ctaUrl)
        writer.name("cta_label")
        nullableStringAdapter.toJson(writer, value_.ctaLabel)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("is_eligible")
        nullableBooleanAdapter.toJson(writer, value_.isEligible)
        writer.name("max_claims_per_user")
        nullableIntAdapter.toJson(writer, value_.maxClaimsPerUser)
        writer.name("claims_reset_interval")
        nullableStringAdapter.toJson(writer, value_.claimsResetInterval)
        writer.name("max_claims_total")
        nullableIntAdapter.toJson(writer, value_.maxClaimsTotal)
        writer.name("is_internal")
        nullableBooleanAdapter.toJson(writer, value_.isInternal)
        writer.name("available_start")
        nullableStringAdapter.toJson(writer, value_.availableStart)
        writer.name("available_end")
        nullableStringAdapter.toJson(writer, value_.availableEnd)
        writer.name("num_claims")
        nullableIntAdapter.toJson(writer, value_.numClaims)
        writer.name("offer_rules")
        // Written as a JSON array of strings by the same parameterized adapter used for reading,
        // so a list written here can be read back by fromJson.
        nullableListOfStringAdapter.toJson(writer, value_.offerRules)
        writer.name("company_id")
        // company_id is written as a long, while parent_id and owner_id below go through the Int
        // adapter, matching how fromJson reads them.
        nullableLongAdapter.toJson(writer, value_.companyId)
        writer.name("company_uuid")
        nullableStringAdapter.toJson(writer, value_.companyUuid)
        writer.name("company_name")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("auto_apply")
        nullableBooleanAdapter.toJson(writer, value_.autoApply)
        writer.name("parent_id")
        nullableIntAdapter.toJson(writer, value_.parentId)
        writer.name("parent_type")
        nullableStringAdapter.toJson(writer, value_.parentType)
        writer.name("owner_id")
        nullableIntAdapter.toJson(writer, value_.ownerId)
        writer.name("owner_type")
        nullableStringAdapter.toJson(writer, value_.ownerType)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value_.streetNumber)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value_.route)
        writer.name("locality")
        nullableStringAdapter.toJson(writer, value_.locality)
        writer.name("administrative_area_1")
        nullableStringAdapter.toJson(writer, value_.administrativeArea1)
        writer.name("administrative_area_2")
        nullableStringAdapter.toJson(writer, value_.administrativeArea2)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("formatted_address")
        nullableStringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value_.placeId)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("remind_at")
        nullableStringAdapter.toJson(writer, value_.remindAt)
        writer.name("remind_text")
        nullableStringAdapter.toJson(writer, value_.remindText)
        writer.name("display_date")
        nullableStringAdapter.toJson(writer, value_.displayDate)
        writer.name("display_end")
        nullableStringAdapter.toJson(writer, value_.displayEnd)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.name("claimers")
        // claimers is the last key, so it matches index 57 in options and bit 25 of mask1 when
        // read back.
        nullableListOfStringAdapter.toJson(writer, value_.claimers)
        // Closes the object opened above. If any delegate throws before this point, the writer is
        // left inside an unfinished object.
        writer.endObject()
    }
}
