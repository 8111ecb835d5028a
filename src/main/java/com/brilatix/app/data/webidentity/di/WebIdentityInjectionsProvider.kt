package com.brilatix.app.data.webidentity.di

import com.brilatix.services.WebIdentityRepository

/**
 * Exposes the web-identity repository to components depending on this provider.
 */
interface WebIdentityInjectionsProvider {
    fun webIdentityRepository(): WebIdentityRepository
}
