/*
 * Handles a finished drawable load by ignoring the drawable and asking the theme provider for the
 * logo bitmap. It chains into MainFragmentDrawableCallback, which opens the splash without the
 * other image.
 */
package com.brilatix.modules.main.view

import android.graphics.drawable.Drawable

import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.utils.themeprovider.ThemeProviderFactory

class MainFragmentDrawableLoaded(
    private val themeProvider: ThemeProviderFactory,
    private val isRefreshHomeScreenUiEnabled: Boolean,
    private val fragment: MainFragment,
    private val selectedManually: Boolean,
    private val entity: ThemeEntity,
    private val deepLinkParams: BranchDeepLink
): (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        // The refresh flag is forwarded to getLogoBitmap unchanged.
        themeProvider.getLogoBitmap(
            MainFragmentDrawableCallback(
                fragment,
                selectedManually,
                entity,
                deepLinkParams
            ),
            isRefreshHomeScreenUiEnabled
        )
    }
}
