/*
 * Collects the MAC manager's setup flow with SdkSetupCollector, logging any thrown error instead
 * of rethrowing it.
 */
package com.brilatix.modules.home.presenter

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

suspend fun HomePresenter.runSdkSetup(scope: CoroutineScope) {
    try {
        macManager.isSetup().collect(SdkSetupCollector(this, scope))
    } catch (e: Throwable) {
        Timber.e(e, "IsSetup failure")
    }
}
