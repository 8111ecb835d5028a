/*
 * Bridges five callback interfaces to a single captured target object. Each override casts target
 * to the type it needs and forwards the call. Only one override suits a given instance, because
 * the other casts throw ClassCastException when target is of another type. The creator must
 * therefore use the interface that matches the object it passed in. The class keeps no state
 * besides target.
 */
package com.brilatix.modules.main.view

import android.view.MenuItem

import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.modules.openpath.view.OpenpathFragment
import com.brilatix.sso.gecko.presenter.SsoGeckoWebViewPresenter
import com.brilatix.sso.gecko.presenter.SsoGeckoWebViewPresenterGetMessageDelegate

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebExtension

class MainFragmentExternalSyntheticLambda0(val target: Any?) :
    DoubleFunction,
    SynchronizationGuard.CriticalSection<Any?>,
    ActivityResultCallback<Any?>,
    BottomNavigationView.OnNavigationItemSelectedListener,
    GeckoResult.Consumer<Any?> {

    override fun accept(obj: Any?) {
        // A null extension is tolerated: the message delegate is registered only when an extension
        // arrives, under the name given as the second argument.
        val webExt = obj as WebExtension?
        val presenter = target as SsoGeckoWebViewPresenter
        if (webExt != null) {
            webExt.setMessageDelegate(SsoGeckoWebViewPresenterGetMessageDelegate(presenter), "HqoAppJsWorker")
        }
    }

    override fun execute(): Any? {
        val initializer = target as WorkInitializer
        // Every active context loaded from the store goes to the scheduler with 1 as the second
        // argument. An empty store schedules nothing, and the section returns null because it has
        // no result.
        for (context in initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1)
        }
        return null
    }

    override fun invoke(double: Double): Double {
        return Rgb.`$r8$lambda$IntSl_jJJrniYA6DFCtcEZiKFa4`(target as TransferParameters, double)
    }

    override fun onActivityResult(isGranted: Any?) {
        // The callback value is unboxed as a Boolean: true starts the SDK through the presenter,
        // and false shows the NO_LOCATION warning instead.
        val granted = isGranted as Boolean
        val fragment = target as OpenpathFragment
        if (granted) {
            fragment.presenter.startUpOpenpathSdk()
        } else {
            fragment.showPermissionAlert(WarningAlertType.NO_LOCATION)
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val fragment = target as MainFragment
        fragment.presenter.handleBottomNavigationClick(menuItem.itemId)
        // After the item id goes to the presenter, returning true reports the selection as
        // handled.
        return true
    }
}
