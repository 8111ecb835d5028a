/*
 * Converts Discount objects to and from JSON objects through Moshi, handing each field's value to
 * a nested adapter taken from the Moshi instance. Reading matches each key against the options
 * table, stores the value in a local variable, skips unknown keys, and builds the Discount once
 * the object closes. Writing emits all eight keys in a fixed order. "type" is the only required
 * field: a JSON null or an absent key throws, while every other field may be missing or null.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

@StabilityInferred(parameters = 0)
class DiscountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Discount>() {
    /**
     * A name's index in this list is the case number matched in fromJson's when, so reordering the
     * list breaks the mapping; for example, "amount" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "name",
        "displayName",
        "description",
        "amount",
        "type",
        "itemUuids",
        "daysApplied",
    )

    /**
     * Shared by the four string fields uuid, name, displayName and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    /**
     * Resolved from the Moshi instance, so whichever adapter is registered there for DiscountType
     * decides how the JSON value becomes an enum constant.
     */
    private val discountTypeAdapter: JsonAdapter<DiscountType> =
        moshi.adapter(DiscountType::class.java, emptySet(), "type")

    /**
     * Shared by itemUuids and daysApplied.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "itemUuids")

    override fun toString(): String = "GeneratedJsonAdapter(Discount)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Discount {
        reader.beginObject()
        var uuid: String? = null
        var name: String? = null
        var displayName: String? = null
        var description: String? = null
        var amount: Int? = null
        var type: DiscountType? = null
        var itemUuids: List<String>? = null
        var daysApplied: List<String>? = null

        // If a key appears twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            val nullableListOfStringAdapter: JsonAdapter<List<String>?> = this.nullableListOfStringAdapter
            val nullableStringAdapter: JsonAdapter<String?> = this.nullableStringAdapter
            when (selectName) {
                0 -> uuid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> displayName = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> amount = nullableIntAdapter.fromJson(reader)
                // An explicit JSON null for "type" fails here, and the error carries the reader's
                // path.
                5 -> type = discountTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                6 -> itemUuids = nullableListOfStringAdapter.fromJson(reader)
                7 -> daysApplied = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a key not in options; skipping both the name and
                    // its value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If "type" never appeared, type is still null and missingProperty throws; the other
        // fields simply stay null.
        return Discount(
            uuid = uuid,
            name = name,
            displayName = displayName,
            description = description,
            amount = amount,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            itemUuids = itemUuids,
            daysApplied = daysApplied,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Discount?) {
        // Null values are rejected, so callers must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys with null values are written only if the JsonWriter is set to serialize nulls;
        // otherwise Moshi drops the name along with the value.
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("type")
        discountTypeAdapter.toJson(writer, value_.type)
        writer.name("itemUuids")
        nullableListOfStringAdapter.toJson(writer, value_.itemUuids)
        writer.name("daysApplied")
        nullableListOfStringAdapter.toJson(writer, value_.daysApplied)
        writer.endObject()
    }
}
