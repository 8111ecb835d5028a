/*
 * Base for presenters that run their work on one shared coroutine scope, with helpers that start
 * jobs on it (the provider's io context by default) and switch back to the provider's main
 * context. onScreenLoaded builds a screen-impression event and sends it through the track
 * repository in such a job, ignoring any failure. onViewDestroyed cancels the shared scope, so it
 * must come last: jobs started on the default scope after it do not run.
 */
package com.brilatix.core.modules.presenter

import androidx.annotation.CallSuper
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.extensions.coAsyncCoroutine
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

abstract class CommonPresenter(
  val coroutinesScope: CoroutineScope,
  val dispatchersProvider: DispatchersProvider,
  private val trackRepository: TrackRepositoryV2
) : BasePresenter {
  /**
   * Every argument defaults to the presenter's own scope, DEFAULT start and the io context, so a
   * caller needs only the block; pass another scope to tie the Deferred to a different lifetime.
   */
  fun <T> asyncCoroutine(
    coroutineScope: CoroutineScope = coroutinesScope,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    context: CoroutineContext = dispatchersProvider.io,
    block: suspend CoroutineScope.() -> T
  ): Deferred<T> {
    return coAsyncCoroutine(
      coroutineScope,
      start,
      context,
      block
    )
  }

  /**
   * The suppression covers callers that always pass the same context, as inMain does with main.
   */
  @Suppress("SameParameterValue")
  suspend fun <T> CoroutineScope.inContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
  ): T {
    return withContext(context, block)
  }

  /**
   * Uses the main context from dispatchersProvider and suspends the caller until the block
   * finishes, then returns its value.
   */
  suspend fun <T> CoroutineScope.inMain(block: suspend CoroutineScope.() -> T): T {
    return with(dispatchersProvider) {
      inContext(main, block)
    }
  }

  /**
   * The same as scope.inMain(block), for callers outside the presenter (the saved lambda bodies)
   * that hold the scope as a value.
   */
  @JvmName("inMainOf")
  suspend fun <T> inMain(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): T = scope.inMain(block)

  /**
   * Same defaults as asyncCoroutine, but for fire-and-forget work whose Job can be kept to cancel
   * it alone.
   */
  fun launchCoroutine(
    coroutineScope: CoroutineScope = coroutinesScope,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    context: CoroutineContext = dispatchersProvider.io,
    block: suspend CoroutineScope.() -> Unit
  ): Job {
    return coLaunchCoroutine(
      coroutineScope,
      start,
      context,
      block
    )
  }

  /**
   * Open with an empty body so subclasses load only what they need; keys may be null.
   */
  open override fun loadLocalization(keys: List<String>?) {
    //no-op
  }

  override fun onViewCreated() {
    //no-op
  }

  fun onScreenLoaded(screen: TrackScreensV2) {
    val screenLoadedTrackEntity =
      TrackEntityV2(
        type = TrackTypeEntityV2.TYPE_IMPRESSION,
        eventType = TrackEventTypeEntityV2.SCREEN_IMPRESSION,
        properties = TrackEntityPropertiesV2(screen)
      )

    // Sent on the default scope and io context, so onScreenLoaded returns at once; any throwable
    // from the repository is caught and dropped, so tracking cannot fail the screen.
    launchCoroutine {
      try {
        trackRepository.sendHelixEventV2(screenLoadedTrackEntity)
      } catch (ex: Throwable) {
        //no-op
      }
    }
  }

  /**
   * Overrides must call super so the scope is cancelled; the isActive check skips cancel when the
   * scope is already cancelled.
   */
  @CallSuper
  override fun onViewDestroyed() {
    coroutinesScope.apply {
      if (isActive) {
        cancel()
      }
    }
  }
}
