/*
 * Flattens one universal content item into a Room row of the universal_content table and rebuilds
 * the response shape from it. The secondary constructor takes the item from response.data?.content
 * unless a content argument is passed, and copies its fields one to one. It also derives a
 * ClaimsDetailsDb keyed by the same uuid, and splits the navigation command into its type name,
 * its value and four option columns. claimsDetails is marked @Ignore, so Room writes no column for
 * it, and it holds only what the constructor was given. toDataEntity reverses the copy and wraps
 * the result in UniversalContentResponse and UniversalContentData.
 */
package com.brilatix.app.data.homecontent.database.entities.articles.universalcontent

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.CtaType
import com.brilatix.app.data.homecontent.entities.UniversalContent
import com.brilatix.app.data.homecontent.entities.UniversalContentData
import com.brilatix.app.data.homecontent.entities.UniversalContentResponse
import com.brilatix.app.data.navigation.entities.NavigationCommand
import com.brilatix.app.data.navigation.entities.NavigationOptions
import com.brilatix.app.data.navigation.entities.NavigationType

/**
 * The cached content of one universal content item, keyed by its uuid. The claim counts live in
 * claims_details (ClaimsDetailsDb) and are attached on read; the navigation command is stored in
 * flat columns, as in HomeScreenContentDb.
 */
