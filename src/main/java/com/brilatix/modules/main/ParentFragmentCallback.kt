/*
 * Operations a parent screen exposes to receive buildings, the default building and user info, and
 * to toggle the hamburger button.
 */
package com.brilatix.modules.main

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.userinfo.UserInfoEntity

interface ParentFragmentCallback {
    fun setDefaultBuilding(building: BuildingEntity)
    fun updateDefaultBuilding()
    fun setBuildings(buildings: List<BuildingEntity>)
    fun setUserInfo(info: UserInfoEntity)
    fun enableDrawerHamburgerButton(enable: Boolean)
}
