/*
 * Declares a callback for a failed token refresh, given an optional cause.
 */
package com.brilatix.modules.main.unauthorization

interface LogoutHandler {
    fun handleJwtRefreshFailed(
        throwable: Throwable?,
    )
}
