/*
 * Prepares the splash screen once its view exists. It sets or clears the default background, then
 * reads the fragment arguments to choose a background source, launch the bottom logo, and store
 * the first-load flag, deep link parameters and preloaded home data on the fragment. Background
 * and logo work is launched on the main dispatcher, not awaited. Finally the JWT upgrade runs with
 * the deep link and info check as its callback.
 */
package com.brilatix.modules.splash.v1.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.brilatix.R
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.main.entities.BranchDeepLink
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class ViewCreatedSetup(
    private val view: View?,
    private val fragment: SplashV1Fragment
) {
    suspend operator fun invoke(scope: CoroutineScope, hideDefaultSplashImage: Boolean) {
        // Failures here, such as requireContext throwing on a detached fragment, are logged and do
        // not stop the rest of setup.
        try {
            view?.findViewById<ImageView>(R.id.splash_bg_image)
                ?.setImageDrawable(
                    hideDefaultSplashImage.resolveIfOrElse(
                        trueStatement = { null as? Drawable },
                        falseStatement = {
                            AppCompatResources.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_default_app_bg
                            )
                        }
                    )
                )
        } catch (t: Throwable) {
            Timber.e(t, "Unable to set image drawable")
        }

        // apply returns the bundle itself, so the trailing checkSavedImage with loadInfo false
        // runs only when the fragment has no arguments.
        fragment.arguments?.apply {
            // Without a passed background bitmap or image view, fall back to the saved image
            (if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                getParcelable("backroundBitmap", Bitmap::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable("backroundBitmap") as? Bitmap
            })?.let { bitmap ->
                view?.findViewById<ImageView>(R.id.splash_bg_image)?.let { bgImageView ->
                    fragment.defaultCoroutinesScope.coLaunchCoroutine(
                        dispatcher = fragment.defaultDispatchersProvider.main,
                        block = SetBackgroundBitmap(fragment, bgImageView, bitmap)::invoke
                    )
                }
            } ?: fragment.checkSavedImage(
                view,
                hideDefaultSplashImage,
                fragment.arguments?.getBoolean("extra_is_empty_background_bitmap", false) ?: false
            )

            // Launched whether or not a background was found; SetBottomLogo does nothing if no
            // logo is stored.
            fragment.defaultCoroutinesScope.coLaunchCoroutine(
                dispatcher = fragment.defaultDispatchersProvider.main,
                block = SetBottomLogo(fragment, this)::invoke
            )

            fragment.isFirstLoad = getBoolean("isFirstLoad", false)
            fragment.deeplinkParams = fragment.arguments?.getSerializableExtra(
                BranchDeepLink::class.java,
                "deeplink_params"
            )
        } ?: fragment.checkSavedImage(
            view,
            hideDefaultSplashImage,
            loadInfo = false
        )

        // Null when there are no arguments or no stored value.
        fragment.preloadedHomeData = fragment.arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("preloaded_home_data", PreloadedHomeData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("preloaded_home_data") as? PreloadedHomeData
            }
        }

        // Deep link parameters and preloaded data are assigned before this call, so its callback
        // can read them.
        fragment.presenter.upgradeJwtToken {
            fragment.checkDeeplinkAndLoadInfo()
        }
    }
}
