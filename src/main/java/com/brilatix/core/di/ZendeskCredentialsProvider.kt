/*
 * Suspending source of ZendeskCredentials, and unlike the UUID providers its result is non-null.
 */
package com.brilatix.core.di

import com.brilatix.core.entities.zendesk.ZendeskCredentials

interface ZendeskCredentialsProvider {
    suspend fun getZendeskCredentials(): ZendeskCredentials
}
