/*
 * Reads a home content row together with its discounts through a Room relation and converts the
 * pair into a HomeContent. Room fills discounts with every DiscountDb whose content_uuid equals
 * the content row's uuid. toDataEntity copies the content fields one to one, resolves the stored
 * type names into HomeContentType and NavigationType, and maps each discount through
 * DiscountDb.toDataEntity.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.Embedded
import androidx.room.Relation
import com.brilatix.app.data.homecontent.entities.HomeContent
import com.brilatix.app.data.homecontent.entities.HomeContentType
import com.brilatix.app.data.navigation.entities.NavigationCommand
import com.brilatix.app.data.navigation.entities.NavigationType
import com.brilatix.core.utils.extensions.resolveIfOrElse

data class HomeScreenContentWithDiscountsDb(
        @Embedded
        val homeScreenContentDb: HomeScreenContentDb,
        @Relation(
                parentColumn = "uuid",
                entityColumn = "content_uuid"
        )
        val discounts: List<DiscountDb>
) {
        
        /**
         * A content row with no matching discount rows yields a HomeContent with an empty
         * discounts list.
         */
        fun toDataEntity(): HomeContent {
                // The navigation type name is resolved first so that a null result can decide
                // whether a NavigationCommand is built at all.
                val navigationType = NavigationType.forTypeName(homeScreenContentDb.navigationCommandType)
                return HomeContent(
                        uuid = homeScreenContentDb.uuid,
                        type = HomeContentType.forTypeName(homeScreenContentDb.type),
                        title = homeScreenContentDb.title,
                        subTitle = homeScreenContentDb.subTitle,
                        description = homeScreenContentDb.description,
                        imageUrl = homeScreenContentDb.imageUrl,
                        imageAltText = homeScreenContentDb.imageAltText,
                        ctaUrl = homeScreenContentDb.ctaUrl,
                        ctaLabel = homeScreenContentDb.ctaLabel,
                        url = homeScreenContentDb.url,
                        directions = homeScreenContentDb.directions,
                        displayCalendarIcon = homeScreenContentDb.displayCalendarIcon,
                        displayStartAt = homeScreenContentDb.displayStartAt,
                        startAt = homeScreenContentDb.startAt,
                        endAt = homeScreenContentDb.endAt,
                        // No navigation command when the stored type is unknown
                        navigationCommand = (navigationType == null).resolveIfOrElse(
                                { null },
                                {
                                        // The type is looked up again from the same stored name
                                        // and is paired with the stored navigationCommandValue.
                                        NavigationCommand(
                                                NavigationType.forTypeName(homeScreenContentDb.navigationCommandType),
                                                homeScreenContentDb.navigationCommandValue
                                        )
                                }
                        ),
                        discounts = discounts.map { it.toDataEntity() }
                )
        }
}
