/*
 * Drives the update-password screen: a click shows loading, then a coroutine fetches the user id
 * and sends the current and new passwords through UserInfoRepository before switching to main to
 * hide loading and report the outcome. HTTP codes 406, 409 and 422 are turned into localized
 * messages; any other failure ends in the generic error callback. Every view callback goes through
 * the nullable view field, so bindView must run before onViewCreated or a click, and unbindView
 * clears it so late results are dropped.
 */
package com.brilatix.modules.updatepassword.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

class UpdatePasswordPresenter @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val updatePasswordRouter: UpdatePasswordContract.Router,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(
    defaultCoroutinesScope,
    defaultDispatchersProvider,
    trackRepository,
),
    UpdatePasswordContract.Presenter {

    private var view: UpdatePasswordContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: binding a view that does not implement UpdatePasswordContract.View
        // throws ClassCastException.
        this.view = view as UpdatePasswordContract.View
    }

    override fun handleUpdatePasswordClick(password: String, newPassword: String) {
        view?.showLoading()

        launchCoroutine {
            try {
                // A missing user id throws here, so control reaches the catch and, not being an
                // HttpException, ends in onPasswordUpdateError.
                val userId = userInfoRepository.getUserId()!!
                val statusResponse = userInfoRepository.updatePassword(userId, password, newPassword)

                inMain {
                    view?.hideLoading()
                    view?.onPasswordUpdateSuccess(statusResponse!!)
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to update password")

                inMain {
                    view?.hideLoading()
                    handleError(throwable)
                }
            }
        }
    }

    // Maps the backend status code to a localized error message
    private fun handleError(exception: Throwable) {
        // The specific codes must stay above the catch-all HttpException branch; a 409, for
        // example, shows the reuse message, while a 500 falls to the fourth branch.
        when {
            exception is HttpException && exception.code() == 406 ->
                localizationProvider.getValue("password_current_password_not_valid") {
                    view?.showNewPasswordAlreadyUsedError(it)
                }
            exception is HttpException && exception.code() == 409 ->
                localizationProvider.getValue("password_enter_new_password_old_password_cant_reused") {
                    view?.showNewPasswordAlreadyUsedError(it)
                }
            exception is HttpException && exception.code() == 422 ->
                localizationProvider.getValue("password_new_password_not_valid") {
                    view?.showNewPasswordAlreadyUsedError(it)
                }
            exception is HttpException ->
                localizationProvider.getValue("Valid_input") {
                    view?.onPasswordUpdateError()
                }
            else ->
                view?.onPasswordUpdateError()
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup, so the view receives no localization values.
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // Screen tracking is reported after the localization request has been started.
        onScreenLoaded(TrackScreensV2.UPDATE_PASSWORD)
    }

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
        // Nulling the view turns the view calls in pending coroutine callbacks into no-ops; the
        // launched coroutine itself is not cancelled here.
        view = null
    }

    /**
     * Not part of the Presenter contract, so callers need the concrete type to reach it.
     */
    fun navigateBack() {
        updatePasswordRouter.navigateBack()
    }
}
