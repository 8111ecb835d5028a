/*
 * Converts Organization objects to and from JSON objects with snake_case keys, using Moshi's
 * streaming reader and writer. Five adapters are obtained once from the supplied Moshi instance
 * and reused on every call. Reading matches each key against the options table by index, sends the
 * value to the adapter for that field, and skips keys not in the table. Only id is required: a
 * null or absent id throws, while every other field stays null when its key is missing or null.
 * Writing emits all eighteen keys in one fixed order and passes null values to the nullable
 * adapters.
 */
package com.brilatix.livesafe.data.organizations.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrganizationJsonAdapter(moshi: Moshi) : JsonAdapter<Organization>() {

    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * depend on this order; for example "enabled" is 11, and inserting a key shifts every later
     * index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "uuid", "external_id", "app_config_id", "base_url", "owner_type", "owner_id",
        "vertical_id", "payment_gateway_id", "payment_receiver_id", "vertical_adapter_id", "enabled",
            "alt_building_uuid", "created_at", "updated_at", "deleted_at", "config",
        "vertical"
    )
    /**
     * Primitive long adapter for the required id; the trailing argument is the property name Moshi
     * uses to label this lookup.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Shared by every String field, not only uuid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")
    /**
     * javaObjectType selects the boxed Integer so a JSON null can become a Kotlin null; shared by
     * every Int field, including enabled.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "appConfigId")
    /**
     * Nested objects are delegated to whatever adapter Moshi supplies for OrganizationConfig.
     */
    private val nullableOrganizationConfigAdapter: JsonAdapter<OrganizationConfig?> =
        moshi.adapter(
            OrganizationConfig::class.java, emptySet(), "config"
        )
    private val nullableOrganizationVerticalAdapter: JsonAdapter<OrganizationVertical?> =
        moshi.adapter(
            OrganizationVertical::class.java, emptySet(), "vertical"
        )

    /**
     * Every local starts as null, so a key absent from the JSON leaves its field null. If a key
     * appears twice, the later value wins because each branch overwrites.
     */
    override fun fromJson(reader: JsonReader): Organization {
        var id: Long? = null
        var uuid: String? = null
        var externalId: String? = null
        var appConfigId: Int? = null
        var baseUrl: String? = null
        var ownerType: String? = null
        var ownerId: Int? = null
        var verticalId: Int? = null
        var paymentGatewayId: Int? = null
        var paymentReceiverId: Int? = null
        var verticalAdapterId: Int? = null
        var enabled: Int? = null
        var altBuildingUuid: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var config: OrganizationConfig? = null
        var vertical: OrganizationVertical? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for id fails here at once, and the error names both the property and
                // the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                2 -> externalId = nullableStringAdapter.fromJson(reader)
                3 -> appConfigId = nullableIntAdapter.fromJson(reader)
                4 -> baseUrl = nullableStringAdapter.fromJson(reader)
                5 -> ownerType = nullableStringAdapter.fromJson(reader)
                6 -> ownerId = nullableIntAdapter.fromJson(reader)
                7 -> verticalId = nullableIntAdapter.fromJson(reader)
                8 -> paymentGatewayId = nullableIntAdapter.fromJson(reader)
                9 -> paymentReceiverId = nullableIntAdapter.fromJson(reader)
                10 -> verticalAdapterId = nullableIntAdapter.fromJson(reader)
                11 -> enabled = nullableIntAdapter.fromJson(reader)
                12 -> altBuildingUuid = nullableStringAdapter.fromJson(reader)
                13 -> createdAt = nullableStringAdapter.fromJson(reader)
                14 -> updatedAt = nullableStringAdapter.fromJson(reader)
                15 -> deletedAt = nullableStringAdapter.fromJson(reader)
                16 -> config = nullableOrganizationConfigAdapter.fromJson(reader)
                17 -> vertical = nullableOrganizationVerticalAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the key is not in options; skipping both name and value keeps the
                    // reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader sits after this object before the result is
        // built.
        reader.endObject()
        // id can be null here only if its key never appeared; that raises a missing-property error
        // instead of building a partial Organization.
        return Organization(
            id ?: throw Util.missingProperty("id", "id", reader), uuid, externalId, appConfigId,
            baseUrl, ownerType, ownerId, verticalId, paymentGatewayId, paymentReceiverId,
            verticalAdapterId, enabled, altBuildingUuid, createdAt, updatedAt, deletedAt, config,
            vertical
        )
    }

    /**
     * A null value is rejected rather than written; callers that need JSON null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Organization?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, whatever order they arrived in.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("external_id")
        nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("app_config_id")
        nullableIntAdapter.toJson(writer, value.appConfigId)
        writer.name("base_url")
        nullableStringAdapter.toJson(writer, value.baseUrl)
        writer.name("owner_type")
        nullableStringAdapter.toJson(writer, value.ownerType)
        writer.name("owner_id")
        nullableIntAdapter.toJson(writer, value.ownerId)
        writer.name("vertical_id")
        nullableIntAdapter.toJson(writer, value.verticalId)
        writer.name("payment_gateway_id")
        nullableIntAdapter.toJson(writer, value.paymentGatewayId)
        writer.name("payment_receiver_id")
        nullableIntAdapter.toJson(writer, value.paymentReceiverId)
        writer.name("vertical_adapter_id")
        nullableIntAdapter.toJson(writer, value.verticalAdapterId)
        writer.name("enabled")
        nullableIntAdapter.toJson(writer, value.enabled)
        writer.name("alt_building_uuid")
        nullableStringAdapter.toJson(writer, value.altBuildingUuid)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("config")
        nullableOrganizationConfigAdapter.toJson(writer, value.config)
        writer.name("vertical")
        nullableOrganizationVerticalAdapter.toJson(writer, value.vertical)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed or logged.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(Organization)"
}
