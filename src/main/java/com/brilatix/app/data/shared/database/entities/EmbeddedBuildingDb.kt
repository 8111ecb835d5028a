/*
 * Room entity for the "building" table, keyed by building_id, converted to the data-layer
 * EmbeddedBuilding and to the domain EmbeddedBuildingEntity. theme carries @Ignore, so Room
 * neither stores nor loads it. It exists only in memory and is converted alongside the building by
 * both mappers when it is non-null. userId is kept in the row, but neither mapper passes it on.
 */
package com.brilatix.app.data.shared.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.shared.entities.EmbeddedBuilding
import com.brilatix.app.data.theme.database.entities.ThemeDb
import com.brilatix.entities.shared.EmbeddedBuildingEntity

@Entity(tableName = "building")
class EmbeddedBuildingDb(
  @PrimaryKey(autoGenerate = false)
  @ColumnInfo(name = "building_id")
  val id: Long,
  @ColumnInfo(name = "uuid")
  val uuid: String?,
  @ColumnInfo(name = "building_name")
  val name: String?,
  @ColumnInfo(name = "locale")
  val locale: String?,
  @ColumnInfo(name = "image_url")
  val imageUrl: String?,
  @ColumnInfo(name = "currency_type")
  val currencyType: String?,
  @ColumnInfo(name = "street_number")
  val streetNumber: String?,
  @ColumnInfo(name = "route")
  val route: String?,
  @ColumnInfo(name = "timezone")
  val timezone: String?,
  @ColumnInfo(name = "building_typename")
  val typename: String?,
  @ColumnInfo(name = "user_id")
  val userId: Long = 0,
  @Ignore
  val theme: ThemeDb?,
) {
  /**
   * A null theme stays null; otherwise ThemeDb supplies its own data-layer conversion.
   */
  fun toDataEntity(): EmbeddedBuilding {
    return EmbeddedBuilding(
      buildingId = id,
      uuid = uuid,
      name = name,
      locale = locale,
      imageUrl = imageUrl,
      currencyType = currencyType,
      streetNumber = streetNumber,
      route = route,
      timezone = timezone,
      typename = typename,
      theme = theme?.toDataEntity()
    )
  }

  fun toDomainEntity(): EmbeddedBuildingEntity {
    return EmbeddedBuildingEntity(
      id = id,
      uuid = uuid,
      name = name,
      locale = locale,
      imageUrl = imageUrl,
      currencyType = currencyType,
      streetNumber = streetNumber,
      route = route,
      timezone = timezone,
      typename = typename,
      theme = theme?.toDomainEntity()
    )
  }

  /**
   * This constructor lists only the stored columns and fixes theme to null. Objects created
   * through it, such as rows read back from the table, therefore never carry a theme. Unlike the
   * primary constructor, it requires userId explicitly.
   */
  constructor(
    id: Long,
    uuid: String?,
    name: String?,
    locale: String?,
    imageUrl: String?,
    currencyType: String?,
    streetNumber: String?,
    route: String?,
    timezone: String?,
    typename: String?,
    userId: Long
  ) : this(
    id = id,
    uuid = uuid,
    name = name,
    locale = locale,
    imageUrl = imageUrl,
    currencyType = currencyType,
    streetNumber = streetNumber,
    route = route,
    timezone = timezone,
    typename = typename,
    userId = userId,
    theme = null
  )

  /**
   * Copies each field from the data entity, taking buildingId as the key. The theme is wrapped in
   * a new ThemeDb only when present. userId is not read from the building but passed in
   * separately, and it is 0 when omitted.
   */
  constructor(embeddedBuilding: EmbeddedBuilding, userId: Long = 0L) : this(
    id = embeddedBuilding.buildingId,
    uuid = embeddedBuilding.uuid,
    name = embeddedBuilding.name,
    locale = embeddedBuilding.locale,
    imageUrl = embeddedBuilding.imageUrl,
    currencyType = embeddedBuilding.currencyType,
    streetNumber = embeddedBuilding.streetNumber,
    route = embeddedBuilding.route,
    timezone = embeddedBuilding.timezone,
    typename = embeddedBuilding.typename,
    userId = userId,
    theme = embeddedBuilding.theme?.let { ThemeDb(it) }
  )
}
