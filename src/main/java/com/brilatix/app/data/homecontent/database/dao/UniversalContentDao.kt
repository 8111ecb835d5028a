/*
 * Persists content rows in universal_content, with their claim details kept in a separate
 * claims_details table joined by content uuid. The abstract methods are blocking Room queries and
 * inserts. readResource and saveResource are suspend wrappers that move those calls to the IO
 * dispatcher and combine the two tables. saveResource writes the content row and then its claims
 * row, and readResource reads the content row and then attaches the claims row found under the
 * same uuid. getContents reads universal_content alone and does no claims lookup.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.ClaimsDetailsDb
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Dao
abstract class UniversalContentDao {
    /**
     * REPLACE removes a conflicting row and inserts the new one instead of failing, so saving the
     * same content again overwrites it. The Long is the row id of the inserted row, which
     * saveResource returns.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertContent(content: UniversalContentDb): Long

    /**
     * Also REPLACE, so saveResource can write a claims row on every save without a conflict error
     * when one already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertClaimsDetails(details: ClaimsDetailsDb): Long

    /**
     * Declared non-null, and readResource calls it with no null check, so callers are expected to
     * pass a uuid that has already been saved.
     */
    @Query(value = "select * from universal_content WHERE uuid = :uuid LIMIT 1")
    @Transaction
    abstract fun getContent(uuid: String): UniversalContentDb

    /**
     * LIMIT 1 returns a single row even if several share content_uuid. readResource passes the
     * content row's own uuid.
     */
    @Query(value = "select * from claims_details WHERE content_uuid = :contentUuid LIMIT 1")
    @Transaction
    abstract fun getClaimsDetails(contentUuid: String): ClaimsDetailsDb

    /**
     * Returns every content row as Room builds it. Unlike readResource, it does not query
     * claims_details, so claimsDetails is not filled from that table here.
     */
    @Query(value = "select * from universal_content")
    @Transaction
    abstract fun getContents(): List<UniversalContentDb>

    /**
     * Rebuilds the row field by field so that claimsDetails can be filled from claims_details.
     * Every other field is copied unchanged from the fetched row. Any new column in
     * UniversalContentDb must be added here, or it is lost on read. The blocking queries run on the
     * IO dispatcher, so callers on the main thread are safe.
     */
    suspend fun readResource(contentUuid: String): UniversalContentDb = withContext(Dispatchers.IO) {
        // run makes the fetched row the receiver, so each bare name below reads that row's value,
        // and getClaimsDetails(uuid) queries with the row's uuid. Both queries run inside the same
        // IO block.
        getContent(contentUuid).run {
            UniversalContentDb(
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
                claimsDetails = getClaimsDetails(uuid),
                hostCompanyName = hostCompanyName
            )
        }
    }



    /**
     * Writes the content first, then a matching claims row keyed by the content uuid. A claims row
     * is written even when claimsDetails is null. Its counts and status are then all null, so a
     * later read gets an empty details object rather than an older one. The blocking inserts run on
     * the IO dispatcher.
     */
    suspend fun saveResource(resource: UniversalContentDb): Long = withContext(Dispatchers.IO) {
        // The content row id is kept and returned at the end. The result of the claims insert is
        // discarded.
        val id = insertContent(resource)
        // ClaimsDetailsDb is built from positional arguments, so they must follow its
        // constructor's order: content uuid, count, user count, status, then the claimable flag.
        insertClaimsDetails(
            ClaimsDetailsDb(
                resource.uuid,
                resource.claimsDetails?.count,
                resource.claimsDetails?.userCount,
                resource.claimsDetails?.status,
                resource.claimsDetails?.isClaimable
            )
        )
        // As the last expression of the withContext block, this becomes saveResource's result.
        id
    }
}
