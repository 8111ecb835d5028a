package com.brilatix.app.data.sso.di

import com.brilatix.services.SsoRepository

/**
 * Exposes the SSO repository to components depending on this provider.
 */
interface SsoInjectionsProvider {
    fun ssoRepository(): SsoRepository
}
