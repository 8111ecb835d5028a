package com.brilatix.app.data.auth.di

import com.brilatix.services.AuthRepository

/**
 * Exposes the auth repository to components depending on this provider.
 */
interface AuthInjectionsProvider {
    fun authRepository(): AuthRepository
}
