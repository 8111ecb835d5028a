/*
 * Same as the failure notifier: invokes the callback with false.
 */
package com.brilatix.modules.splash.v2.presenter

internal suspend fun notifyUpgradeFailureFallback(
    callback: (success: Boolean) -> Unit
) { callback(false) }
