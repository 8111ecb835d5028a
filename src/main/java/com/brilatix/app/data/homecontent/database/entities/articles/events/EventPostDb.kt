/*
 * Maps one event post between the Event wrapper and a flat Room row in the events table. The uuid
 * is the primary key, and the numeric id is kept as an ordinary column. The secondary constructor
 * reads every column from event.data, and toDataEntity copies the same columns back into a new
 * EventPost inside a new Event, so each stored field survives a round trip unchanged. Because the
 * uuid is the key, all events that reach the constructor without data or without a uuid map to one
 * key value. A new field has to be added in three places that must stay in step: the column list,
 * the constructor and toDataEntity.
 */
package com.brilatix.app.data.homecontent.database.entities.articles.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.entities.EventPost

/**
 * The cached event post of one event. The key is the uuid; the attendants are not stored here.
 */
@Entity(tableName = "events")
class EventPostDb(
    @ColumnInfo(name = "id")
    val id: Long,
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uuid")
    val uuid: String,
    @ColumnInfo(name = "title")
    val title: String? = null,
    @ColumnInfo(name = "subtitle")
    val subtitle: String? = null,
    @ColumnInfo(name = "description")
    val description: String? = null,
    @ColumnInfo(name = "image_url")
    val imageUrl: String? = null,
    @ColumnInfo(name = "address_1")
    val address_1: String? = null,
    @ColumnInfo(name = "address_2")
    val address_2: String? = null,
    @ColumnInfo(name = "city")
    val city: String? = null,
    @ColumnInfo(name = "state")
    val state: String? = null,
    @ColumnInfo(name = "zipcode")
    val zipcode: String? = null,
    @ColumnInfo(name = "postal_code")
    val postalCode: String? = null,
    @ColumnInfo(name = "street_number")
    val streetNumber: String? = null,
    @ColumnInfo(name = "route")
    val route: String? = null,
    @ColumnInfo(name = "locality")
    val locality: String? = null,
    @ColumnInfo(name = "administrative_area_1")
    val administrativeArea_1: String? = null,
    @ColumnInfo(name = "administrative_area_2")
    val administrativeArea_2: String? = null,
    @ColumnInfo(name = "country")
    val country: String? = null,
    @ColumnInfo(name = "country_code")
    val countryCode: String? = null,
    @ColumnInfo(name = "formatted_address")
    val formattedAddress: String? = null,
    @ColumnInfo(name = "place_id")
    val placeId: String? = null,
    @ColumnInfo(name = "currency_type")
    val currencyType: String? = null,
    @ColumnInfo(name = "slug")
    val slug: String? = null,
    @ColumnInfo(name = "locale")
    val locale: String? = null,
    @ColumnInfo(name = "phone_number")
    val phoneNumber: String? = null,
    @ColumnInfo(name = "start_at")
    val startAt: String? = null,
    @ColumnInfo(name = "end_at")
    val endAt: String? = null,
    @ColumnInfo(name = "latitude")
    val latitude: Double? = null,
    @ColumnInfo(name = "longitude")
    val longitude: Double? = null,
    @ColumnInfo(name = "user_count")
    val userCount: Int? = null,
    @ColumnInfo(name = "user_rating")
    val userRating: Boolean? = null,
    @ColumnInfo(name = "url")
    val url: String? = null,
    @ColumnInfo(name = "rsvp_enabled")
    val rsvpEnabled: Boolean? = null,
    @ColumnInfo(name = "price")
    val price: String? = null,
    @ColumnInfo(name = "capacity")
    val capacity: Int? = null,
    @ColumnInfo(name = "directions")
    val directions: String? = null,
    @ColumnInfo(name = "cta_url")
    val ctaUrl: String? = null,
    @ColumnInfo(name = "cta_label")
    val ctaLabel: String? = null,
    @ColumnInfo(name = "company_id")
    val companyId: Long? = null,
    @ColumnInfo(name = "company_uuid")
    val companyUuid: String? = null,
    @ColumnInfo(name = "company_name")
    val companyName: String? = null,
    @ColumnInfo(name = "remind_at")
    val remindAt: String? = null,
    @ColumnInfo(name = "display_at")
    val displayAt: String? = null,
    @ColumnInfo(name = "display_end")
    val displayEnd: String? = null,
    @ColumnInfo(name = "created_at")
    val createdAt: String? = null,
    @ColumnInfo(name = "updated_at")
    val updatedAt: String? = null,
    @ColumnInfo(name = "deleted_at")
    val deletedAt: String? = null,
    @ColumnInfo(name = "is_published")
    val isPublished: Boolean? = null
) {
    /**
     * A missing post or id is stored as id 0 and an empty uuid.
     */
    constructor(event: Event) : this(
        id = event.data?.id ?: 0L,
        uuid = event.data?.uuid.orEmpty(),
        title = event.data?.title,
        subtitle = event.data?.subtitle,
        description = event.data?.description,
        imageUrl = event.data?.imageUrl,
        address_1 = event.data?.address_1,
        address_2 = event.data?.address_2,
        city = event.data?.city,
        state = event.data?.state,
        zipcode = event.data?.zipcode,
        postalCode = event.data?.postalCode,
        streetNumber = event.data?.streetNumber,
        route = event.data?.route,
        locality = event.data?.locality,
        administrativeArea_1 = event.data?.administrativeArea_1,
        administrativeArea_2 = event.data?.administrativeArea_2,
        country = event.data?.country,
        countryCode = event.data?.countryCode,
        formattedAddress = event.data?.formattedAddress,
        placeId = event.data?.placeId,
        currencyType = event.data?.currencyType,
        slug = event.data?.slug,
        locale = event.data?.locale,
        phoneNumber = event.data?.phoneNumber,
        startAt = event.data?.startAt,
        endAt = event.data?.endAt,
        latitude = event.data?.latitude,
        longitude = event.data?.longitude,
        userCount = event.data?.userCount,
        userRating = event.data?.userRating,
        url = event.data?.url,
        rsvpEnabled = event.data?.rsvpEnabled,
        price = event.data?.price,
        capacity = event.data?.capacity,
        directions = event.data?.directions,
        ctaUrl = event.data?.ctaUrl,
        ctaLabel = event.data?.ctaLabel,
        companyId = event.data?.companyId,
        companyUuid = event.data?.companyUuid,
        companyName = event.data?.companyName,
        remindAt = event.data?.remindAt,
        displayAt = event.data?.displayAt,
        displayEnd = event.data?.displayEnd,
        createdAt = event.data?.createdAt,
        updatedAt = event.data?.updatedAt,
        deletedAt = event.data?.deletedAt,
        isPublished = event.data?.isPublished
    )

    // Builds the Event by wrapping a freshly made EventPost whose named arguments copy this row
    // column by column, with nothing looked up or derived on the way. The result always holds a
    // non-null post. So an Event that had null data when it was cached does not come back with
    // null data: it comes back with a post carrying id 0 and the uuid it was stored under, and
    // every other field null. Each argument is passed by name with the same name as the column, so
    // a field that is missing here silently falls back to whatever EventPost does for an omitted
    // argument, or fails to compile.
    fun toDataEntity(): Event = Event(
        EventPost(
            id = id,
            uuid = uuid,
            title = title,
            subtitle = subtitle,
            description = description,
            imageUrl = imageUrl,
            address_1 = address_1,
            address_2 = address_2,
            city = city,
            state = state,
            zipcode = zipcode,
            postalCode = postalCode,
            streetNumber = streetNumber,
            route = route,
            locality = locality,
            administrativeArea_1 = administrativeArea_1,
            administrativeArea_2 = administrativeArea_2,
            country = country,
            countryCode = countryCode,
            formattedAddress = formattedAddress,
            placeId = placeId,
            currencyType = currencyType,
            slug = slug,
            locale = locale,
            phoneNumber = phoneNumber,
            startAt = startAt,
            endAt = endAt,
            latitude = latitude,
            longitude = longitude,
            userCount = userCount,
            userRating = userRating,
            url = url,
            rsvpEnabled = rsvpEnabled,
            price = price,
            capacity = capacity,
            directions = directions,
            ctaUrl = ctaUrl,
            ctaLabel = ctaLabel,
            companyId = companyId,
            companyUuid = companyUuid,
            companyName = companyName,
            remindAt = remindAt,
            displayAt = displayAt,
            displayEnd = displayEnd,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt,
            isPublished = isPublished
        )
    )
}
