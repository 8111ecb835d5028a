/*
 * Sends analytics track events to a remote tracking API, but only when a shared-preferences flag
 * is on and stored auth tokens are present. V1 events are passed on as they are. V2 events are
 * first enriched with the device id, the local user uuid, a building uuid, the app version and a
 * user agent, then flattened into a data-layer event. The building uuid is found by checking the
 * local database first and then trying two remote lookups, each of which turns any failure into an
 * empty string. isAuthTokenExists is the shared check used before every send and before each
 * remote lookup.
 */
package com.brilatix.app.data.track.repositories

import android.accounts.AuthenticatorException
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService
import com.brilatix.app.data.track.entities.v2.TrackEventV2
import com.brilatix.app.data.track.entities.v2.TrackPropertiesContentV2
import com.brilatix.app.data.track.entities.v2.TrackPropertiesV2
import com.brilatix.app.data.track.services.TrackApiService
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.utils.TrackingDestinations
import com.brilatix.core.utils.extensions.coResolveIfOrElse
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.services.TrackRepository
import com.brilatix.utils.extensions.versionFormat
import com.brilatix.utils.tokenprovider.TokenProvider

import kotlinx.coroutines.CoroutineScope


import timber.log.Timber

/**
 * All sending logic lives in this base class. No event leaves unless the injected preferences hold
 * the companion-object flag set to true.
 */
