/*
 * Takes a scroll fraction and updates the system bar style and, optionally, the building logo
 * tint.
 */
package com.brilatix.modules.home.view

import android.animation.ArgbEvaluator
import android.graphics.PorterDuff
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.utils.themeprovider.ThemeProvider

private class SystemBarColorListener(
    private val darkOnScroll: Boolean,
    private val navigator: FragmentNavigator,
    private val fromColor: Int?,
    private val toColor: Int?,
    private val themeProvider: ThemeProvider?,
    private val holder: HomeFragmentViewHolder
) : Function1<Float, Unit> {
    override fun invoke(it: Float) {
        when {
            // With darkOnScroll the bar turns dark once the fraction exceeds zero; otherwise it is
            // always dark.
            darkOnScroll -> navigator.setDarkSystemBar(it > 0)
            else -> navigator.setDarkSystemBar(true)
        }

        // Blends the two colors by the fraction, e.g. 0.5 gives the midpoint; the logo is tinted
        // only when both colors exist and the theme enables it.
        if (fromColor != null && toColor != null) {
            (ArgbEvaluator().evaluate(it, fromColor, toColor) as Int).let { color ->
                if (themeProvider?.isTintToolbarBuildingLogoEnabled() == true) {
                    holder.homeScreenBuildingLogo?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }
}
