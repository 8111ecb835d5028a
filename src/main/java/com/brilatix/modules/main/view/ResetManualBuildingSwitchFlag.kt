/*
 * Clears the fragment's isManualBuildingSwitch flag three seconds after the call, on the main
 * dispatcher.
 */
package com.brilatix.modules.main.view

import com.brilatix.core.utils.extensions.coInMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

suspend fun CoroutineScope.resetManualBuildingSwitchFlag(fragment: MainFragment) {
    try {
        val timeDelay = 3.seconds
        delay(timeDelay)
        coInMain(context = fragment.defaultDispatchersProvider.main) {
            fragment.isManualBuildingSwitch = false
        }
    } catch (error: Throwable) {
        Timber.e(error, "Unable to run on UI thread")
        fragment.isManualBuildingSwitch = false
    }
}