abstract class BaseTrackRepositoryImpl(
    val service: TrackApiService,
    val sharedPreferences: SharedPreferences,
    val context: Context,
    val userInfoDao: UserInfoDao,
    val buildingsDao: BuildingDao,
    val userInfoService: UserInfoApiService,
    val buildingsService: BuildingsPublicApiService,
    val tokenProvider: TokenProvider,
    @DefaultCoroutineScope
    val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider
    val defaultDispatchersProvider: DispatchersProvider
) : TrackRepository {

    override suspend fun sendEvent(event: TrackEntityV1, destination: TrackingDestinations) {
        // A missing key reads as false, so tracking stays off until the flag is written. This exit
        // returns quietly, while the token check below throws to the caller.
        if (!sharedPreferences.getBoolean(TRACK_TO_HELIX, false)) return
        // The token check comes after the flag check, so callers with tracking turned off never
        // see this exception.
        if (!isAuthTokenExists()) throw UnsupportedOperationException("This operation is not supported for unauthorized users")

        // This flag is checked first in the when and also defaults to false. Both it and the
        // following branch call the same V1 endpoint.
        val useTrackOldEndpoint =
            sharedPreferences.getBoolean(TRACK_TO_OLD_TRACKING_ENDPOINT, false)
        when {
            useTrackOldEndpoint -> service.sendTrackEventV1(event.toDataEntity())
            sharedPreferences.getBoolean(TRACK_TO_HELIX, false) ->
                service.sendTrackEventV1(event.toDataEntity())

            destination == TrackingDestinations.DESTINATION_HELIX_V1 ->
                service.sendTrackEventV1(event.toDataEntity())

            else -> throw UnsupportedOperationException("Invalid destination $destination")
        }
    }

    /**
     * Delegates with the V1 destination so V1 events pass the same flag and token checks as
     * sendEvent.
     */
    override suspend fun sendHelixEventV1(event: TrackEntityV1) {
        sendEvent(event, TrackingDestinations.DESTINATION_HELIX_V1)
    }

    /**
     * Runs the same two checks as sendEvent, in the same order, before any database or network
     * work.
     */
    override suspend fun sendHelixEventV2(event: TrackEntityV2) {
        if (!sharedPreferences.getBoolean(TRACK_TO_HELIX, false)) return
        if (!isAuthTokenExists()) throw UnsupportedOperationException("This operation is not supported for unauthorized users")

        val user = runCatching { userInfoDao.readResource() }
            .getOrElse { throwable ->
                Timber.e(throwable, "Unable to retrieve user uuid")
                // When the user row cannot be read, a placeholder with an empty uuid is used, so
                // the event is still sent with a blank user uuid.
                UserInfoDb(-1L, "")
            }

        // ANDROID_ID is the per-device id from the platform and is sent as appUuid.
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val userUuid = user.uuid
        // Local building first, then the remote user's default building, then the first remote building
        val buildingUuid = run {
            // Any exception from either DAO is logged and becomes "", which sends resolution on to
            // the remote fallbacks instead of failing the send.
            runCatching {
                // Uses the selected building uuid if there is one, otherwise the primary one,
                // otherwise "". A "" lookup is expected to miss, which leads to the first-building
                // fallback below.
                val selectedBuildingUuid =
                    userInfoDao.getSelectedBuildingUuid() ?: userInfoDao.getPrimaryBuildingUuid() ?: ""
                // A found row with a blank uuid is treated as missing. For example, if selected is
                // null, primary is "b1" with no stored row, and the stored list is [b2], the
                // result is b2's uuid. If nothing is stored, the result is "".
                val selectedOrDefaultBuilding =
                    buildingsDao.getBuilding(selectedBuildingUuid)?.takeIf { it.uuid.isNotBlank() }
                        ?: buildingsDao.getBuildings().firstOrNull()

                // The row goes through the data and domain mappings before its uuid is read. A
                // null at any step gives "".
                selectedOrDefaultBuilding?.toDataEntity()?.toDomainEntity()?.uuid ?: ""
            }.getOrElse { throwable ->
                Timber.e(throwable, "Unable to retrieve building uuid")
                ""
            }
        }.takeIf { it.isNotBlank() }
            ?: getDefaultBuildingFromRemoteUser().takeIf { it.isNotBlank() }
            ?: getDefaultBuildingFromRemoteBuildingsList()

        // The timestamp is taken in epoch milliseconds when the event is built, not when it is
        // sent. The user agent is the app id and formatted version followed by the system
        // http.agent property.
        val trackEvent = TrackEventV2(
            type = event.type.trackType,
            appUuid = deviceId,
            userUuid = userUuid,
            buildingUuid = buildingUuid,
            eventType = event.eventType.eventType,
            userAgent = "CORETRUST/${"%s.%d".versionFormat()} ${System.getProperty("http.agent")}",
            timestamp = System.currentTimeMillis(),
            appVersion = "%s.%d".versionFormat(),
            appId = "CORETRUST",
            properties =
            TrackPropertiesV2(
                screen = event.properties.screen?.screenName,
                sessionInitiator = event.properties.sessionInitiator?.initiator,
                content = event.properties.content?.uuid?.let { TrackPropertiesContentV2(uuid = it) },
                pageViewUuid = event.properties.merchantDirectoryProperties?.pageViewUuid,
                orderedArrayOfCompanyUuid = event.properties.merchantDirectoryProperties?.orderedArrayOfCompanyUuid,
                companyUuid = event.properties.merchantDirectoryProperties?.companyUuid,
                priorPageViewUuid = event.properties.merchantDirectoryProperties?.priorPageViewUuid,
                doorOpened = event.properties.hidAccess?.doorOpened,
                errorType = event.properties.hidAccess?.errorType,
                scanningType = event.properties.hidAccess?.scanningType,
                scanTimestamp = event.properties.hidAccess?.scanTimestamp,
                connectionStartTimestamp = event.properties.hidAccess?.connectionStartTimestamp,
                connectionEndTimestamp = event.properties.hidAccess?.connectionEndTimestamp,
                unlockAttemptAt = event.properties.hidAccess?.unlockAttemptAt,
                onboardingType = event.properties.hidAccess?.onboardingType,
                provider = event.properties.hidAccess?.provider,
                credentialId = event.properties.hidAccess?.credentialId,
                utilityButtonUuid = event.properties.utilityButtonProperties?.utilityButtonUuid,
                appInstanceConfigUuid = event.properties.utilityButtonProperties?.appInstanceConfigUuid,
                vertical = event.properties.utilityButtonProperties?.vertical,
                contentUuid = event.properties.contentCtaProperties?.contentUuid,
                ctaUrl = event.properties.contentCtaProperties?.ctaUrl,
                ctaType = event.properties.contentCtaProperties?.ctaType,
                ctaButtonLabel = event.properties.contentCtaProperties?.ctaButtonLabel,
                credentialRequestStatus = event.properties.hidAccess?.credentialRequestStatus,
                invitationCode = event.properties.hidAccess?.invitationCode,
                onboardingSessionUuid = event.properties.hidAccess?.onboardingSessionUuid,
                status = event.properties.hidAccess?.status,
                unread = event.properties.content?.unread,
                invitationCodeExpiration = event.properties.hidAccess?.invitationCodeExpiration,
                onboardingRequestTimestamp = event.properties.hidAccess?.onboardingRequestTimestamp,
                amenityUuid = event.properties.content?.amenityUuid
            )
        )

        // Errors from the service are not caught here and reach the caller.
        service.sendTrackEventV2(trackEvent)
    }

    /**
     * Returns the remote user's default building uuid. It returns "" when that uuid is null, when
     * no token exists (the thrown AuthenticatorException is caught by runCatching) or when the
     * call fails.
     */
    suspend fun getDefaultBuildingFromRemoteUser(): String {
        return runCatching {
            coResolveIfOrElse(
                condition = isAuthTokenExists(),
                trueResolver = { userInfoService.getUserInfo() }
            ) { throw AuthenticatorException("No auth token exists") }
                .toDomainEntity()
                .run { this.defaultBuildingUuid ?: "" }
        }.getOrDefault("")
    }

    /**
     * Asks for the current buildings for the APP_ID brand and returns the uuid of the first one in
     * response order. It returns "" for an empty list, a missing token or any failure.
     */
    suspend fun getDefaultBuildingFromRemoteBuildingsList(): String =
        runCatching {
            coResolveIfOrElse(
                condition = isAuthTokenExists(),
                trueResolver = { buildingsService.getCurrentBuildings(brand = APP_ID) }
            ) { throw AuthenticatorException("No auth token exists") }
                .data.buildings.map { it.toDomainEntity().uuid }.firstOrNull().orEmpty()
        }.getOrDefault("")

    /**
     * True only when both tokens are non-blank and refreshTokenExpiresIn is at least 0. For
     * example, with non-blank tokens and refreshTokenExpiresIn at -1, the result is false.
     */
    fun isAuthTokenExists(): Boolean = resolveIfOrElse (
        condition = tokenProvider.refreshToken.isNotBlank() && tokenProvider.token.isNotBlank() && tokenProvider.refreshTokenExpiresIn > -1,
        trueResolver = { true }
    ) { false }

    companion object {
        private const val EVENT_VERSION = "1"
        /**
         * Sent as the brand in the remote buildings request.
         */
        private const val APP_ID = "CORETRUST"
        /**
         * Preference key that enables all sending. Both send methods return early when it is
         * absent or false.
         */
        private const val TRACK_TO_HELIX = "track_to_helix"
        /**
         * Preference key read by sendEvent only. sendHelixEventV2 never checks it.
         */
        private const val TRACK_TO_OLD_TRACKING_ENDPOINT = "track-to-old-tracking-endpoint"
    }
}
