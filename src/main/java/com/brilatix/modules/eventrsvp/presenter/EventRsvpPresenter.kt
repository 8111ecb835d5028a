/*
 * Presenter for an event RSVP screen that loads the current user's info, then asks the bound view
 * for localization keys and resolves them, and cancels or accepts attendance for an event on
 * request. Repository work runs inside launchCoroutine, and view calls are wrapped in inMain. The
 * view is held as a nullable field, so results that arrive after unbindView are dropped. bindView
 * must come before onViewCreated for loading and progress to reach the view.
 */
package com.brilatix.modules.eventrsvp.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.eventrsvp.contract.EventRsvpContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.EventsRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject

class EventRsvpPresenter @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(
    defaultCoroutinesScope,
    defaultDispatchersProvider,
    trackRepository
), EventRsvpContract.Presenter {

    private var view: EventRsvpContract.View? = null
    /**
     * Set on both success and error of the user info load, so it can be null when the resource
     * carries no data.
     */
    private var userUuid: String? = null

    @Suppress("UNCHECKED_CAST")
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves the view null for a view that does not implement the contract,
        // turning every later view call into a no-op.
        this.view = view as? EventRsvpContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadData()
    }

    override fun onViewDestroyed() {
    }

    override fun handleRsvpCancelClick(eventUuid: String) {
        view?.apply { showLoading() }
        launchCoroutine {
            try {
                eventsRepository.cancelAttendance(eventUuid)
                inMain {
                    // The view is closed before its loading indicator is hidden.
                    view?.close()
                    view?.hideLoading()
                }
            } catch (exception: Throwable) {
                // Any failure only hides loading; the view is not told that cancelling failed.
                Timber.e(exception, "Unable to cancel attendance")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun handleRsvpConfirmClick(eventUuid: String) {
        view?.apply { showLoading() }
        launchCoroutine {
            try {
                // A missing default building uuid makes the elvis branch throw, which lands in the
                // catch below so loading is still hidden.
                buildingsPublicRepository.getDefaultBuilding().uuid?.let { buildingUuid ->
                    val eventEntity = eventsRepository.acceptAttendance(buildingUuid, eventUuid)
                    inMain {
                        view?.hideLoading()
                        view?.setSuccessConfirm(eventEntity.data)
                    }
                } ?: throw IllegalStateException("No default building uuid ")
            } catch (exception: Throwable) {
                Timber.e(exception, "Unable to accept attendance")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun loadData() {
        launchCoroutine {
            try {
                userInfoRepository.loadUserInfo()
                    .withDefaultProgressObserver(view)
                    .collect { resource ->
                        if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                            userUuid = resource.data?.uuid
                            inMain {
                                // Nothing is requested when no view is bound or it returns no
                                // keys.
                                view?.getLocalizationKeys()?.let { keys ->
                                    loadLocalization(keys.toList())
                                }
                            }
                        }
                    }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to load user info")
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys request nothing from the localization provider.
        keys?.let {
            localizationProvider.getValues(keys) { map ->
                view?.apply {
                }
            }
        }
    }
}