@Entity(tableName = "universal_content")
class UniversalContentDb(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uuid")
    val uuid: String,
    @ColumnInfo(name = "type")
    val type: String? = null,
    @ColumnInfo(name = "title")
    val title: String? = null,
    @ColumnInfo(name = "title_uuid")
    val titleUuid: String? = null,
    @ColumnInfo(name = "subtitle")
    val subtitle: String? = null,
    @ColumnInfo(name = "subtitle_uuid")
    val subtitleUuid: String? = null,
    @ColumnInfo(name = "description")
    val description: String? = null,
    @ColumnInfo(name = "description_uuid")
    val descriptionUuid: String? = null,
    @ColumnInfo(name = "image_url")
    val imageUrl: String? = null,
    @ColumnInfo(name = "image_url_uuid")
    val imageUrlUuid: String? = null,
    @ColumnInfo(name = "start_at")
    val startAt: String? = null,
    @ColumnInfo(name = "end_at")
    val endAt: String? = null,
    @ColumnInfo(name = "display_start_at")
    val displayStartAt: String? = null,
    @ColumnInfo(name = "display_end_at")
    val displayEndAt: String? = null,
    @ColumnInfo(name = "display_calendar_icon")
    val displayCalendarIcon: Boolean? = null,
    @ColumnInfo(name = "cta_type")
    val ctaType: CtaType,
    @ColumnInfo(name = "cta_url")
    val ctaUrl: String? = null,
    @ColumnInfo(name = "cta_url_uuid")
    val ctaUrlUuid: String? = null,
    @ColumnInfo(name = "cta_label")
    val ctaLabel: String? = null,
    @ColumnInfo(name = "cta_label_uuid")
    val ctaLabelUuid: String? = null,
    @ColumnInfo(name = "cta_label_at_capacity")
    val ctaLabelAtCapacity: String? = null,
    @ColumnInfo(name = "cta_label_at_capacity_uuid")
    val ctaLabelAtCapacityUuid: String? = null,
    @ColumnInfo(name = "disable_cta_at_capacity")
    val disableCtaAtCapacity: Boolean? = null,
    @ColumnInfo(name = "cta_display_start_at")
    val ctaDisplayStartAt: String? = null,
    @ColumnInfo(name = "cta_display_end_at")
    val ctaDisplayEndAt: String? = null,
    @ColumnInfo(name = "claimable")
    val claimable: Boolean? = null,
    @ColumnInfo(name = "max_claims_total")
    val maxClaimsTotal: Int? = null,
    @ColumnInfo(name = "max_claims_per_user")
    val maxClaimsPerUser: Int? = null,
    @ColumnInfo(name = "claims_reset_interval")
    val claimsResetInterval: String? = null,
    @ColumnInfo(name = "rsvp_enabled")
    val rsvpEnabled: Boolean? = null,
    @ColumnInfo(name = "capacity")
    val capacity: Int? = null,
    @ColumnInfo(name = "unpublish_at_capacity")
    val unpublishAtCapacity: Boolean? = null,
    @ColumnInfo(name = "attachable_content_uuid")
    val attachableContentUuid: String? = null,
    @ColumnInfo(name = "attachable_company_uuid")
    val attachableCompanyUuid: String? = null,
    @ColumnInfo(name = "attachable_service_uuid")
    val attachableServiceUuid: String? = null,
    @ColumnInfo(name = "attachable_amenity_uuid")
    val attachableAmenityUuid: String? = null,
    @ColumnInfo(name = "attach_secondary_content")
    val attachSecondaryContent: Boolean? = null,
    @ColumnInfo(name = "attach_community_forum")
    val attachCommunityForum: Boolean? = null,
    @ColumnInfo(name = "attach_office_capacity_manager")
    val attachOfficeCapacityManager: Boolean? = null,
    @ColumnInfo(name = "host_company_uuid")
    val hostCompanyUuid: String? = null,
    @ColumnInfo(name = "host_custom_text")
    val hostCustomText: String? = null,
    @ColumnInfo(name = "host_custom_text_uuid")
    val hostCustomTextUuid: String? = null,
    @ColumnInfo(name = "url")
    val url: String? = null,
    @ColumnInfo(name = "url_uuid")
    val urlUuid: String? = null,
    @ColumnInfo(name = "virtual_url")
    val virtualUrl: String? = null,
    @ColumnInfo(name = "virtual_text")
    val virtualText: String? = null,
    @ColumnInfo(name = "virtual_text_uuid")
    val virtualTextUuid: String? = null,
    @ColumnInfo(name = "formatted_address")
    val formattedAddress: String? = null,
    @ColumnInfo(name = "street_number")
    val streetNumber: String? = null,
    @ColumnInfo(name = "route")
    val route: String? = null,
    @ColumnInfo(name = "locality")
    val locality: String? = null,
    @ColumnInfo(name = "administrative_area_1")
    val administrativeArea1: String? = null,
    @ColumnInfo(name = "administrative_area_2")
    val administrativeArea2: String? = null,
    @ColumnInfo(name = "postal_code")
    val postalCode: String? = null,
    @ColumnInfo(name = "country_code")
    val countryCode: String? = null,
    @ColumnInfo(name = "country")
    val country: String? = null,
    @ColumnInfo(name = "place_id")
    val placeId: String? = null,
    @ColumnInfo(name = "latitude")
    val latitude: Double? = null,
    @ColumnInfo(name = "longitude")
    val longitude: Double? = null,
    @ColumnInfo(name = "directions")
    val directions: String? = null,
    @ColumnInfo(name = "directions_uuid")
    val directionsUuid: String? = null,
    @ColumnInfo(name = "virtual_directions")
    val virtualDirections: String? = null,
    @ColumnInfo(name = "virtual_directions_uuid")
    val virtualDirectionsUuid: String? = null,
    @ColumnInfo(name = "locale")
    val locale: String? = null,
    @ColumnInfo(name = "price")
    val price: String? = null,
    @ColumnInfo(name = "currency_type")
    val currencyType: String? = null,
    @ColumnInfo(name = "building_uuid")
    val buildingUuid: String? = null,
    @ColumnInfo(name = "created_at")
    val createdAt: String? = null,
    @ColumnInfo(name = "updated_at")
    val updatedAt: String? = null,
    @ColumnInfo(name = "deleted_at")
    val deletedAt: String? = null,
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "description_title_uuid")
    val descriptionTitleUuid: String? = null,
    @Ignore
    val claimsDetails: ClaimsDetailsDb? = null,
    @ColumnInfo(name = "host_company_name")
    val hostCompanyName: String? = null,
    @ColumnInfo(name = "rich_description")
    val richDescription: String? = null,
    @ColumnInfo(name = "navigation_command_type")
    val navigationCommandType: String? = null,
    @ColumnInfo(name = "navigation_command_value")
    val navigationCommandValue: String? = null,
    @ColumnInfo(name = "navigation_command_option_building_uuid")
    val navigationCommandOptionBuildingUuid: String? = null,
    @ColumnInfo(name = "navigation_command_option_uuid")
    val navigationCommandOptionUuid: String? = null,
    @ColumnInfo(name = "navigation_command_option_title")
    val navigationCommandOptionTitle: String? = null,
    @ColumnInfo(name = "navigation_command_option_url")
    val navigationCommandOptionUrl: String? = null,
    @ColumnInfo(name = "image_alt_text")
    val imageAltText: String? = null
) {
    /**
     * A response without content stores an empty uuid, id 0 and CtaType.NONE.
     */
    constructor(response: UniversalContentResponse, content: UniversalContent? = response.data?.content) : this(
        uuid = content?.uuid.orEmpty(),
        type = content?.type,
        title = content?.title,
        titleUuid = content?.titleUuid,
        subtitle = content?.subtitle,
        subtitleUuid = content?.subtitleUuid,
        description = content?.description,
        descriptionUuid = content?.descriptionUuid,
        imageUrl = content?.imageUrl,
        imageUrlUuid = content?.imageUrlUuid,
        startAt = content?.startAt,
        endAt = content?.endAt,
        displayStartAt = content?.displayStartAt,
        displayEndAt = content?.displayEndAt,
        displayCalendarIcon = content?.displayCalendarIcon,
        ctaType = content?.ctaType ?: CtaType.NONE,
        ctaUrl = content?.ctaUrl,
        ctaUrlUuid = content?.ctaUrlUuid,
        ctaLabel = content?.ctaLabel,
        ctaLabelUuid = content?.ctaLabelUuid,
        ctaLabelAtCapacity = content?.ctaLabelAtCapacity,
        ctaLabelAtCapacityUuid = content?.ctaLabelAtCapacityUuid,
        disableCtaAtCapacity = content?.disableCtaAtCapacity,
        ctaDisplayStartAt = content?.ctaDisplayStartAt,
        ctaDisplayEndAt = content?.ctaDisplayEndAt,
        claimable = content?.claimable,
        maxClaimsTotal = content?.maxClaimsTotal,
        maxClaimsPerUser = content?.maxClaimsPerUser,
        claimsResetInterval = content?.claimsResetInterval,
        rsvpEnabled = content?.rsvpEnabled,
        capacity = content?.capacity,
        unpublishAtCapacity = content?.unpublishAtCapacity,
        attachableContentUuid = content?.attachableContentUuid,
        attachableCompanyUuid = content?.attachableCompanyUuid,
        attachableServiceUuid = content?.attachableServiceUuid,
        attachableAmenityUuid = content?.attachableAmenityUuid,
        attachSecondaryContent = content?.attachSecondaryContent,
        attachCommunityForum = content?.attachCommunityForum,
        attachOfficeCapacityManager = content?.attachOfficeCapacityManager,
        hostCompanyUuid = content?.hostCompanyUuid,
        hostCustomText = content?.hostCustomText,
        hostCustomTextUuid = content?.hostCustomTextUuid,
        url = content?.url,
        urlUuid = content?.urlUuid,
        virtualUrl = content?.virtualUrl,
        virtualText = content?.virtualText,
        virtualTextUuid = content?.virtualTextUuid,
        formattedAddress = content?.formattedAddress,
        streetNumber = content?.streetNumber,
        route = content?.route,
        locality = content?.locality,
        administrativeArea1 = content?.administrativeArea1,
        administrativeArea2 = content?.administrativeArea2,
        postalCode = content?.postalCode,
        countryCode = content?.countryCode,
        country = content?.country,
        placeId = content?.placeId,
        latitude = content?.latitude,
        longitude = content?.longitude,
        directions = content?.directions,
        directionsUuid = content?.directionsUuid,
        virtualDirections = content?.virtualDirections,
        virtualDirectionsUuid = content?.virtualDirectionsUuid,
        locale = content?.locale,
        price = content?.price,
        currencyType = content?.currencyType,
        buildingUuid = content?.buildingUuid,
        createdAt = content?.createdAt,
        updatedAt = content?.updatedAt,
        deletedAt = content?.deletedAt,
        id = content?.id ?: 0L,
        descriptionTitleUuid = content?.descriptionTitleUuid,
        claimsDetails = content?.claimsDetails?.let { ClaimsDetailsDb(content.uuid.orEmpty(), it.count, it.userCount, it.status?.status, it.isClaimable) },
        hostCompanyName = content?.hostCompanyName,
        richDescription = content?.richDescription,
        navigationCommandType = content?.navigationCommand?.type?.type,
        navigationCommandValue = content?.navigationCommand?.value,
        navigationCommandOptionBuildingUuid = content?.navigationCommand?.options?.buildingUuid,
        navigationCommandOptionUuid = content?.navigationCommand?.options?.uuid,
        navigationCommandOptionTitle = content?.navigationCommand?.options?.title,
        navigationCommandOptionUrl = content?.navigationCommand?.options?.url,
        imageAltText = content?.imageAltText
    )

    // Copies every column back into a new UniversalContent and wraps it in UniversalContentData
    // and then UniversalContentResponse. claimsDetails is converted only when this instance
    // carries one. The navigation command is rebuilt only if its type column or its value column
    // is non-null. When it is rebuilt, it always gets a NavigationOptions object, even if all four
    // option columns are null. So a command stored with null type and value but an options url
    // comes back as no command at all, while a command whose options were null comes back with an
    // options object full of nulls. The type is looked up again by name through
    // NavigationType.forTypeName.
    fun toDataEntity(): UniversalContentResponse = UniversalContentResponse(
        UniversalContentData(
            UniversalContent(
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
                    claimsDetails = claimsDetails?.toDataEntity(),
                    hostCompanyName = hostCompanyName,
                    richDescription = richDescription,
                    imageAltText = imageAltText,
                    navigationCommand = if (navigationCommandType == null && navigationCommandValue == null) null else NavigationCommand(
                        type = NavigationType.forTypeName(navigationCommandType),
                        value = navigationCommandValue,
                        options = NavigationOptions(
                            uuid = navigationCommandOptionUuid,
                            buildingUuid = navigationCommandOptionBuildingUuid,
                            url = navigationCommandOptionUrl,
                            title = navigationCommandOptionTitle
                        )
                    )
            )
        )
    )
}
