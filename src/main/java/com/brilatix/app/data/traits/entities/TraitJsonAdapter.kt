/*
 * Maps a Trait to and from a flat JSON object of eighteen keys, most of them snake_case names for
 * Kotlin properties. fromJson walks the object once and dispatches each key by its index in
 * options to one of five shared value adapters. For every optional property it reads, it clears a
 * bit in mask0. After the object closes, the mask picks between the plain constructor, used only
 * when all seventeen optional keys appeared, and a default-argument constructor found by
 * reflection and cached in constructorRef. toJson writes every key in the same order as options,
 * whatever was present on input.
 */
package com.brilatix.app.data.traits.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TraitJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Trait>() {
    /**
     * The index of each name here is its case number in fromJson, and index k (1 to 17) owns bit k
     * of mask0, so inserting or reordering names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid", "type", "name", "url", "icon", "text", "_type", "modal", "order", "route", "vertical",
        "max_version", "min_version", "utility_name", "app_instance_uuid", "company_types", "available_tabs",
        "header_title",  
    )
    
    /**
     * Non-null String adapter, used only for uuid, the one required property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "modal")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")
    /**
     * Shared by company_types and available_tabs, both decoded as lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "companyNames")

    @Volatile
    private var constructorRef: Constructor<Trait>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Trait)"

    override fun fromJson(reader: JsonReader): Trait {
        var uuid: String? = null
        var type: String? = null
        var name: String? = null
        var url: String? = null
        var icon: String? = null
        var text: String? = null
        var traitType: String? = null
        var modal: Boolean? = null
        var order: Int? = null
        var route: String? = null
        var vertical: String? = null
        var maxVersion: String? = null
        var minVersion: String? = null
        var utilityName: String? = null
        var appInstanceUuid: String? = null
        var companyNames: List<String>? = null
        var availableTabs: List<String>? = null
        var headerTitle: String? = null
        
        // Starts with all 32 bits set. Bits 1 to 17 track the optional keys in options order; bit
        // 0 belongs to uuid but is never cleared, because uuid has no default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for uuid fails here at once through unexpectedNull; an absent
                    // uuid is only caught later, when the object is built.
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uuid", "uuid", reader
                    )
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // type has index 1, so it clears bit 1 (0xFFFFFFFD); each later case clears
                    // the bit equal to its index.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    // The JSON key _type is read into the local traitType, which is passed as the
                    // _type parameter.
                    traitType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    modal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    vertical = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    maxVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    minVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    utilityName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    appInstanceUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    // The JSON key company_types fills the companyNames property.
                    companyNames = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    availableTabs = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    headerTitle = nullableStringAdapter.fromJson(reader)
                    // Bit 17 is the highest one in use; a repeated key just overwrites the earlier
                    // value, since its bit is already cleared.
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their whole value, nested objects
                    // included, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When bits 1 to 17 are cleared and bit 0 plus bits 18 to 31 stay set, a complete object
        // gives 0xFFFC0001. Example: an object holding only uuid and name clears just bit 2 and
        // leaves 0xFFFFFFFB, so the default-argument path runs and every property except name
        // takes its default.
        return if (mask0 == 0xFFFC0001.toInt()) {
            // All parameters present - use regular constructor
            Trait(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                type = type,
                name = name,
                url = url,
                icon = icon,
                text = text,
                _type = traitType,
                modal = modal,
                order = order,
                route = route,
                vertical = vertical,
                maxVersion = maxVersion,
                minVersion = minVersion,
                utilityName = utilityName,
                appInstanceUuid = appInstanceUuid,
                companyNames = companyNames,
                availableTabs = availableTabs,
                headerTitle = headerTitle,
                
            )
        } else {
            // Some parameters are missing - use canonical constructor with DefaultConstructorMarker
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Trait> = this.constructorRef
                ?: Trait::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then come mask0 and null for the
            // marker; uuid is checked first, so a missing uuid throws missingProperty before any
            // instance is made.
            localConstructor.newInstance(
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                type,
                name,
                url,
                icon,
                text,
                traitType,
                modal,
                order,
                route,
                vertical,
                maxVersion,
                minVersion,
                utilityName,
                appInstanceUuid,
                companyNames,
                availableTabs,
                headerTitle,
                mask0, null
            )
        }
    }

    /**
     * A null Trait throws instead of being written as JSON null; callers that need null output
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Trait?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order; whether a null-valued property shows up as its name
        // with null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value._type)
        writer.name("modal")
        nullableBooleanAdapter.toJson(writer, value.modal)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value.route)
        writer.name("vertical")
        nullableStringAdapter.toJson(writer, value.vertical)
        writer.name("max_version")
        nullableStringAdapter.toJson(writer, value.maxVersion)
        writer.name("min_version")
        nullableStringAdapter.toJson(writer, value.minVersion)
        writer.name("utility_name")
        nullableStringAdapter.toJson(writer, value.utilityName)
        writer.name("app_instance_uuid")
        nullableStringAdapter.toJson(writer, value.appInstanceUuid)
        // Written under company_types, the same key fromJson reads into companyNames, so the value
        // survives a round trip.
        writer.name("company_types")
        nullableListOfStringAdapter.toJson(writer, value.companyNames)
        writer.name("available_tabs")
        nullableListOfStringAdapter.toJson(writer, value.availableTabs)
        writer.name("header_title")
        nullableStringAdapter.toJson(writer, value.headerTitle)
        
        writer.endObject()
    }

}
