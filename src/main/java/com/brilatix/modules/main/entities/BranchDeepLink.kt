/*
 * Holds the parameters of a deep link parsed from JSON by Moshi, mapping prefixed keys onto typed
 * properties that can also travel through Java serialization.
 */
package com.brilatix.modules.main.entities

import com.brilatix.app.data.navigation.entities.NavigationCommand
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates the adapter at compile time; a key absent from the JSON takes the constructor
 * default, so most fields become null, refereeUuid becomes an empty string and the four non-null
 * booleans become false, while an explicit JSON null for those non-null fields makes the adapter
 * throw. The backslash in "\$marketing_title" only stops Kotlin string templating, so that JSON
 * key begins with a dollar sign. Java serialization succeeds only if every non-null nested value
 * is serializable too.
 */
@JsonClass(generateAdapter = true)
data class BranchDeepLink(
    @Json(name = "\$marketing_title") val marketingTitle: String? = null,
    @Json(name = "~creation_source") val creationSource: Long? = null,
    @Json(name = "+click_timestamp") val clickTimestamp: Long? = null,
    @Json(name = "~feature") val feature: String? = null,
    @Json(name = "~marketing") val marketing: Boolean? = null,
    @Json(name = "~id") val id: Long? = null,
    @Json(name = "\$one_time_use") val oneTimeUse: Boolean? = null,
    @Json(name = "~referring_link") val referringLink: String? = null,
    @Json(name = "building_uuid") val buildingUuid: String? = null,
    @Json(name = "building_uuids") val buildingUuids: List<String>? = null,
    @Json(name = "content_uuid") val contentUuid: String? = null,
    @Json(name = "content_type") val contentType: String? = null,
    @Json(name = "referee_uuid") val refereeUuid: String = "",
    @Json(name = "referral") val referral: Boolean? = null,
    @Json(name = "app_install") val appInstall: Boolean? = null,
    @Json(name = "+is_first_session") val isFirstSession: Boolean = false,
    @Json(name = "+clicked_branch_link") val clickedBranchLink: Boolean = false,
    @Json(name = "screen") val screen: DeepLinkScreen? = null,
    @Json(name = "amenity_uuid") val amenityUuid: String? = null,
    @Json(name = "+match_guaranteed") val matchGuaranteed: Boolean = false,
    @Json(name = "sdk_module") val sdkModule: BranchSdkModule? = null,
    @Json(name = "vertical_module") val verticalModule: BranchVerticalModule? = null,
    @Json(name = "action") val action: BranchActions? = null,
    @Json(name = "navigation_command") val navigationCommand: NavigationCommand? = null,
    @Json(name = "is_notification_navigation_command") val isNotificationNavigationCommand: Boolean = false,
    @Json(name = "open?_branch_referrer") val openBranchReferrer: String? = null
) : Serializable
