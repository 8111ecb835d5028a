/*
 * Converts between a JSON event-post object and EventPost, in both directions, through Moshi.
 * fromJson walks the object's keys and matches each against a fixed name table. It decodes each
 * value with one of six shared per-type adapters, while two bit masks record which fields other
 * than id were read. When all of those were seen, EventPost is built with its plain constructor.
 * Otherwise the Kotlin default-argument constructor is found once by reflection, cached, and
 * called with the masks so that missing fields take their declared defaults. toJson writes all 49
 * names in a fixed order and rejects a null value.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventPostJsonAdapter(moshi: Moshi) : JsonAdapter<EventPost>() {
    /**
     * Each name's position in this list is the index selectName returns, so the case numbers in
     * fromJson must follow this exact order. Inserting a name anywhere but the end shifts every
     * later case and mask bit. Keys are matched against these snake_case strings, not against the
     * Kotlin property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "title",
        "subtitle", "description", "image_url", "address_1", "address_2", "city", "state",
        "zipcode", "postal_code", "street_number", "route", "locality",
        "administrative_area_1", "administrative_area_2", "country", "country_code",
        "formatted_address", "place_id", "currency_type", "slug", "locale", "phone_number",
        "start_at", "end_at", "latitude", "longitude", "user_count", "user_rating", "url",
        "rsvp_enabled", "price", "capacity", "directions", "cta_url", "cta_label", "company_id",
        "company_uuid", "company_name", "remind_at", "display_at", "display_end", "created_at",
        "updated_at", "deleted_at", "is_published", "attendants")

    /**
     * There is one adapter per value type, shared by every field of that type. This Long adapter
     * reads both id and company_id, and the Int adapter reads both user_count and capacity.
     */
    private val nullableLongAdapter: JsonAdapter<Long?>
    /**
     * Used for every String field, which covers 39 of the 49 keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableDoubleAdapter: JsonAdapter<Double?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    /**
     * Reads user_rating, rsvp_enabled and is_published.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    /**
     * Built in init from a parameterized List<String> type, because a raw class cannot carry the
     * element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

    @Volatile
    private var constructorRef: Constructor<EventPost>? = null

    /**
     * Consumes exactly one JSON object from reader and returns a new EventPost. Missing keys are
     * left to the constructor defaults. A key that is present with JSON null still clears its mask
     * bit, so an explicit null overrides the default. A repeated key overwrites the earlier value.
     * Reader and adapter errors, such as a string where a number is expected, propagate unchanged.
     */
    override fun fromJson(reader: JsonReader): EventPost {
        reader.beginObject()
        // All 32 bits start set, meaning "use the default". Cases 1..31 each clear the bit equal
        // to their index, so url (index 31) owns the sign bit.
        var mask0 = -1
        var id: Long? = null
        var uuid: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var address_1: String? = null
        var address_2: String? = null
        var city: String? = null
        var state: String? = null
        var zipcode: String? = null
        var postalCode: String? = null
        var streetNumber: String? = null
        var route: String? = null
        var locality: String? = null
        var administrativeArea_1: String? = null
        var administrativeArea_2: String? = null
        var country: String? = null
        var countryCode: String? = null
        var formattedAddress: String? = null
        var placeId: String? = null
        var currencyType: String? = null
        var slug: String? = null
        var locale: String? = null
        var phoneNumber: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var userCount: Int? = null
        var userRating: Boolean? = null
        var url: String? = null
        var rsvpEnabled: Boolean? = null
        var price: String? = null
        var capacity: Int? = null
        var directions: String? = null
        var ctaUrl: String? = null
        var ctaLabel: String? = null
        var companyId: Long? = null
        var companyUuid: String? = null
        var companyName: String? = null
        var remindAt: String? = null
        var displayAt: String? = null
        var displayEnd: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var isPublished: Boolean? = null
        var attendants: List<String>? = null
        // Covers indices 32..48, where key index k clears bit k - 32. So rsvp_enabled is bit 0 and
        // attendants is bit 16, and the upper 15 bits stay set.
        var mask1 = -1
        // Keys may arrive in any order, because selection is by name and not by position.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key gives -1. Both its name and its whole value, nested objects
                    // included, are skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // id is the only key that clears no mask bit, so bit 0 of mask0 stays set after
                // every decode.
                0 -> {
                    id = this.nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    uuid = this.nullableStringAdapter.fromJson(reader)
                    // 0x2.inv() is all ones except bit 1, so the and clears only uuid's bit and
                    // leaves the others as they were.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    imageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    address_1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    address_2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    city = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    state = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    zipcode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    postalCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    streetNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    route = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    locality = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    administrativeArea_1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    administrativeArea_2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    country = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    countryCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    formattedAddress = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    placeId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    currencyType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    slug = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    locale = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    phoneNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    startAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    endAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    latitude = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    longitude = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    userCount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    userRating = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    // Integer.MAX_VALUE is 0x7FFFFFFF, meaning every bit except the sign bit. That
                    // equals 0x80000000.inv() and clears bit 31 for url.
                    mask0 = mask0 and Integer.MAX_VALUE
                }
                32 -> {
                    rsvpEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    // Counting restarts in mask1, so rsvp_enabled at index 32 clears bit 0.
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    price = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    capacity = this.nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    directions = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    ctaUrl = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    ctaLabel = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    companyId = this.nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    companyUuid = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    companyName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    remindAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    displayAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    displayEnd = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    createdAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    updatedAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    deletedAt = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                47 -> {
                    isPublished = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                48 -> {
                    attendants = this.nullableListOfStringAdapter.fromJson(reader)
                    // attendants is index 48, the last key, and clears bit 16 of mask1.
                    mask1 = mask1 and 0x10000.inv()
                }
            }
        }
        // Must come after the loop, because endObject fails unless every key has been consumed;
        // this is why unknown names are skipped rather than ignored.
        reader.endObject()
        // Every defaulted field was present, so the primary constructor can be used directly
        if (mask0 == 0x1 && mask1 == -131072) {
            // id is passed as read, which is null if its key was absent, since no default is
            // applied on this path.
            return EventPost(id, uuid, title, subtitle, description, imageUrl, address_1,
                address_2, city, state, zipcode, postalCode, streetNumber, route, locality,
                administrativeArea_1, administrativeArea_2, country, countryCode,
                formattedAddress, placeId, currencyType, slug, locale, phoneNumber, startAt,
                endAt, latitude, longitude, userCount, userRating, url, rsvpEnabled, price,
                capacity, directions, ctaUrl, ctaLabel, companyId, companyUuid, companyName,
                remindAt, displayAt, displayEnd, createdAt, updatedAt, deletedAt, isPublished,
                attendants)
        }
        // Parameter types must match EventPost's constructor exactly. The list uses wrapper
        // classes for the nullable Long, Double, Int and Boolean properties and raw List for
        // attendants. It then adds two primitive Int masks and the marker class, which together
        // identify Kotlin's default-argument constructor. A mismatch makes getDeclaredConstructor
        // throw NoSuchMethodException at the first decode that misses a key.
        val reflectionFactoryConstructor: Constructor<EventPost> = this.constructorRef
            ?: EventPost::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Kotlin applies the declared default for each parameter whose mask bit is still set and
        // uses the passed value otherwise. So the locals for missing keys, still null here, are
        // ignored. The trailing null fills the marker slot.
        return reflectionFactoryConstructor.newInstance(id, uuid, title, subtitle, description,
            imageUrl, address_1, address_2, city, state, zipcode, postalCode, streetNumber,
            route, locality, administrativeArea_1, administrativeArea_2, country, countryCode,
            formattedAddress, placeId, currencyType, slug, locale, phoneNumber, startAt, endAt,
            latitude, longitude, userCount, userRating, url, rsvpEnabled, price, capacity,
            directions, ctaUrl, ctaLabel, companyId, companyUuid, companyName, remindAt,
            displayAt, displayEnd, createdAt, updatedAt, deletedAt, isPublished, attendants,
            mask0, mask1, null)
    }

    /**
     * Runs after options and constructorRef are initialized and before any decode. It resolves
     * each per-type adapter once through moshi, so fromJson and toJson only reuse them. The empty
     * annotation sets ask for the plain adapter of each type, and the string argument names a
     * field for Moshi's error messages.
     */
    init {
        val types = emptySet<Annotation>()
        // java.lang.Long is requested instead of Kotlin's Long, which maps to the primitive, so
        // the adapter handles the nullable boxed form. The Double, Integer and Boolean lookups
        // below follow the same rule.
        this.nullableLongAdapter = moshi.adapter(java.lang.Long::class.java, types, "id")
        val types2 = emptySet<Annotation>()
        this.nullableStringAdapter = moshi.adapter(String::class.java, types2, "uuid")
        val types3 = emptySet<Annotation>()
        this.nullableDoubleAdapter =
            moshi.adapter(java.lang.Double::class.java, types3, "latitude")
        val types4 = emptySet<Annotation>()
        this.nullableIntAdapter = moshi.adapter(Integer::class.java, types4, "userCount")
        val types5 = emptySet<Annotation>()
        this.nullableBooleanAdapter =
            moshi.adapter(java.lang.Boolean::class.java, types5, "userRating")
        val types6 = emptySet<Annotation>()
        // List<String> needs a ParameterizedType so moshi can choose a collection adapter with
        // String elements.
        val type =
            Types.newParameterizedType(List::class.java, String::class.java)
        this.nullableListOfStringAdapter = moshi.adapter(type, types6, "attendants")
    }

    /**
     * Returns a fixed label naming EventPost, which helps when the adapter appears in logs or
     * error text.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(EventPost)"
    }

    /**
     * Writes eventPost as one JSON object with all 49 names in the same order as options. Each
     * value goes through the same per-type adapter used for reading, so fromJson can read the
     * output back key for key. Null fields are handed to the adapters as null, and whether the
     * name and null then appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, eventPost: EventPost?) {
        // A null post skips the whole object and reaches the throw after this block instead of
        // writing JSON null.
        if (eventPost != null) {
            writer.beginObject()
            // Each name call must come directly before its value write, because JsonWriter rejects
            // two names in a row or a value without a name inside an object.
            writer.name("id")
            nullableLongAdapter.toJson(writer, eventPost.id)
            writer.name("uuid")
            nullableStringAdapter.toJson(writer, eventPost.uuid)
            writer.name("title")
            nullableStringAdapter.toJson(writer, eventPost.title)
            writer.name("subtitle")
            nullableStringAdapter.toJson(writer, eventPost.subtitle)
            writer.name("description")
            nullableStringAdapter.toJson(writer, eventPost.description)
            writer.name("image_url")
            nullableStringAdapter.toJson(writer, eventPost.imageUrl)
            writer.name("address_1")
            nullableStringAdapter.toJson(writer, eventPost.address_1)
            writer.name("address_2")
            nullableStringAdapter.toJson(writer, eventPost.address_2)
            writer.name("city")
            nullableStringAdapter.toJson(writer, eventPost.city)
            writer.name("state")
            nullableStringAdapter.toJson(writer, eventPost.state)
            writer.name("zipcode")
            nullableStringAdapter.toJson(writer, eventPost.zipcode)
            writer.name("postal_code")
            nullableStringAdapter.toJson(writer, eventPost.postalCode)
            writer.name("street_number")
            nullableStringAdapter.toJson(writer, eventPost.streetNumber)
            writer.name("route")
            nullableStringAdapter.toJson(writer, eventPost.route)
            writer.name("locality")
            nullableStringAdapter.toJson(writer, eventPost.locality)
            writer.name("administrative_area_1")
            nullableStringAdapter.toJson(writer, eventPost.administrativeArea_1)
            writer.name("administrative_area_2")
            nullableStringAdapter.toJson(writer, eventPost.administrativeArea_2)
            writer.name("country")
            nullableStringAdapter.toJson(writer, eventPost.country)
            writer.name("country_code")
            nullableStringAdapter.toJson(writer, eventPost.countryCode)
            writer.name("formatted_address")
            nullableStringAdapter.toJson(writer, eventPost.formattedAddress)
            writer.name("place_id")
            nullableStringAdapter.toJson(writer, eventPost.placeId)
            writer.name("currency_type")
            nullableStringAdapter.toJson(writer, eventPost.currencyType)
            writer.name("slug")
            nullableStringAdapter.toJson(writer, eventPost.slug)
            writer.name("locale")
            nullableStringAdapter.toJson(writer, eventPost.locale)
            writer.name("phone_number")
            nullableStringAdapter.toJson(writer, eventPost.phoneNumber)
            writer.name("start_at")
            nullableStringAdapter.toJson(writer, eventPost.startAt)
            writer.name("end_at")
            nullableStringAdapter.toJson(writer, eventPost.endAt)
            writer.name("latitude")
            // Doubles go through the writer's number handling, so a NaN or infinite latitude or
            // longitude is rejected unless the writer is lenient.
            nullableDoubleAdapter.toJson(writer, eventPost.latitude)
            writer.name("longitude")
            nullableDoubleAdapter.toJson(writer, eventPost.longitude)
            writer.name("user_count")
            nullableIntAdapter.toJson(writer, eventPost.userCount)
            writer.name("user_rating")
            nullableBooleanAdapter.toJson(writer, eventPost.userRating)
            writer.name("url")
            nullableStringAdapter.toJson(writer, eventPost.url)
            writer.name("rsvp_enabled")
            nullableBooleanAdapter.toJson(writer, eventPost.rsvpEnabled)
            writer.name("price")
            nullableStringAdapter.toJson(writer, eventPost.price)
            writer.name("capacity")
            nullableIntAdapter.toJson(writer, eventPost.capacity)
            writer.name("directions")
            nullableStringAdapter.toJson(writer, eventPost.directions)
            writer.name("cta_url")
            nullableStringAdapter.toJson(writer, eventPost.ctaUrl)
            writer.name("cta_label")
            nullableStringAdapter.toJson(writer, eventPost.ctaLabel)
            writer.name("company_id")
            nullableLongAdapter.toJson(writer, eventPost.companyId)
            writer.name("company_uuid")
            nullableStringAdapter.toJson(writer, eventPost.companyUuid)
            writer.name("company_name")
            nullableStringAdapter.toJson(writer, eventPost.companyName)
            writer.name("remind_at")
            nullableStringAdapter.toJson(writer, eventPost.remindAt)
            writer.name("display_at")
            nullableStringAdapter.toJson(writer, eventPost.displayAt)
            writer.name("display_end")
            nullableStringAdapter.toJson(writer, eventPost.displayEnd)
            writer.name("created_at")
            nullableStringAdapter.toJson(writer, eventPost.createdAt)
            writer.name("updated_at")
            nullableStringAdapter.toJson(writer, eventPost.updatedAt)
            writer.name("deleted_at")
            nullableStringAdapter.toJson(writer, eventPost.deletedAt)
            writer.name("is_published")
            nullableBooleanAdapter.toJson(writer, eventPost.isPublished)
            writer.name("attendants")
            // attendants is written as a JSON array of strings, or as null when the list is null.
            nullableListOfStringAdapter.toJson(writer, eventPost.attendants)
            // Closing the object before returning is required; otherwise the writer is left inside
            // the object for the next caller.
            writer.endObject()
            return
        }
        // Reached only when eventPost is null.
        val nullPointerException =
            NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        throw nullPointerException
    }
}
