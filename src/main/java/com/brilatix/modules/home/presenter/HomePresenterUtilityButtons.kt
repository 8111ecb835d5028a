/*
 * Filters, caps and shows utility buttons. Traits are sorted by order, and MAC or LiveSafe
 * call-to-action buttons are removed when those features are off. The list is then cut to a
 * style-dependent maximum and handed to the view on the main thread.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.theme.UtilityButtonShapeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.livesafe.utils.LivesafeImplementationChecker
import com.brilatix.modules.home.adapter.utilitybuttons.UtilityButtonStyle
import kotlinx.coroutines.CoroutineScope

suspend fun HomePresenter.loadUtilityButtons(
    scope: CoroutineScope,
    traitEntities: List<TraitEntity>,
    themeEntity: ThemeEntity,
    isGecinaBuilding: Boolean
) {
    val sortedTraits = traitEntities.sortedBy { it.order }
    // The sorted result is copied into a mutable list so that removeIf can drop entries below.
    val sortedUtilButtons = sortedTraits.toMutableList()

    // Removes all MAC-related buttons if MAC is not enabled
    if (sharedPreferences.getInt("macImplementationEnabled", 0) == 0) {
        sortedUtilButtons.removeIf { it.isMacCtaButton }
    }
    if (!LivesafeImplementationChecker().isOperationalImplementation) {
        sortedUtilButtons.removeIf { it.isLivesafeCtaButton }
    }
    // The cap is 5 or 9, chosen by whether the grid style applies: either a set shape style that
    // is GRID, or, with no shape set, an admin-controlled theme whose shape is Grid.
    val maximumNumberUtilityButtons = getIfOrElse(
        (isUtilityButtonShapeSet()
            && getUtilityButtonShapesStyle() == UtilityButtonStyle.GRID)
            || (!isUtilityButtonShapeSet()
                && isAdminControlledTheme()
                && themeEntity.utilityButtonShape == UtilityButtonShapeEntity.Grid),
        5,
        9
    )
    // Without the size check, subList would throw on a shorter list. With 12 buttons and a cap of
    // 9, it keeps indices 0 to 8.
    val displayedUtilityButtons = if (sortedUtilButtons.size >= maximumNumberUtilityButtons) {
        sortedUtilButtons.subList(0, maximumNumberUtilityButtons)
    } else {
        sortedUtilButtons
    }.toMutableList()
    scope.inMain {
        view?.setUtilityButtons(
            items = displayedUtilityButtons,
            themeEntity = themeEntity,
            isGecinaBuilding = isGecinaBuilding
        )
    }
}
