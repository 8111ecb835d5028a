/*
 * Reports a successful result by invoking the callback with true.
 */
package com.brilatix.modules.splash.v2.presenter

internal suspend fun notifyUpgradeSuccess(
    callback: (success: Boolean) -> Unit
) { callback(true) }
