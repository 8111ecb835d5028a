/*
 * Each property is a getter, so every read goes back to the string or boolean resources and
 * follows the current configuration.
 */
package com.brilatix.app.di.info

import android.content.Context
import com.brilatix.R
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import javax.inject.Inject

/**
 * The brand's customizations, read from its resources.
 */
internal class DefaultModuleCustomizationsProviderImpl @Inject constructor(
    private val context: Context
) : DefaultModuleCustomizationsProvider {

    override val getSupportEmail: String
        get() = context.getString(R.string.support_email)

    override val hasCustomZendeskEmail: Boolean
        get() = context.resources.getBoolean(R.bool.has_custom_zendesk_email)

    override val moduleName: String
        get() = context.getString(R.string.app_name)

    override val hasCustomSplash: Boolean
        get() = context.resources.getBoolean(R.bool.has_custom_splash)

    /**
     * This does not consult hasCustomSplash; it returns the resource value whether or not a custom
     * splash is enabled.
     */
    override val getCustomSplashGifUrl: String
        get() = context.getString(R.string.custom_splash_gif_url)
}
