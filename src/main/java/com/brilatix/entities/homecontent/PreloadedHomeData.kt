/*
 * Bundles user info, buildings and theme, all nullable and reassignable, into a Parcelable
 * generated by @Parcelize so it can pass between Android components.
 */
package com.brilatix.entities.homecontent

import android.os.Parcelable
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PreloadedHomeData(
    var userInfo: UserInfoEntity?,
    var buildings: List<BuildingEntity>?,
    var theme: ThemeEntity?
) : Parcelable
