/*
 * Empties the view's utility buttons, then runs the optional callback.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.theme.ThemeEntity
import kotlin.Unit

internal suspend fun clearUtilityButtons(
    presenter: HomePresenter,
    themeResource: Resource<ThemeEntity>,
    isGecinaBuilding: Boolean,
    callback: (() -> Unit)?
): Unit? {
    // With no theme data the view is left untouched, but the callback still runs.
    themeResource.data
        ?.let { presenter.view?.setUtilityButtons(arrayListOf(), it, isGecinaBuilding) }
    return callback?.invoke()
}
