/*
 * Maps category info to tracking content-type names and decides whether a trait needs a
 * connection, reading only the entities' own fields.
 */
package com.brilatix.utils.entities

import com.brilatix.app.data.track.entities.v1.TrackEventV1ContentType
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.HomeContentTypeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.articleview.ArticleType
import com.brilatix.modules.home.ModuleRoutes

fun CategoryInfoEntity.getContentTypeForTracking(): String? {
    // True when type is null or blank; both when-expressions below are evaluated before
    // getIfOrElse chooses between them.
    val useTrackingType = type.isNullOrBlank()

    return getIfOrElse(
        useTrackingType,
        when (contentType) {
            HomeContentTypeEntity.OFFER -> TrackEventV1ContentType.DEAL.displayName
            HomeContentTypeEntity.EVENT_POST -> TrackEventV1ContentType.EVENT.displayName
            HomeContentTypeEntity.POST -> TrackEventV1ContentType.POST.displayName
            else -> type
        },
        when (type) {
            ArticleType.OFFER.typeName -> TrackEventV1ContentType.DEAL.displayName
            ArticleType.EVENT_POST.typeName -> TrackEventV1ContentType.EVENT.displayName
            ArticleType.POST.typeName -> TrackEventV1ContentType.POST.displayName
            else -> type
        }
    )
}

fun TraitEntity.isConnectionRequired(): Boolean {
    // Only these two cases skip the connection; any other type, including null, requires one.
    return when {
        type == "V1_SEE_LIST_TYPE" -> false
        type == "NATIVE" && route == ModuleRoutes.MOBILE_ACCESS.routeName -> false
        else -> true
    }
}
