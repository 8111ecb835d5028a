/*
 * Converts UniversalContent objects to and from JSON objects with snake_case keys, using Moshi's
 * streaming reader and writer. Reading matches each key against a fixed name table and hands its
 * value to a delegate adapter for that property's type. It also records which of the 77 properties
 * were seen in three bit masks. If every property appeared, it calls the ordinary constructor;
 * otherwise it calls Kotlin's default-arguments constructor, found by reflection and cached in a
 * volatile field. Writing emits all 77 properties in the name-table order. The name table, the
 * when branches, the mask bits and the reflected parameter list share one index order and must
 * change together.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.app.data.navigation.entities.NavigationCommand
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Takes Moshi only to look up one delegate adapter per property type in its constructor. Building
 * this adapter therefore fails at once if Moshi cannot supply an adapter for CtaType,
 * ClaimsDetails or NavigationCommand, rather than on the first parse. One instance serves every
 * read and write, and the only state that changes after construction is the cached constructor.
 */
@StabilityInferred(parameters = 0)
class UniversalContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<UniversalContent>() {
    /**
     * JSON key table. selectName returns a key's position in this list, and fromJson's when
     * branches and mask bits are keyed by that position. Inserting or reordering a name shifts
     * every later index, so the branches, the mask constants and the reflected parameter list
     * would all have to move with it. Matching against prepared Options avoids building a String
     * for each recognised key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "type",
        "title",
        "title_uuid",
        "subtitle",
        "subtitle_uuid",
        "description",
        "description_uuid",
        "image_url",
        "image_url_uuid",
        "start_at",
        "end_at",
        "display_start_at",
        "display_end_at",
        "display_calendar_icon",
        "cta_type",
        "cta_url",
        "cta_url_uuid",
        "cta_label",
        "cta_label_uuid",
        "cta_label_at_capacity",
        "cta_label_at_capacity_uuid",
        "disable_cta_at_capacity",
        "cta_display_start_at",
        "cta_display_end_at",
        "claimable",
        "max_claims_total",
        "max_claims_per_user",
        "claims_reset_interval",
        "rsvp_enabled",
        "capacity",
        "unpublish_at_capacity",
        "attachable_content_uuid",
        "attachable_company_uuid",
        "attachable_service_uuid",
        "attachable_amenity_uuid",
        "attach_secondary_content",
        "attach_community_forum",
        "attach_office_capacity_manager",
        "host_company_uuid",
        "host_custom_text",
        "host_custom_text_uuid",
        "url",
        "url_uuid",
        "virtual_url",
        "virtual_text",
        "virtual_text_uuid",
        "formatted_address",
        "street_number",
        "route",
        "locality",
        "administrative_area_1",
        "administrative_area_2",
        "postal_code",
        "country_code",
        "country",
        "place_id",
        "latitude",
        "longitude",
        "directions",
        "directions_uuid",
        "virtual_directions",
        "virtual_directions_uuid",
        "locale",
        "price",
        "currency_type",
        "building_uuid",
        "created_at",
        "updated_at",
        "deleted_at",
        "id",
        "description_title_uuid",
        "claims_details",
        "host_company_name",
        "rich_description",
        "navigation_command",
        "image_alt_text"
    )

    /**
     * Shared by every String property, not only uuid; the third argument is just the label Moshi
     * uses in its message if the lookup fails. Moshi's built-in String adapter reads a JSON null
     * as null and writes a null property as a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")
    /**
     * The boxed Boolean class selects a delegate that accepts and returns null; the primitive
     * boolean class would give an adapter that throws on JSON null. Shared by every Boolean
     * property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayCalendarIcon")
    /**
     * CtaType values are read and written entirely by whatever adapter Moshi holds for that type.
     * This class does nothing extra with the value.
     */
    private val nullableCtaTypeAdapter: JsonAdapter<CtaType?> =
        moshi.adapter(CtaType::class.java, emptySet(), "ctaType")
    /**
     * Shared by maxClaimsTotal, maxClaimsPerUser and capacity. A JSON number that is not a whole
     * value within Int range makes the reader throw instead of truncating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxClaimsTotal")
    /**
     * Used for latitude and longitude; the value is read as a double, so integer JSON numbers such
     * as 12 are accepted as 12.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
    /**
     * Used only for id. Whole numbers beyond Long range, or numbers with a fraction, make the read
     * fail.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * Nested claims_details objects are parsed by the ClaimsDetails adapter Moshi provides; this
     * class only routes the value to it.
     */
    private val nullableClaimsDetailsAdapter: JsonAdapter<ClaimsDetails?> =
        moshi.adapter(ClaimsDetails::class.java, emptySet(), "claimsDetails")
    /**
     * The navigation_command value is delegated whole to Moshi's NavigationCommand adapter, for
     * both reading and writing.
     */
    private val nullableNavigationCommandAdapter: JsonAdapter<NavigationCommand?> =
        moshi.adapter(NavigationCommand::class.java, emptySet(), "navigationCommand")

