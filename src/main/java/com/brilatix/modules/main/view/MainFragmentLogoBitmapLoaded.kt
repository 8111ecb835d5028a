/*
 * Handles a finished bitmap load by keeping the bitmap and requesting the logo next, so both
 * images reach the splash screen through MainFragmentLogoBitmapCallback. It differs from
 * MainFragmentDrawableLoaded only in carrying its input forward.
 */
package com.brilatix.modules.main.view

import android.graphics.Bitmap

import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.utils.themeprovider.ThemeProviderFactory

class MainFragmentLogoBitmapLoaded(
    private val themeProvider: ThemeProviderFactory,
    private val isRefreshHomeScreenUiEnabled: Boolean,
    private val fragment: MainFragment,
    private val selectedManually: Boolean,
    private val entity: ThemeEntity,
    private val deepLinkParams: BranchDeepLink
): (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // The refresh flag is passed through unchanged.
        themeProvider.getLogoBitmap(
            MainFragmentLogoBitmapCallback(
                bitmap,
                fragment,
                selectedManually,
                entity,
                deepLinkParams
            ),
            isRefreshHomeScreenUiEnabled
        )
    }
}
