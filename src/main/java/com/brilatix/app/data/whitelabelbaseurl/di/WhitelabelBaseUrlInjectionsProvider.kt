package com.brilatix.app.data.whitelabelbaseurl.di

import com.brilatix.services.WhitelabelBaseUrlRepository

/**
 * Exposes the white-label base URL repository to components depending on this provider.
 */
interface WhitelabelBaseUrlInjectionsProvider {
    fun whitelabelBaseUrlRepository(): WhitelabelBaseUrlRepository
}
