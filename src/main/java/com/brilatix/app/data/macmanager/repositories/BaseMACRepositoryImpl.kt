/*
 * Loads a MAC implementation for a building and mirrors the fetched response into
 * SharedPreferences. The remote binder calls the API service, converts the result to a domain
 * entity, and writes its fields and optional UI metadata in one editor batch. It then emits the
 * unchanged entity. loadMACImplementation starts the inherited fetch with the building UUID and
 * rewraps each emitted Resource by its status.
 */
package com.brilatix.app.data.macmanager.repositories

import android.content.Context
import android.content.SharedPreferences

import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.app.data.macmanager.services.MACApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.dropUrlHost
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.macmanager.MACImplementationResponseEntity
import com.brilatix.services.MACRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Abstract so that concrete repositories only pass in their context, service and preferences; all
 * fetch and caching behaviour lives here.
 */
abstract class BaseMACRepositoryImpl(
    @JvmField val context: Context,
    @JvmField val service: MACApiService,
    @JvmField val sharedPreferences: SharedPreferences,
) : CoNetworkBoundResource<String, MACImplementationResponseEntity>(), MACRepository {

    // Fetches the MAC implementation and caches it, with its UI metadata, in shared preferences.
    override val remoteResourceBinder: CoRemoteResourceBinder<String, MACImplementationResponseEntity>?
        get() = object : CoRemoteResourceBinder<String, MACImplementationResponseEntity> {
        override suspend fun getResource(query: String): Flow<MACImplementationResponseEntity> = emitFlow {
            service.getMACImplementation(query)
                .toDomainEntity()
                .also { macImplementationResponse ->
                    val sharedPreferencesEditor = sharedPreferences.edit()
                    // These top-level keys are rewritten on every successful fetch; under
                    // Android's SharedPreferences contract, a null string value removes the key
                    // rather than storing it.
                    sharedPreferencesEditor.putString(
                        "macImplementation", macImplementationResponse.appKey
                    )
                    // A missing enabled flag is cached as 0, so readers see the same value for an
                    // absent flag and an explicitly disabled one.
                    sharedPreferencesEditor.putInt(
                        "macImplementationEnabled", macImplementationResponse.enabled ?: 0
                    )
                    sharedPreferencesEditor.putString(
                        "macIntegrationName", macImplementationResponse.integrationName
                    )
                    sharedPreferencesEditor.putString(
                        "macInstanceUuid", macImplementationResponse.instanceUuid
                    )
                    sharedPreferencesEditor.putString(
                        "macAppUuid", macImplementationResponse.appUuid
                    )

                    // UI metadata keys are only touched when uiMetadata is non-null; when it is
                    // null, values cached by an earlier fetch stay in place while the top-level
                    // keys above are refreshed.
                    macImplementationResponse.uiMetadata?.let { uiMetadata ->
                        sharedPreferencesEditor.putString(
                            "ACSInitiatedFlow", uiMetadata.onboardingFlowType?.toDataEntity()?.initiatedType
                        )

                        sharedPreferencesEditor.putString(
                            "noCredentialsMessage", uiMetadata.noCredentialsMessageKey
                        )

                        // Missing boolean flags are cached as false, as are enableGoogleWallet and
                        // hidShowHelpText below.
                        sharedPreferencesEditor.putBoolean(
                            "showRequestAccessButton", uiMetadata.showRequestAccessButton ?: false
                        )

                        sharedPreferencesEditor.putString(
                            "macServerName", uiMetadata.serverName
                        )

                        sharedPreferencesEditor.putString(
                            "macMetadataAccessToken", uiMetadata.accessToken
                        )

                        sharedPreferencesEditor.putString(
                            "macConfigName", uiMetadata.configName
                        )

                        sharedPreferencesEditor.putString(
                            "macSiteName", uiMetadata.siteName
                        )

                        // The app name comes from this app's string resources rather than from the
                        // response, and it is written only inside this metadata branch.
                        sharedPreferencesEditor.putString(
                            "APP_NAME", `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.app_name)
                        )

                        // The base URL is converted to text and passed through dropUrlHost before
                        // caching.
                        sharedPreferencesEditor.putString(
                            "zalmeLiaBaseUrl", dropUrlHost(uiMetadata.baseUrl.toString())
                        )

                        sharedPreferencesEditor.putString(
                            "zalmeLiaApplicationId", uiMetadata.applicationId
                        )

                        sharedPreferencesEditor.putString(
                            "zalmeLiaOrigoUuid", uiMetadata.origoUuid
                        )

                        sharedPreferencesEditor.putString(
                            "zalmeLiaCardImage", uiMetadata.cardImageUrl
                        )

                        sharedPreferencesEditor.putString(
                            "CF_WELCOME_TITLE_KEY", uiMetadata.cfWelcomeScreenTitle
                        )

                        sharedPreferencesEditor.putString(
                            "CF_WELCOME_BODY_KEY", uiMetadata.cfWelcomeScreenBody
                        )

                        sharedPreferencesEditor.putString(
                            "CF_WELCOME_CTA_KEY", uiMetadata.cfWelcomeScreenCtaKey
                        )

                        sharedPreferencesEditor.putString(
                            "CF_REQUESTED_TITLE_KEY", uiMetadata.cfRequestScreenTitle
                        )

                        sharedPreferencesEditor.putString(
                            "CF_REQUESTED_BODY_KEY", uiMetadata.cfRequestScreenBody
                        )

                        sharedPreferencesEditor.putString(
                            "CF_REQUESTED_CTA_KEY", uiMetadata.cfRequestScreenCta
                        )

                        sharedPreferencesEditor.putBoolean(
                            "enableGoogleWallet", uiMetadata.enableGoogleWallet ?: false
                        )

                        sharedPreferencesEditor.putBoolean(
                            "hidShowHelpText", uiMetadata.showHelpText ?: false
                        )
                    }

                    // apply publishes the whole batch in memory at once and writes to disk
                    // asynchronously, so readers in this process see all keys together without
                    // blocking the coroutine.
                    sharedPreferencesEditor.apply()
                }
        }
    }

    /**
     * The building UUID is the query handed to the inherited fetchResource; each emitted Resource
     * is rebuilt with the same status.
     */
    override suspend fun loadMACImplementation(buildingUuid: String): Flow<Resource<MACImplementationResponseEntity>> {
        return fetchResource(buildingUuid).map { resource ->
            when (resource.status) {
                Status.LOADING -> Resource.loading(resource.data)
                Status.ERROR -> Resource.error(resource.error, resource.data)
                // Error keeps both the error and any cached data, loading keeps any partial data,
                // and success carries only the data.
                Status.SUCCESS -> Resource.success(resource.data)
            }
        }
    }
}
