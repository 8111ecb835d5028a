/*
 * Lets a bottom sheet pick which environment record is kept in shared preferences under
 * "selected_environment", or clear it. A switch loads the record by id from the farms repository
 * inside launchCoroutine, stores it serialized, then sends view updates through inMain. Loading,
 * localization and closing reach the screen only while a view is bound; unbindView drops it, and
 * later calls become no-ops.
 */
package com.brilatix.modules.environment.presenter

import android.content.SharedPreferences
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.modules.environment.contract.EnvironmentBottomSheetContract
import com.brilatix.services.FarmsRepository
import com.brilatix.services.TrackRepository
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import timber.log.Timber

class EnvironmentBottomSheetPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
    private val farmsRepository: FarmsRepository,
    private val sharedPreferences: SharedPreferences,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    EnvironmentBottomSheetContract.Presenter {

    /**
     * Stays null until bindView succeeds and again after unbindView, so every view call uses a
     * safe call.
     */
    private var view: EnvironmentBottomSheetContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves this null instead of throwing.
        this.view = view as? EnvironmentBottomSheetContract.View
    }

    override fun handleResetToProdClick() {
        // commit writes synchronously, so the key is gone before the sheet closes.
        sharedPreferences.edit().remove("selected_environment").commit()
        view?.closeBottomSheet()
    }

    override fun handleSwitchEnvironmentClick(environmentId: String) {
        view?.showLoading()
        view?.hideNotFoundError()

        launchCoroutine {
            try {
                val environmentResponse = farmsRepository.loadEnvironment(environmentId)
                // The sheet closes only if the write returns true; on a failed write it stays open
                // with loading hidden and no error shown.
                if (sharedPreferences.edit().putSerializable("selected_environment", environmentResponse).commit()) {
                    inMain {
                        view?.closeBottomSheet()
                    }
                }
                inMain {
                    view?.hideLoading()
                }
            } catch (error: Throwable) {
                Timber.e(error, "Unable to load environment")
                inMain {
                    view?.hideLoading()

                    // Only an HTTP 404 counts as not found; other HTTP codes, network or
                    // serialization failures show the general error.
                    if (error is HttpException && error.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        view?.showNotFountError()
                    } else {
                        view?.showGeneralError()
                    }
                }
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the provider lookup entirely.
        keys?.let {
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {}
}
