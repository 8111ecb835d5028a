/*
 * Builds ZendeskCredentials on each call, taking the user fields from the cached user and the
 * account fields from string resources.
 */
package com.brilatix.app.di.info

import android.content.Context
import com.brilatix.R
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.services.UserInfoRepository
import javax.inject.Inject

/**
 * The signed-in user's name and email (from the cached user) with the brand's Zendesk account.
 */
class ZendeskCredentialsProviderImpl @Inject constructor(
    private val context: Context,
    private val userInfoRepository: UserInfoRepository,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider
) : ZendeskCredentialsProvider {

    /**
     * Nothing is cached: each call reloads the user, so a change of signed-in user shows up on the
     * next call.
     */
    override suspend fun getZendeskCredentials(): ZendeskCredentials {
        // With no cached user, the three user fields become empty strings through orEmpty, while
        // the account fields still come from resources.
        val user = userInfoRepository.loadCachedUserInfo()
        return ZendeskCredentials(
            email = user?.email.orEmpty(),
            firstName = user?.firstName.orEmpty(),
            lastName = user?.lastName.orEmpty(),
            zendeskUrl = context.getString(R.string.zendesk_url),
            zendeskAppId = context.getString(R.string.zendesk_app_id),
            zendeskClientId = context.getString(R.string.zendesk_client_id),
        )
    }
}
