/*
 * Produces values on demand for several screens. Each id casts target to a different type and
 * either builds an object, reads a dimension or runs a side effect. Side-effect branches return
 * Unit, so every branch yields a value of type Any?. A mismatched id and target type throws
 * ClassCastException at call time.
 */
package com.brilatix.modules.main.view

import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.modules.opensourcelicenses.adapter.OpenSourceLicensesAdapter
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment
import com.brilatix.modules.password.di.DaggerPasswordComponent
import com.brilatix.modules.password.di.PasswordComponent
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.signup.verify.di.DaggerVerifyAccountComponent
import com.brilatix.modules.signup.verify.di.VerifyAccountComponent
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import com.brilatix.modules.spotlight.view.SpotlightFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment
import com.brilatix.sso.gecko.presenter.SsoGeckoWebViewPresenter
import com.brilatix.utils.extensions.getToolBarHeight

import kotlin.io.`TextStreamsKt$$ExternalSyntheticLambda0`

// Shared supplier holder; classId selects which lazy value or action is produced.
class MainFragmentSupplier(private val target: Any, private val classId: Int): () -> Any? {
    /**
     * Ids 0 to 6 are listed; any other id treats target as an array and returns its iterator.
     */
    override fun invoke(): Any? = when (classId) {
        // The drawer's start margin, read from resources in pixels.
        0 -> (target as MainFragment).resources.getDimensionPixelSize(com.brilatix.R.dimen.main_drawer_start_margin)
        1 -> {
            val fragment = target as OpenSourceLicensesFragment
            // Every call builds a new adapter; nothing here caches it.
            OpenSourceLicensesAdapter(
                `TextStreamsKt$$ExternalSyntheticLambda0`(fragment, 13),
                fragment.fontsProvider,
                fragment.colorsProvider
            )
        }
        2 -> {
            val fragment = target as PasswordFragment
            val factory: PasswordComponent.Factory = DaggerPasswordComponent.factory()
            // Both component builds need the fragment attached to an activity whose application is
            // an HqoApplication; a detached fragment makes the cast fail.
            factory.create((fragment.activity?.application as HqoApplication).component, fragment)
        }
        3 -> {
            val fragment = target as VerifyAccountFragment
            val factory: VerifyAccountComponent.Factory = DaggerVerifyAccountComponent.factory()
            factory.create((fragment.activity?.application as HqoApplication).component, fragment)
        }
        4 -> (target as SpotlightFragment).requireContext().getToolBarHeight()
        5 -> {
            (target as CombinedWebViewFragment).binding.footerGroup.setVisible(false)
            Unit
        }
        6 -> {
            (target as SsoGeckoWebViewPresenter).miniAppSdkWrapper.handleGetCurrentBuilding()
            Unit
        }
        else -> (target as Array<*>).iterator()
    }
}
