/*
 * Room entity for one row of the trait table, keyed by uuid and tagged with the building and
 * content locale it was stored for. The secondary constructor builds a row from a Trait plus those
 * two scoping values, and toDataEntity maps a row back into a Trait.
 */
package com.brilatix.app.data.traits.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.traits.entities.Trait

/**
 * uuid alone is the primary key. Under the DAO's REPLACE insert, storing the same trait for a
 * second building or locale therefore overwrites the first row rather than adding another. Reads
 * for the first building then no longer find it.
 */
@Entity(tableName = "trait")
class TraitDb(
    @ColumnInfo(name = "uuid")
    @PrimaryKey(autoGenerate = false)
    var uuid: String,

    @ColumnInfo(name = "type")
    var type: String?,

    @ColumnInfo(name = "name")
    var name: String?,

    @ColumnInfo(name = "url")
    var url: String? = "",

    @ColumnInfo(name = "icon")
    var icon: String? = "",

    @ColumnInfo(name = "text")
    var text: String? = "",

    @ColumnInfo(name = "additional_type")
    var additionalType: String? = "",

    @ColumnInfo(name = "modal")
    var modal: Boolean? = false,

    @ColumnInfo(name = "order")
    var order: Int? = 0,

    @ColumnInfo(name = "route")
    var route: String? = "",

    @ColumnInfo(name = "vertical")
    var vertical: String? = "",

    @ColumnInfo(name = "max_version")
    var maxVersion: String? = "",

    @ColumnInfo(name = "min_version")
    var minVersion: String? = "",

    @ColumnInfo(name = "utility_name")
    var utilityName: String? = "",

    @ColumnInfo(name = "building_uuid")
    var buildingUuid: String,

    @ColumnInfo(name = "header_title")
    var headerTitle: String? = "",

    @ColumnInfo(name = "content_locale")
    var contentLocale: String? = ""
) {

    /**
     * Trait's _type is stored in the additional_type column. The arguments are positional, so
     * their order must match the primary constructor's parameter order exactly.
     */
    constructor(
        trait: Trait,
        buildingUuid: String,
        contentLocale: String
    ) : this(
        trait.uuid,
        trait.type,
        trait.name,
        trait.url,
        trait.icon,
        trait.text,
        trait._type,
        trait.modal,
        trait.order,
        trait.route,
        trait.vertical,
        trait.maxVersion,
        trait.minVersion,
        trait.utilityName,
        buildingUuid,
        trait.headerTitle,
        contentLocale
    )

    /**
     * Fields map back by name, with additionalType returning to _type. buildingUuid and
     * contentLocale have no counterpart in Trait and are left out.
     */
    fun toDataEntity(): Trait {
        return Trait(
            uuid = this@TraitDb.uuid,
            type = this@TraitDb.type,
            name = this@TraitDb.name,
            url = this@TraitDb.url,
            icon = this@TraitDb.icon,
            text = this@TraitDb.text,
            _type = this@TraitDb.additionalType,
            modal = this@TraitDb.modal,
            order = this@TraitDb.order,
            route = this@TraitDb.route,
            vertical = this@TraitDb.vertical,
            maxVersion = this@TraitDb.maxVersion,
            minVersion = this@TraitDb.minVersion,
            utilityName = this@TraitDb.utilityName,
            headerTitle = this@TraitDb.headerTitle,
        )
    }
}
