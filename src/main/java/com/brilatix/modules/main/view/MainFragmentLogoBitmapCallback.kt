/*
 * Pairs a bitmap loaded earlier with the logo bitmap received later and asks the presenter to open
 * the splash screen.
 */
package com.brilatix.modules.main.view

import android.graphics.Bitmap

import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.main.entities.BranchDeepLink

class MainFragmentLogoBitmapCallback(
    private val bitmap: Bitmap,
    private val fragment: MainFragment,
    private val selectedManually: Boolean,
    private val entity: ThemeEntity,
    private val deepLinkParams: BranchDeepLink
): (Bitmap?) -> Unit {
    override fun invoke(logoBitmap: Bitmap?) {
        // The earlier bitmap goes first and the logo, which may be null, goes second.
        fragment.presenter.openSplash(
            bitmap,
            logoBitmap,
            selectedManually,
            entity.homeHeaderImageUrl.isNullOrEmpty(),
            deepLinkParams
        )
    }
}
