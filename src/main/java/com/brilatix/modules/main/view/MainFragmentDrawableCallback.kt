/*
 * Receives the logo bitmap and hands it to the presenter's splash screen, passing null for the
 * first image.
 */
package com.brilatix.modules.main.view

import android.graphics.Bitmap

import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.main.entities.BranchDeepLink

class MainFragmentDrawableCallback(
    private val fragment: MainFragment,
    private val selectedManually: Boolean,
    private val entity: ThemeEntity,
    private val deepLinkParams: BranchDeepLink
): (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        // True when the theme's header image URL is null or empty.
        fragment.presenter.openSplash(
            null,
            bitmap,
            selectedManually,
            entity.homeHeaderImageUrl.isNullOrEmpty(),
            deepLinkParams
        )
    }
}
