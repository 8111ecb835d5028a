/*
 * Closes the stop screen by finishing the activity that hosts the injected fragment; if the
 * fragment has no activity, nothing happens.
 */
package com.brilatix.modules.shuttle.stop.router

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.modules.shuttle.stop.contract.StopContract
import com.brilatix.modules.shuttle.stop.view.StopFragment
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class StopRouter @Inject constructor(
    private val fragment: StopFragment
) : StopContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

}
