/*
 * Picks one concrete ThemeProvider when constructed and forwards every abstract theming call to
 * it, so callers hold a single object whatever theme is active. An admin-controlled theme takes
 * precedence. Otherwise templateName selects one of three numbered implementations. The
 * constructor's isHomeScreenUIRefreshEnabled goes only to the chosen implementation, while some
 * methods take their own per-call flag. Despite its name it is itself a ThemeProvider subclass,
 * and its inherited getUtilityBackgroundDrawableGecina runs on this object rather than on the
 * delegate.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.Space

import androidx.appcompat.widget.Toolbar

import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.home.adapter.utilitybuttons.UtilityButtonStyle

class ThemeProviderFactory(
    context: Context,
    themeEntity: ThemeEntity,
    isHomeScreenUIRefreshEnabled: Boolean,
    isAdminControlledTheme: Boolean
) : ThemeProvider(context, themeEntity) {

    /**
     * Chosen once during construction and never reassigned, so a later change to the entity does
     * not switch themes.
     */
    private val implementation: ThemeProvider = if (isAdminControlledTheme) {
        ThemeProviderAdminControlled(context, themeEntity, isHomeScreenUIRefreshEnabled)
    } else {
        // The match is exact and case-sensitive. Without the admin flag, "Theme_4" or "theme_1"
        // throws IllegalArgumentException from the constructor, so no instance is ever created.
        when (themeEntity.templateName) {
            "Theme_1" -> ThemeProviderFirst(context, themeEntity, isHomeScreenUIRefreshEnabled)
            "Theme_2" -> ThemeProviderSecond(context, themeEntity, isHomeScreenUIRefreshEnabled)
            "Theme_3" -> ThemeProviderThird(context, themeEntity, isHomeScreenUIRefreshEnabled)
            else -> throw IllegalArgumentException("Unsupportable template name")
        }
    }

    override fun isUtilityButtonWhite(): Boolean = implementation.isUtilityButtonWhite()

    override fun setHamburgerMenuIcon(toolbar: Toolbar) = implementation.setHamburgerMenuIcon(toolbar)

    override fun getCollapsedColorsForIcons(): Pair<Int, Int> = implementation.getCollapsedColorsForIcons()

    override fun getUtilityBackgroundDrawable(utilityButtonsStyleName: UtilityButtonStyle): Drawable =
        implementation.getUtilityBackgroundDrawable(utilityButtonsStyleName)

    override fun getUtilityTextColor(): Int = implementation.getUtilityTextColor()

    override fun getUtilityIconColor(): Int = implementation.getUtilityIconColor()

    /**
     * placeholder keeps the null default declared in ThemeProvider, so callers may omit it.
     */
    override fun setLogoDrawable(
        view: ImageView,
        viewSpace: Space,
        placeholder: Bitmap?,
        isHomeScreenUIRefreshEnabled: Boolean
    ) =
        implementation.setLogoDrawable(view, viewSpace, placeholder, isHomeScreenUIRefreshEnabled)

    override fun setPortfolioLogoDrawable(view: ImageView) =
        implementation.setPortfolioLogoDrawable(view)

    /**
     * Here isHomeScreenUIRefreshEnabled defaults to false through the base declaration,
     * independent of the flag this object was constructed with.
     */
    override fun getLogoBitmap(action: (Bitmap?) -> Unit, isHomeScreenUIRefreshEnabled: Boolean) =
        implementation.getLogoBitmap(action, isHomeScreenUIRefreshEnabled)

    override fun isTintToolbarBuildingLogoEnabled(): Boolean =
        implementation.isTintToolbarBuildingLogoEnabled()

    override fun isNeedChangeToolbar(): Boolean = implementation.isNeedChangeToolbar()

    override fun getCollapsedColorsForLogo(isHomeScreenUIRefreshEnabled: Boolean): Pair<Int?, Int?> =
        implementation.getCollapsedColorsForLogo(isHomeScreenUIRefreshEnabled)

    override fun setHeaderBackground(view: ImageView, isBuildingManuallySwitch: Boolean) =
        implementation.setHeaderBackground(view, isBuildingManuallySwitch)

    override fun getPromoPostsSwipeHintBackground(): Drawable =
        implementation.getPromoPostsSwipeHintBackground()
}
