/*
 * Closes the haptic samples screen by finishing the activity that hosts the injected fragment.
 */
package com.brilatix.modules.locallogger.haptic.router

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.modules.locallogger.haptic.contract.HapticSamplesContract
import com.brilatix.modules.locallogger.haptic.view.HapticSamplesFragment
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class HapticSamplesRouter @Inject constructor(
    private val fragment: HapticSamplesFragment
) : HapticSamplesContract.Router {
    override fun finish() {
        // Does nothing once the fragment is detached, because activity is then null.
        fragment.activity?.finish()
    }
}