    @Volatile
    private var constructorRef: Constructor<UniversalContent>? = null

    /**
     * Capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UniversalContent").append(')')
    }

    /**
     * Reads one JSON object into UniversalContent. Every property starts as null and its presence
     * bit starts set; each recognised key fills one local and clears one bit. Afterwards the masks
     * choose between a direct constructor call and the reflected default-arguments constructor.
     * Properties whose keys never appeared are left to UniversalContent's own declared defaults,
     * not forced to null.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UniversalContent {
        var uuid: String? = null
        var type: String? = null
        var title: String? = null
        var titleUuid: String? = null
        var subtitle: String? = null
        var subtitleUuid: String? = null
        var description: String? = null
        var descriptionUuid: String? = null
        var imageUrl: String? = null
        var imageUrlUuid: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var displayStartAt: String? = null
        var displayEndAt: String? = null
        var displayCalendarIcon: Boolean? = null
        var ctaType: CtaType? = null
        var ctaUrl: String? = null
        var ctaUrlUuid: String? = null
        var ctaLabel: String? = null
        var ctaLabelUuid: String? = null
        var ctaLabelAtCapacity: String? = null
        var ctaLabelAtCapacityUuid: String? = null
        var disableCtaAtCapacity: Boolean? = null
        var ctaDisplayStartAt: String? = null
        var ctaDisplayEndAt: String? = null
        var claimable: Boolean? = null
        var maxClaimsTotal: Int? = null
        var maxClaimsPerUser: Int? = null
        var claimsResetInterval: String? = null
        var rsvpEnabled: Boolean? = null
        var capacity: Int? = null
        var unpublishAtCapacity: Boolean? = null
        var attachableContentUuid: String? = null
        var attachableCompanyUuid: String? = null
        var attachableServiceUuid: String? = null
        var attachableAmenityUuid: String? = null
        var attachSecondaryContent: Boolean? = null
        var attachCommunityForum: Boolean? = null
        var attachOfficeCapacityManager: Boolean? = null
        var hostCompanyUuid: String? = null
        var hostCustomText: String? = null
        var hostCustomTextUuid: String? = null
        var url: String? = null
        var urlUuid: String? = null
        var virtualUrl: String? = null
        var virtualText: String? = null
        var virtualTextUuid: String? = null
        var formattedAddress: String? = null
        var streetNumber: String? = null
        var route: String? = null
        var locality: String? = null
        var administrativeArea1: String? = null
        var administrativeArea2: String? = null
        var postalCode: String? = null
        var countryCode: String? = null
        var country: String? = null
        var placeId: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var directions: String? = null
        var directionsUuid: String? = null
        var virtualDirections: String? = null
        var virtualDirectionsUuid: String? = null
        var locale: String? = null
        var price: String? = null
        var currencyType: String? = null
        var buildingUuid: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var id: Long? = null
        var descriptionTitleUuid: String? = null
        var claimsDetails: ClaimsDetails? = null
        var hostCompanyName: String? = null
        var richDescription: String? = null
        var navigationCommand: NavigationCommand? = null
        var imageAltText: String? = null
        // Presence masks. All bits start set, and each recognised key clears the bit for its
        // index: mask0 covers indices 0-31, mask1 covers 32-63 and mask2 covers 64-76. A bit still
        // set at the end tells the default-arguments constructor to use that parameter's default.
        // An explicit JSON null still clears the bit, so null is passed instead of the default.
        var mask0 = -1
        var mask1 = -1
        // Only bits 0-12 of mask2 are ever cleared, for the 13 properties from price to
        // imageAltText. Bits 13-31 stay set in every read.
        var mask2 = -1
        // Throws if the next token is not an object, including a top-level JSON null. Reading a
        // nullable UniversalContent therefore needs the adapter wrapped with nullSafe().
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again. The later value replaces the earlier one, and
            // the already-cleared bit stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes an unrecognised key and its whole value, including any nested
                    // object or array, so the loop stays aligned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    // Index 0 clears bit 0: -1 and 0xfffffffe gives 0xfffffffe. The constant for
                    // index n is the inverse of 1 shl n. For example, if only uuid and title
                    // arrive, mask0 ends as -1 with bits 0 and 2 cleared, which is -6.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    titleUuid = nullableStringAdapter.fromJson(reader)
                    // Same kind of mask written as a negative number: -0x9 equals the inverse of
                    // 0x8 and clears bit 3. Every later constant follows the form -(1 shl n) - 1.
                    mask0 = mask0 and -0x9.toInt()
                }
                4 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x11.toInt()
                }
                5 -> {
                    subtitleUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x21.toInt()
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x41.toInt()
                }
                7 -> {
                    descriptionUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x81.toInt()
                }
                8 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x101.toInt()
                }
                9 -> {
                    imageUrlUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x201.toInt()
                }
                10 -> {
                    startAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x401.toInt()
                }
                11 -> {
                    endAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x801.toInt()
                }
                12 -> {
                    displayStartAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x1001.toInt()
                }
                13 -> {
                    displayEndAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x2001.toInt()
                }
                14 -> {
                    displayCalendarIcon = nullableBooleanAdapter.fromJson(reader)
                    // Worked check for index 14: 1 shl 14 is 0x4000, and its inverse is -0x4001,
                    // so only bit 14 is cleared.
                    mask0 = mask0 and -0x4001.toInt()
                }
                15 -> {
                    ctaType = nullableCtaTypeAdapter.fromJson(reader)
                    mask0 = mask0 and -0x8001.toInt()
                }
                16 -> {
                    ctaUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x10001.toInt()
                }
                17 -> {
                    ctaUrlUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x20001.toInt()
                }
                18 -> {
                    ctaLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x40001.toInt()
                }
                19 -> {
                    ctaLabelUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x80001.toInt()
                }
                20 -> {
                    ctaLabelAtCapacity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x100001.toInt()
                }
                21 -> {
                    ctaLabelAtCapacityUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x200001.toInt()
                }
                22 -> {
                    disableCtaAtCapacity = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -0x400001.toInt()
                }
                23 -> {
                    ctaDisplayStartAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x800001.toInt()
                }
                24 -> {
                    ctaDisplayEndAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x1000001.toInt()
                }
                25 -> {
                    claimable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -0x2000001.toInt()
                }
                26 -> {
                    maxClaimsTotal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x4000001.toInt()
                }
                27 -> {
                    maxClaimsPerUser = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x8000001.toInt()
                }
                28 -> {
                    claimsResetInterval = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x10000001.toInt()
                }
                29 -> {
                    rsvpEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -0x20000001.toInt()
                }
                30 -> {
                    capacity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x40000001.toInt()
                }
                31 -> {
                    unpublishAtCapacity = nullableBooleanAdapter.fromJson(reader)
                    // Index 31 is the sign bit, so its mask is written as 0x7fffffff. When all 32
                    // keys for indices 0-31 arrive, mask0 is exactly 0.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    attachableContentUuid = nullableStringAdapter.fromJson(reader)
                    // mask1 restarts at bit 0: key index 32 maps to bit 32 - 32 = 0. The same bit
                    // constants as in mask0 repeat from here.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    attachableCompanyUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    attachableServiceUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    attachableAmenityUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x9.toInt()
                }
                36 -> {
                    attachSecondaryContent = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and -0x11.toInt()
                }
                37 -> {
                    attachCommunityForum = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and -0x21.toInt()
                }
                38 -> {
                    attachOfficeCapacityManager = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and -0x41.toInt()
                }
                39 -> {
                    hostCompanyUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x81.toInt()
                }
                40 -> {
                    hostCustomText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x101.toInt()
                }
                41 -> {
                    hostCustomTextUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x201.toInt()
                }
                42 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x401.toInt()
                }
                43 -> {
                    urlUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x801.toInt()
                }
                44 -> {
                    virtualUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x1001.toInt()
                }
                45 -> {
                    virtualText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x2001.toInt()
                }
                46 -> {
                    virtualTextUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x4001.toInt()
                }
                47 -> {
                    formattedAddress = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x8001.toInt()
                }
                48 -> {
                    streetNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x10001.toInt()
                }
                49 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x20001.toInt()
                }
                50 -> {
                    locality = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x40001.toInt()
                }
                51 -> {
                    administrativeArea1 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x80001.toInt()
                }
                52 -> {
                    administrativeArea2 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x100001.toInt()
                }
                53 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x200001.toInt()
                }
                54 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x400001.toInt()
                }
                55 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x800001.toInt()
                }
                56 -> {
                    placeId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x1000001.toInt()
                }
                57 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and -0x2000001.toInt()
                }
                58 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and -0x4000001.toInt()
                }
                59 -> {
                    directions = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x8000001.toInt()
                }
                60 -> {
                    directionsUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x10000001.toInt()
                }
                61 -> {
                    virtualDirections = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x20000001.toInt()
                }
                62 -> {
                    virtualDirectionsUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -0x40000001.toInt()
                }
                63 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    // locale at index 63 clears bit 31 of mask1, the sign bit. If locale alone is
                    // missing, mask1 ends as Int.MIN_VALUE and the fast path is skipped.
                    mask1 = mask1 and 0x7fffffff
                }
                64 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    // mask2 uses bit index - 64, so price at index 64 clears bit 0.
                    mask2 = mask2 and 0xfffffffe.toInt()
                }
                65 -> {
                    currencyType = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffd.toInt()
                }
                66 -> {
                    buildingUuid = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffb.toInt()
                }
                67 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and -0x9.toInt()
                }
                68 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and -0x11.toInt()
                }
                69 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and -0x21.toInt()
                }
                70 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask2 = mask2 and -0x41.toInt()
                }
                71 -> {
                    descriptionTitleUuid = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and -0x81.toInt()
                }
                72 -> {
                    claimsDetails = nullableClaimsDetailsAdapter.fromJson(reader)
                    mask2 = mask2 and -0x101.toInt()
                }
                73 -> {
                    hostCompanyName = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and -0x201.toInt()
                }
                74 -> {
                    richDescription = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and -0x401.toInt()
                }
                75 -> {
                    navigationCommand = nullableNavigationCommandAdapter.fromJson(reader)
                    mask2 = mask2 and -0x801.toInt()
                }
                76 -> {
                    imageAltText = nullableStringAdapter.fromJson(reader)
                    // imageAltText at index 76 clears bit 12, the highest bit mask2 uses. With all
                    // 13 of these keys present, mask2 becomes 0xffffe000, which is -0x2000.
                    mask2 = mask2 and -0x1001.toInt()
                }
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing array or object resumes
        // at the next token.
        reader.endObject()
        // Fast path when all 77 keys appeared, in any order and with nulls allowed. No default is
        // needed, so the ordinary constructor runs without reflection. Missing even one key, for
        // example title, leaves mask0 at -5 and falls through to the reflective call.
        if (mask0 == 0 && mask1 == 0 && mask2 == -0x2000) {
            // Named arguments map each local to its property. Every parameter is supplied here, so
            // UniversalContent's defaults never apply on this path.
            return UniversalContent(
                uuid = uuid,
                type = type,
                title = title,
                titleUuid = titleUuid,
                subtitle = subtitle,
                subtitleUuid = subtitleUuid,
                description = description,
                descriptionUuid = descriptionUuid,
                imageUrl = imageUrl,
                imageUrlUuid = imageUrlUuid,
                startAt = startAt,
                endAt = endAt,
                displayStartAt = displayStartAt,
                displayEndAt = displayEndAt,
                displayCalendarIcon = displayCalendarIcon,
                ctaType = ctaType,
                ctaUrl = ctaUrl,
                ctaUrlUuid = ctaUrlUuid,
                ctaLabel = ctaLabel,
                ctaLabelUuid = ctaLabelUuid,
                ctaLabelAtCapacity = ctaLabelAtCapacity,
                ctaLabelAtCapacityUuid = ctaLabelAtCapacityUuid,
                disableCtaAtCapacity = disableCtaAtCapacity,
                ctaDisplayStartAt = ctaDisplayStartAt,
                ctaDisplayEndAt = ctaDisplayEndAt,
                claimable = claimable,
                maxClaimsTotal = maxClaimsTotal,
                maxClaimsPerUser = maxClaimsPerUser,
                claimsResetInterval = claimsResetInterval,
                rsvpEnabled = rsvpEnabled,
                capacity = capacity,
                unpublishAtCapacity = unpublishAtCapacity,
                attachableContentUuid = attachableContentUuid,
                attachableCompanyUuid = attachableCompanyUuid,
                attachableServiceUuid = attachableServiceUuid,
                attachableAmenityUuid = attachableAmenityUuid,
                attachSecondaryContent = attachSecondaryContent,
                attachCommunityForum = attachCommunityForum,
                attachOfficeCapacityManager = attachOfficeCapacityManager,
                hostCompanyUuid = hostCompanyUuid,
                hostCustomText = hostCustomText,
                hostCustomTextUuid = hostCustomTextUuid,
                url = url,
                urlUuid = urlUuid,
                virtualUrl = virtualUrl,
                virtualText = virtualText,
                virtualTextUuid = virtualTextUuid,
                formattedAddress = formattedAddress,
                streetNumber = streetNumber,
                route = route,
                locality = locality,
                administrativeArea1 = administrativeArea1,
                administrativeArea2 = administrativeArea2,
                postalCode = postalCode,
                countryCode = countryCode,
                country = country,
                placeId = placeId,
                latitude = latitude,
                longitude = longitude,
                directions = directions,
                directionsUuid = directionsUuid,
                virtualDirections = virtualDirections,
                virtualDirectionsUuid = virtualDirectionsUuid,
                locale = locale,
                price = price,
                currencyType = currencyType,
                buildingUuid = buildingUuid,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                id = id,
                descriptionTitleUuid = descriptionTitleUuid,
                claimsDetails = claimsDetails,
                hostCompanyName = hostCompanyName,
                richDescription = richDescription,
                navigationCommand = navigationCommand,
                imageAltText = imageAltText,
            )
        }
        // Reads the volatile field once into a local, so the null check and the later call see the
        // same constructor.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Builds 81 slots: 77 property types in key-table order, 3 primitive int masks, and
            // the default-constructor marker class. The 3 masks hold 32 + 32 + 13 bits, one per
            // property.
            val constructorProperties: Array<Class<*>?> = arrayOfNulls<Class<*>>(81)
            // Slot n holds the erased Java type of the property at key index n. The order must
            // match UniversalContent's constructor exactly for the lookup below to find it.
            constructorProperties[0] = String::class.java
            constructorProperties[1] = String::class.java
            constructorProperties[2] = String::class.java
            constructorProperties[3] = String::class.java
            constructorProperties[4] = String::class.java
            constructorProperties[5] = String::class.java
            constructorProperties[6] = String::class.java
            constructorProperties[7] = String::class.java
            constructorProperties[8] = String::class.java
            constructorProperties[9] = String::class.java
            constructorProperties[10] = String::class.java
            constructorProperties[11] = String::class.java
            constructorProperties[12] = String::class.java
            constructorProperties[13] = String::class.java
            // A nullable Kotlin Boolean parameter appears as java.lang.Boolean, hence
            // javaObjectType. The primitive boolean class would not match the constructor.
            constructorProperties[14] = Boolean::class.javaObjectType
            constructorProperties[15] = CtaType::class.java
            constructorProperties[16] = String::class.java
            constructorProperties[17] = String::class.java
            constructorProperties[18] = String::class.java
            constructorProperties[19] = String::class.java
            constructorProperties[20] = String::class.java
            constructorProperties[21] = String::class.java
            constructorProperties[22] = Boolean::class.javaObjectType
            constructorProperties[23] = String::class.java
            constructorProperties[24] = String::class.java
            constructorProperties[25] = Boolean::class.javaObjectType
            // Nullable Int parameters are java.lang.Integer in the constructor signature, so the
            // boxed class is required here as well.
            constructorProperties[26] = Int::class.javaObjectType
            constructorProperties[27] = Int::class.javaObjectType
            constructorProperties[28] = String::class.java
            constructorProperties[29] = Boolean::class.javaObjectType
            constructorProperties[30] = Int::class.javaObjectType
            constructorProperties[31] = Boolean::class.javaObjectType
            constructorProperties[32] = String::class.java
            constructorProperties[33] = String::class.java
            constructorProperties[34] = String::class.java
            constructorProperties[35] = String::class.java
            constructorProperties[36] = Boolean::class.javaObjectType
            constructorProperties[37] = Boolean::class.javaObjectType
            constructorProperties[38] = Boolean::class.javaObjectType
            constructorProperties[39] = String::class.java
            constructorProperties[40] = String::class.java
            constructorProperties[41] = String::class.java
            constructorProperties[42] = String::class.java
            constructorProperties[43] = String::class.java
            constructorProperties[44] = String::class.java
            constructorProperties[45] = String::class.java
            constructorProperties[46] = String::class.java
            constructorProperties[47] = String::class.java
            constructorProperties[48] = String::class.java
            constructorProperties[49] = String::class.java
            constructorProperties[50] = String::class.java
            constructorProperties[51] = String::class.java
            constructorProperties[52] = String::class.java
            constructorProperties[53] = String::class.java
            constructorProperties[54] = String::class.java
            constructorProperties[55] = String::class.java
            constructorProperties[56] = String::class.java
            // latitude and longitude are nullable Double parameters, declared as java.lang.Double
            // to match.
            constructorProperties[57] = Double::class.javaObjectType
            constructorProperties[58] = Double::class.javaObjectType
            constructorProperties[59] = String::class.java
            constructorProperties[60] = String::class.java
            constructorProperties[61] = String::class.java
            constructorProperties[62] = String::class.java
            constructorProperties[63] = String::class.java
            constructorProperties[64] = String::class.java
            constructorProperties[65] = String::class.java
            constructorProperties[66] = String::class.java
            constructorProperties[67] = String::class.java
            constructorProperties[68] = String::class.java
            constructorProperties[69] = String::class.java
            // id is a nullable Long, so its slot is java.lang.Long rather than primitive long.
            constructorProperties[70] = Long::class.javaObjectType
            constructorProperties[71] = String::class.java
            constructorProperties[72] = ClaimsDetails::class.java
            constructorProperties[73] = String::class.java
            constructorProperties[74] = String::class.java
            constructorProperties[75] = NavigationCommand::class.java
            constructorProperties[76] = String::class.java
            // The three mask parameters are plain int, unlike the boxed property types, so these
            // use javaPrimitiveType.
            constructorProperties[77] = Int::class.javaPrimitiveType
            constructorProperties[78] = Int::class.javaPrimitiveType
            constructorProperties[79] = Int::class.javaPrimitiveType
            // The trailing marker type distinguishes the default-arguments constructor from any
            // other constructor with similar leading parameters.
            constructorProperties[80] = Util.DEFAULT_CONSTRUCTOR_MARKER
            // Throws NoSuchMethodException on the first partial read if the slot types differ from
            // UniversalContent's parameters, for example after a property is added to the class
            // without updating this list. The found constructor is stored for every later read.
            localConstructor = UniversalContent::class.java.getDeclaredConstructor(*constructorProperties)
                .also { constructorRef = it }
        }

        // The three masks tell the synthetic constructor which parameters take their defaults
        val result = localConstructor.newInstance(
            uuid,
            type,
            title,
            titleUuid,
            subtitle,
            subtitleUuid,
            description,
            descriptionUuid,
            imageUrl,
            imageUrlUuid,
            startAt,
            endAt,
            displayStartAt,
            displayEndAt,
            displayCalendarIcon,
            ctaType,
            ctaUrl,
            ctaUrlUuid,
            ctaLabel,
            ctaLabelUuid,
            ctaLabelAtCapacity,
            ctaLabelAtCapacityUuid,
            disableCtaAtCapacity,
            ctaDisplayStartAt,
            ctaDisplayEndAt,
            claimable,
            maxClaimsTotal,
            maxClaimsPerUser,
            claimsResetInterval,
            rsvpEnabled,
            capacity,
            unpublishAtCapacity,
            attachableContentUuid,
            attachableCompanyUuid,
            attachableServiceUuid,
            attachableAmenityUuid,
            attachSecondaryContent,
            attachCommunityForum,
            attachOfficeCapacityManager,
            hostCompanyUuid,
            hostCustomText,
            hostCustomTextUuid,
            url,
            urlUuid,
            virtualUrl,
            virtualText,
            virtualTextUuid,
            formattedAddress,
            streetNumber,
            route,
            locality,
            administrativeArea1,
            administrativeArea2,
            postalCode,
            countryCode,
            country,
            placeId,
            latitude,
            longitude,
            directions,
            directionsUuid,
            virtualDirections,
            virtualDirectionsUuid,
            locale,
            price,
            currencyType,
            buildingUuid,
            createdAt,
            updatedAt,
            deletedAt,
            id,
            descriptionTitleUuid,
            claimsDetails,
            hostCompanyName,
            richDescription,
            navigationCommand,
            imageAltText,
            mask0,
            mask1,
            mask2,
            /*DefaultConstructorMarker*/null
        )
        // newInstance returns Any, so the result is cast back. An exception thrown inside the
        // constructor reaches the caller wrapped in InvocationTargetException.
        return result as UniversalContent
    }

    /**
     * Writes one JSON object holding all 77 properties, with the same key spellings and order as
     * the key table. Each property is written as a name followed by its value through the matching
     * delegate.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UniversalContent?) {
        // This adapter never writes a JSON null for the whole object. nullSafe() handles a null
        // value before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to the writer. Moshi's JsonWriter drops such a name and
        // null unless serializeNulls is on. When that output is read back, the missing key gets
        // UniversalContent's default rather than null.
        writer.beginObject()
        writer.name("uuid")
        // Each writer.name call must be followed by exactly one value; the delegate writes either
        // the string or a JSON null.
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("title_uuid")
        nullableStringAdapter.toJson(writer, value_.titleUuid)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("subtitle_uuid")
        nullableStringAdapter.toJson(writer, value_.subtitleUuid)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("description_uuid")
        nullableStringAdapter.toJson(writer, value_.descriptionUuid)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("image_url_uuid")
        nullableStringAdapter.toJson(writer, value_.imageUrlUuid)
        writer.name("start_at")
        nullableStringAdapter.toJson(writer, value_.startAt)
        writer.name("end_at")
        nullableStringAdapter.toJson(writer, value_.endAt)
        writer.name("display_start_at")
        nullableStringAdapter.toJson(writer, value_.displayStartAt)
        writer.name("display_end_at")
        nullableStringAdapter.toJson(writer, value_.displayEndAt)
        writer.name("display_calendar_icon")
        // Booleans are written as JSON true, false or null through the shared boxed Boolean
        // delegate.
        nullableBooleanAdapter.toJson(writer, value_.displayCalendarIcon)
        writer.name("cta_type")
        // The CtaType value's JSON form is whatever Moshi's CtaType adapter produces; fromJson
        // reads it back with the same adapter.
        nullableCtaTypeAdapter.toJson(writer, value_.ctaType)
        writer.name("cta_url")
        nullableStringAdapter.toJson(writer, value_.ctaUrl)
        writer.name("cta_url_uuid")
        nullableStringAdapter.toJson(writer, value_.ctaUrlUuid)
        writer.name("cta_label")
        nullableStringAdapter.toJson(writer, value_.ctaLabel)
        writer.name("cta_label_uuid")
        nullableStringAdapter.toJson(writer, value_.ctaLabelUuid)
        writer.name("cta_label_at_capacity")
        nullableStringAdapter.toJson(writer, value_.ctaLabelAtCapacity)
        writer.name("cta_label_at_capacity_uuid")
        nullableStringAdapter.toJson(writer, value_.ctaLabelAtCapacityUuid)
        writer.name("disable_cta_at_capacity")
        nullableBooleanAdapter.toJson(writer, value_.disableCtaAtCapacity)
        writer.name("cta_display_start_at")
        nullableStringAdapter.toJson(writer, value_.ctaDisplayStartAt)
        writer.name("cta_display_end_at")
        nullableStringAdapter.toJson(writer, value_.ctaDisplayEndAt)
        writer.name("claimable")
        nullableBooleanAdapter.toJson(writer, value_.claimable)
        writer.name("max_claims_total")
        nullableIntAdapter.toJson(writer, value_.maxClaimsTotal)
        writer.name("max_claims_per_user")
        nullableIntAdapter.toJson(writer, value_.maxClaimsPerUser)
        writer.name("claims_reset_interval")
        nullableStringAdapter.toJson(writer, value_.claimsResetInterval)
        writer.name("rsvp_enabled")
        nullableBooleanAdapter.toJson(writer, value_.rsvpEnabled)
        writer.name("capacity")
        nullableIntAdapter.toJson(writer, value_.capacity)
        writer.name("unpublish_at_capacity")
        nullableBooleanAdapter.toJson(writer, value_.unpublishAtCapacity)
        writer.name("attachable_content_uuid")
        nullableStringAdapter.toJson(writer, value_.attachableContentUuid)
        writer.name("attachable_company_uuid")
        nullableStringAdapter.toJson(writer, value_.attachableCompanyUuid)
        writer.name("attachable_service_uuid")
        nullableStringAdapter.toJson(writer, value_.attachableServiceUuid)
        writer.name("attachable_amenity_uuid")
        nullableStringAdapter.toJson(writer, value_.attachableAmenityUuid)
        writer.name("attach_secondary_content")
        nullableBooleanAdapter.toJson(writer, value_.attachSecondaryContent)
        writer.name("attach_community_forum")
        nullableBooleanAdapter.toJson(writer, value_.attachCommunityForum)
        writer.name("attach_office_capacity_manager")
        nullableBooleanAdapter.toJson(writer, value_.attachOfficeCapacityManager)
        writer.name("host_company_uuid")
        nullableStringAdapter.toJson(writer, value_.hostCompanyUuid)
        writer.name("host_custom_text")
        nullableStringAdapter.toJson(writer, value_.hostCustomText)
        writer.name("host_custom_text_uuid")
        nullableStringAdapter.toJson(writer, value_.hostCustomTextUuid)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("url_uuid")
        nullableStringAdapter.toJson(writer, value_.urlUuid)
        writer.name("virtual_url")
        nullableStringAdapter.toJson(writer, value_.virtualUrl)
        writer.name("virtual_text")
        nullableStringAdapter.toJson(writer, value_.virtualText)
        writer.name("virtual_text_uuid")
        nullableStringAdapter.toJson(writer, value_.virtualTextUuid)
        writer.name("formatted_address")
        nullableStringAdapter.toJson(writer, value_.formattedAddress)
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
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value_.placeId)
        writer.name("latitude")
        // Doubles are written by the standard delegate; Moshi's writer rejects NaN and infinite
        // values unless it is lenient.
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("directions")
        nullableStringAdapter.toJson(writer, value_.directions)
        writer.name("directions_uuid")
        nullableStringAdapter.toJson(writer, value_.directionsUuid)
        writer.name("virtual_directions")
        nullableStringAdapter.toJson(writer, value_.virtualDirections)
        writer.name("virtual_directions_uuid")
        nullableStringAdapter.toJson(writer, value_.virtualDirectionsUuid)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("currency_type")
        nullableStringAdapter.toJson(writer, value_.currencyType)
        writer.name("building_uuid")
        nullableStringAdapter.toJson(writer, value_.buildingUuid)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.name("id")
        // id is written as a JSON number, so values above 2^53 may lose precision in readers that
        // parse numbers as doubles.
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("description_title_uuid")
        nullableStringAdapter.toJson(writer, value_.descriptionTitleUuid)
        writer.name("claims_details")
        // The nested claims object is written by its own adapter between this name and the next
        // one.
        nullableClaimsDetailsAdapter.toJson(writer, value_.claimsDetails)
        writer.name("host_company_name")
        nullableStringAdapter.toJson(writer, value_.hostCompanyName)
        writer.name("rich_description")
        nullableStringAdapter.toJson(writer, value_.richDescription)
        writer.name("navigation_command")
        // The navigation command is serialised by its delegate. It must write exactly one JSON
        // value so the object stays well formed.
        nullableNavigationCommandAdapter.toJson(writer, value_.navigationCommand)
        writer.name("image_alt_text")
        nullableStringAdapter.toJson(writer, value_.imageAltText)
        // Closes the object opened above. The writer rejects a close if a name is left without its
        // value.
        writer.endObject()
    }
}
