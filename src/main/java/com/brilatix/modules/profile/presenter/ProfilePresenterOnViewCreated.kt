/*
 * Hides the user avatar and shows the local logger flag on the view, skipping both when no view is
 * attached.
 */
package com.brilatix.modules.profile.presenter

import kotlinx.coroutines.CoroutineScope

internal suspend fun ProfilePresenter.applyLocalLoggerState(
    scope: CoroutineScope,
    isLocalLoggerEnabled: Boolean
) {
    view?.setUserAvatarVisibility(false)
    view?.setLocalLoggerState(isLocalLoggerEnabled)
}
