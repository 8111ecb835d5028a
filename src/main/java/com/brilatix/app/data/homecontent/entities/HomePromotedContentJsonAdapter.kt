/*
 * Converts promoted home-content JSON objects to and from HomePromotedContent using Moshi.
 * fromJson matches each key against options and decodes its value through one of five delegate
 * adapters taken from the Moshi instance. It also records in mask0 which defaulted parameters
 * appeared. When every one of them appeared, it calls the constructor directly; otherwise it calls
 * the reflective defaults constructor cached in constructorRef. toJson writes the sixteen fields
 * back in the same key order, and a null value must be handled by wrapping the adapter with
 * nullSafe().
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.app.data.navigation.entities.NavigationCommand
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomePromotedContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomePromotedContent>() {
    /**
     * selectName returns a key's position in this list, 0 to 15, or -1 for an unknown key, so the
     * order here must match the branches in fromJson. The JSON key "subtitle" feeds the
     * constructor parameter subTitle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "type",
            "active", "title", "subtitle", "description", "image_url", "image_alt_text", "price",
            "rsvp_enabled", "start_at", "end_at", "display_calendar_icon", "display_start_at",
            "navigation_command", "discounts")

    /**
     * One String adapter is shared by every string field, not only uuid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uuid")

    private val nullableHomeContentTypeAdapter: JsonAdapter<HomeContentType?> =
            moshi.adapter(HomeContentType::class.java, emptySet(), "type")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null decodes to null instead of failing
     * as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    private val nullableNavigationCommandAdapter: JsonAdapter<NavigationCommand?> =
            moshi.adapter(NavigationCommand::class.java, emptySet(), "navigationCommand")

    /**
     * The element type is built with Types.newParameterizedType, so each array item is decoded as
     * a Discount rather than as an untyped map.
     */
    private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Discount::class.java),
                    emptySet(), "discounts")

    /**
     * Filled on the first fromJson call that needs the defaults constructor and reused afterwards.
     * Concurrent first calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<HomePromotedContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HomePromotedContent)"

    override fun fromJson(reader: JsonReader): HomePromotedContent {
        var uuid: String? = null
        var type: HomeContentType? = null
        var active: Boolean? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var imageAltText: String? = null
        var price: String? = null
        var rsvpEnabled: Boolean? = null
        var startAt: String? = null
        var endAt: String? = null
        var displayCalendarIcon: Boolean? = null
        var displayStartAt: String? = null
        var navigationCommand: NavigationCommand? = null
        var discounts: List<Discount>? = null
        // All bits start set, and each recognised defaulted key clears the bit at its options
        // index. A bit that stays set tells the defaults constructor to substitute that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // uuid clears no bit, so bit 0 stays set whether or not the key appears.
                0 -> uuid = nullableStringAdapter.fromJson(reader)
                1 -> {
                    type = nullableHomeContentTypeAdapter.fromJson(reader)
                    // Null-checks are ignored in Kotlin, do not throw exceptions if a non-nullable property is missing
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so the property gets
                    // null rather than its declared default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    imageAltText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    rsvpEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    startAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    endAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    displayCalendarIcon = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    displayStartAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    navigationCommand = nullableNavigationCommandAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    discounts = nullableListOfDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue discards its whole value,
                    // nested objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff0001 means bits 1 to 15 were all cleared. For example, JSON holding only uuid and
        // title gives -1 and 0xfffffff7 = 0xfffffff7, which fails this test and takes the
        // reflective path.
        return if (mask0 == 0xffff0001.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            HomePromotedContent(
                    uuid = uuid,
                    type = type,
                    active = active,
                    title = title,
                    subTitle = subtitle,
                    description = description,
                    imageUrl = imageUrl,
                    imageAltText = imageAltText,
                    price = price,
                    rsvpEnabled = rsvpEnabled,
                    startAt = startAt,
                    endAt = endAt,
                    displayCalendarIcon = displayCalendarIcon,
                    displayStartAt = displayStartAt,
                    navigationCommand = navigationCommand,
                    discounts = discounts)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<HomePromotedContent> =
                    this.constructorRef ?:
                    HomePromotedContent::class.java.getDeclaredConstructor(String::class.java,
                            HomeContentType::class.java, Boolean::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaObjectType, String::class.java, String::class.java,
                            Boolean::class.javaObjectType, String::class.java,
                            NavigationCommand::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter types above: the sixteen values in
            // constructor order, then the mask, then null in the marker slot.
            localConstructor.newInstance(uuid, type, active, title, subtitle, description,
                    imageUrl, imageAltText, price, rsvpEnabled, startAt, endAt, displayCalendarIcon,
                    displayStartAt, navigationCommand, discounts, mask0, null)
        }
    }

    /**
     * Unlike fromJson, every key is written on each call regardless of what the source JSON
     * contained.
     */
    override fun toJson(writer: JsonWriter, value: HomePromotedContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("type")
        nullableHomeContentTypeAdapter.toJson(writer, value.type)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("image_alt_text")
        nullableStringAdapter.toJson(writer, value.imageAltText)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("rsvp_enabled")
        nullableBooleanAdapter.toJson(writer, value.rsvpEnabled)
        writer.name("start_at")
        nullableStringAdapter.toJson(writer, value.startAt)
        writer.name("end_at")
        nullableStringAdapter.toJson(writer, value.endAt)
        writer.name("display_calendar_icon")
        nullableBooleanAdapter.toJson(writer, value.displayCalendarIcon)
        writer.name("display_start_at")
        nullableStringAdapter.toJson(writer, value.displayStartAt)
        writer.name("navigation_command")
        nullableNavigationCommandAdapter.toJson(writer, value.navigationCommand)
        writer.name("discounts")
        nullableListOfDiscountAdapter.toJson(writer, value.discounts)
        writer.endObject()
    }
}
