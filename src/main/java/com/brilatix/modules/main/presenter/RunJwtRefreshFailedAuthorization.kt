/*
 * Sends the router to the authorization screen, passing true.
 */
package com.brilatix.modules.main.presenter

internal suspend fun MainPresenter.runJwtRefreshFailedAuthorization() {
    router.openAuthorization(true)
}
