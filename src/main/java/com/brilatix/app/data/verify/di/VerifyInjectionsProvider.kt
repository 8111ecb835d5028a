package com.brilatix.app.data.verify.di

import com.brilatix.services.VerifyRepository

/**
 * Exposes the verify repository to components depending on this provider.
 */
interface VerifyInjectionsProvider {
    fun verifyRepository(): VerifyRepository
}
