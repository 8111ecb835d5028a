/*
 * Passes the theme to the view as building data, returning null without a view.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.entities.theme.ThemeEntity

internal suspend fun setBuildingData(presenter: HomePresenter, entity: ThemeEntity) = presenter.view?.setBuildingData(entity)
