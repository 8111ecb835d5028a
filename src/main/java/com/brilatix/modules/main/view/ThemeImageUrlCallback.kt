/*
 * Acts as a one-argument function taking an image path. It builds a ThemeProviderFactory from the
 * theme settings, turns the path into a full image URL and loads it as a bitmap. Success and error
 * callbacks both receive the same factory, fragment, manual-selection flag, entity and deep link
 * params.
 */
package com.brilatix.modules.main.view

import android.content.Context
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.utils.extensions.ThemeEntityLoadCallback
import com.brilatix.utils.themeprovider.ThemeProviderFactory

/**
 * themeEntity only configures the factory, while entity is handed on to the result callbacks.
 */
class ThemeImageUrlCallback(
    private val context: Context,
    private val themeEntity: ThemeEntity,
    private val isRefreshHomeScreenUiEnabled: Boolean,
    private val isAdminControlledTheme: Boolean,
    private val fragment: MainFragment,
    private val selectedManually: Boolean,
    private val entity: ThemeEntity,
    private val deepLinkParams: BranchDeepLink
): (String) -> Unit {
    override fun invoke(url: String) {
        // A new factory is built on each call and shared by both result callbacks.
        val themeProviderFactory = ThemeProviderFactory(
            context,
            themeEntity,
            isRefreshHomeScreenUiEnabled,
            isAdminControlledTheme
        )

        val iconUrl = "https://images.example/%s".format(url)

        loadImageAsBitmap(
            context,
            iconUrl,
            ThemeEntityLoadCallback,
            ThemeImageSuccessCallback(
                themeProviderFactory,
                isRefreshHomeScreenUiEnabled,
                fragment,
                selectedManually,
                entity,
                deepLinkParams
            ),
            ThemeImageErrorCallback(
                themeProviderFactory,
                isRefreshHomeScreenUiEnabled,
                fragment,
                selectedManually,
                entity,
                deepLinkParams
            )
        )
    }
}
