package com.brilatix.app.di.info

import android.content.SharedPreferences
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.services.TrackRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Sends an event from places without a coroutine scope of their own: the send runs on the default
 * scope's IO dispatcher, and a failure is logged, never thrown to the caller.
 */
class TrackEventListenerImpl @Inject constructor(
    private val trackRepository: TrackRepository,
    private val sharedPreferences: SharedPreferences,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : TrackEventListener {

    override fun sendHelixEventV2(trackEntityV2: TrackEntityV2) {
        defaultCoroutinesScope.coLaunchCoroutine(defaultDispatchersProvider.io) {
            runCatching { trackRepository.sendHelixEventV2(trackEntityV2) }
                .onFailure { Timber.e(it, "Unable to send track event") }
        }
    }
}
