/*
 * Declares what each home-screen theme must supply: the toolbar and hamburger icon, building and
 * portfolio logos, the header background, utility button colors and drawables, and the promo posts
 * swipe hint. Subclasses get the Context and a ThemeEntity. The entity is only a constructor
 * parameter here and is not stored, so a subclass that needs it must keep its own reference. One
 * concrete helper builds a fixed rounded utility background from shared resources.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.Space

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.brilatix.R
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.home.adapter.utilitybuttons.UtilityButtonStyle

abstract class ThemeProvider(
    protected val context: Context,
    themeEntity: ThemeEntity
) {

    abstract fun isUtilityButtonWhite(): Boolean

    abstract fun setHamburgerMenuIcon(toolbar: Toolbar)

    abstract fun getCollapsedColorsForLogo(isHomeScreenUIRefreshEnabled: Boolean): Pair<Int?, Int?>

    abstract fun getCollapsedColorsForIcons(): Pair<Int, Int>

    abstract fun getUtilityBackgroundDrawable(utilityButtonsStyleName: UtilityButtonStyle): Drawable

    abstract fun getUtilityTextColor(): Int

    abstract fun getUtilityIconColor(): Int

    /**
     * The null default for placeholder is inherited by every override, because Kotlin overrides
     * cannot redeclare default values.
     */
    abstract fun setLogoDrawable(view: ImageView, viewSpace: Space, placeholder: Bitmap? = null, isHomeScreenUIRefreshEnabled: Boolean)

    abstract fun setPortfolioLogoDrawable(view: ImageView)

    /**
     * The logo arrives through the callback rather than as a return value, and the bitmap passed
     * to it may be null.
     */
    abstract fun getLogoBitmap(action: (Bitmap?) -> Unit, isHomeScreenUIRefreshEnabled: Boolean = false)

    abstract fun isTintToolbarBuildingLogoEnabled(): Boolean

    abstract fun isNeedChangeToolbar(): Boolean

    abstract fun setHeaderBackground(view: ImageView, isBuildingManuallySwitch: Boolean)

    abstract fun getPromoPostsSwipeHintBackground(): Drawable

    fun getUtilityBackgroundDrawableGecina(): Drawable {
        // Both gradient stops use the same navy color, so the TL_BR gradient draws as a solid
        // fill, and only the corner radius shapes it.
        return GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                ContextCompat.getColor(context, R.color.gecina_navy_background),
                ContextCompat.getColor(context, R.color.gecina_navy_background)
            )
        ).apply {
            cornerRadius = context.resources.getDimension(R.dimen.module_radius_v1)
        }
    }

    companion object {
        const val WIDTH_DIVIDER = 4.2
    }
}
