/*
 * Runs the content screen for event RSVPs and offers. When the view is created, it fetches
 * localized strings for the keys the bound view asks for, hands them back and then signals that
 * loading is done. Each action (accepting or cancelling attendance, claiming an offer or
 * cancelling a claimed one) goes through one shared handler. That handler shows loading, runs the
 * repository call in a coroutine, waits a fixed pause, then hides loading and calls a success or
 * error callback. The only state shared across calls is the nullable view reference that bindView
 * sets and unbindView clears.
 */
package com.brilatix.modules.contentrsvp.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.modules.contentrsvp.contract.ContentRsvpContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.EventsRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.extensions.trackCtaClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber
import javax.inject.Inject

class ContentRsvpPresenter @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val trackRepository: TrackRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
        ContentRsvpContract.Presenter {

    private var view: ContentRsvpContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement ContentRsvpContract.View leaves the reference null, so
        // every later view call becomes a no-op instead of throwing.
        this.view = view as? ContentRsvpContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadData()
    }

    override fun onViewDestroyed() {
        // do nothing
    }

    override fun loadData() {
        // Nothing loads if no view is bound or the view returns null keys. The view is read again
        // inside the callback, so an unbind before the strings arrive skips setLocalization and
        // onDataLoaded.
        view?.getLocalizationKeys()?.let { keys ->
            localizationProvider.getValues(keys) { strings ->
                view?.setLocalization(strings)
                view?.onDataLoaded()
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The fetched strings are dropped here and nothing is passed to the view.
            localizationProvider.getValues(it) { strings ->
                // do nothing
            }
        }
    }

    /**
     * A null uuid on the default building falls back to an empty string, so the request is still
     * sent rather than skipped.
     */
    override fun handleRsvpConfirmClick(eventUuid: String) {
        getDelayedCtaClickHandler(
            coroutineProvider = {
                val building = buildingsPublicRepository.getDefaultBuilding()
                val buildingUuid = building.uuid ?: ""

                eventsRepository.acceptAttendance(
                    buildingUuid = buildingUuid,
                    eventUuid = eventUuid,
                )
            },
            successCallback = {
                view?.onRsvpAccepted(it.data)
            },
            errorCallback = { throwable ->
                Timber.e(throwable, "Unable to send confirm attendance")
            },
        )
    }

    /**
     * Unlike the other actions, this one sends no building uuid, and a successful call closes the
     * screen.
     */
    override fun handleRsvpCancelClick(eventUuid: String) {
        getDelayedCtaClickHandler(
            coroutineProvider = {
                eventsRepository.cancelAttendance(eventUuid = eventUuid)
            },
            successCallback = {
                view?.close()
            },
            errorCallback = { throwable ->
                Timber.e(throwable, "Unable to send cancel attendance")
            },
        )
    }

    override fun handleClaimOfferClick(offerUuid: String) {
        getDelayedCtaClickHandler(
            coroutineProvider = {
                val building = buildingsPublicRepository.getDefaultBuilding()
                val buildingUuid = building.uuid ?: ""

                eventsRepository.claimOffer(
                    buildingUuid = buildingUuid,
                    offerUuid = offerUuid,
                )
            },
            successCallback = {
                view?.onClaimAccepted(it.data)
            },
            errorCallback = { throwable ->
                Timber.e(throwable, "Unable to send claim offer")
            },
        )
    }

    override fun handleCancelClaimedOfferClick(offerUuid: String) {
        getDelayedCtaClickHandler(
            coroutineProvider = {
                val building = buildingsPublicRepository.getDefaultBuilding()
                val buildingUuid = building.uuid ?: ""

                eventsRepository.cancelClaimedOffer(
                    buildingUuid = buildingUuid,
                    offerUuid = offerUuid,
                )
            },
            successCallback = {
                view?.close()
            },
            errorCallback = { throwable ->
                Timber.e(throwable, "Unable to handle cancelClaimedOffer click")
            },
        )
    }

    /**
     * Sends the content uuid, CTA url, CTA type name (null when the type is missing) and CTA label
     * through the shared tracking helper on this presenter's scope and dispatchers.
     */
    override fun sendCtaClickEvent(entity: UniversalContentEntity) {
        trackCtaClick(
            trackRepository,
            defaultCoroutinesScope,
            defaultDispatchersProvider,
            contentUuid = entity.uuid,
            ctaUrl = entity.ctaUrl,
            ctaType = entity.ctaType?.name,
            ctaLabel = entity.ctaLabel,
        )
    }

    /**
     * For example, a confirm click shows loading, awaits acceptAttendance, pauses 500 ms, then
     * hides loading and passes the result to successCallback. Any throwable, including one from
     * the delay, is logged here, then loading is hidden and errorCallback runs, so the callers'
     * own Timber calls log the same failure again.
     */
    override fun <Result> getDelayedCtaClickHandler(
        coroutineProvider: suspend () -> Result,
        successCallback: (Result) -> Unit,
        errorCallback: (Throwable) -> Unit,
    ) {
        view?.showLoading()
        launchCoroutine {
            try {
                val result = coroutineProvider()
                // keep the loading indicator visible a little longer after the request
                delay(BUTTON_CLICK_SHOW_LOADING_DELAY)
                // Loading is hidden before the callback in both branches, so a callback that
                // closes the screen runs after the indicator is cleared.
                inMain {
                    view?.hideLoading()
                    successCallback(result)
                }
            } catch (t: Throwable) {
                Timber.e(t, "Unable to delay CTA button click")
                inMain {
                    view?.hideLoading()
                    errorCallback(t)
                }
            }
        }
    }

    companion object {
        /**
         * Milliseconds, as taken by delay.
         */
        private const val BUTTON_CLICK_SHOW_LOADING_DELAY = 500L
    }
}
