/*
 * Reports an unsuccessful result by invoking the callback with false.
 */
package com.brilatix.modules.splash.v2.presenter

internal suspend fun notifyUpgradeFailure(
    callback: (success: Boolean) -> Unit
) { callback(false) }
