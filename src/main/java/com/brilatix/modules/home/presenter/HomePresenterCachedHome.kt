/*
 * Shows cached home content by pushing the theme and categories to the view, then checking whether
 * the building UUID is in a string-array resource and passing that flag, with the theme, to
 * setUtilityButtons.
 */
package com.brilatix.modules.home.presenter

import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity

/**
 * Displays cached home screen content: building theme, categories and utility buttons.
 */
fun HomePresenter.applyCachedHomeScreen(
    theme: ThemeEntity,
    homeScreenItems: List<CategoryDataEntity>,
    utilityButtons: List<TraitEntity>,
    buildingUuid: String
) {
    view?.setBuildingData(theme)
    view?.setCategories(homeScreenItems)
    val buildingUuids = `$InternalALPlugin`.getStringArray(context.resources, R.array.gecina_buildings_uuids)
    // This is an exact string match, so an unlisted UUID or an empty array gives false.
    val isGecinaBuilding = buildingUuids.contains(buildingUuid)
    setUtilityButtons(
        utilityButtons,
        theme,
        isGecinaBuilding
    )
    return
}
