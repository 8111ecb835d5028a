/*
 * Restarts a Compose screen during recomposition. classId 0 casts the fragment to HidFragment and
 * calls LoadingScreen, and any other value casts it to HidWalletFragment and calls CardScreen.
 */
package com.brilatix.mobileaccess.modules.hid.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.mobileaccess.modules.hidwallet.view.HidWalletFragment

// Recomposition restart for a fragment screen; classId picks the fragment and screen.
class HidFragmentLambda11(val fragment: BaseFragment, val changedFlags: Int, private val classId: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A fragment whose type does not match its classId makes the cast throw
        // ClassCastException.
        when(classId) {
            // The stored flags get bit 1 set and pass through updateChangedFlags before reaching
            // the screen.
            0 -> {
                (fragment as HidFragment).LoadingScreen(composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                (fragment as HidWalletFragment).CardScreen(composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
