/*
 * Drives the reset-password screen. A submit runs the repository reset in a coroutine from
 * CommonPresenter. On success it sends the router to the congrats screen. On failure it shows
 * either a no-internet dialog or a reused-password message on the view. The view is held only
 * between bindView and unbindView, so every view call is null-safe and is dropped once the view is
 * unbound. Localized strings are fetched when the view reports creation, using the keys the view
 * supplies.
 */
package com.brilatix.modules.forgotpassword.password.presenter

import android.content.Context
import com.brilatix.app.data.userinfo.entities.PasswordHasBeenUsedError
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.services.ForgotPasswordRepository
import com.brilatix.services.TrackRepository
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import timber.log.Timber

class ResetPasswordPresenter @Inject constructor(
    private val context: Context,
    private val router: ResetPasswordContract.Router,
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), ResetPasswordContract.Presenter {

    private var view: ResetPasswordContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Precondition: the bound view must implement ResetPasswordContract.View, or this cast
        // throws ClassCastException.
        this.view = view as ResetPasswordContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun handleNextClick(email: String, code: Int, newPassword: String) {
        launchCoroutine {
            try {
                forgotPasswordRepository.resetPassword(ForgotPasswordRequestEntity(code, email, newPassword))
                inMain { router.goToCongratsScreen() }
            } catch (t: Throwable) {
                inMain {
                    // Connectivity is checked first, so an HTTP 409 while offline shows the
                    // no-internet dialog rather than the reuse error. Online failures other than
                    // 409 are only logged.
                    if (!context.hasConnection()) {
                        view?.showNoInternetDialog()
                    } else if (t is HttpException && t.code() == 409) {
                        handleError(t)
                    }
                }

                Timber.e(t, "Unable to reset password")
            }
        }
    }

    private fun handleError(throwable: HttpException) {
        try {
            // Parses the error body into PasswordHasBeenUsedError. A missing response, body or
            // source leaves passwordError null.
            val passwordError = throwable.response()?.errorBody()?.source()?.let {
                Moshi.Builder().build().adapter(PasswordHasBeenUsedError::class.java).fromJson(throwable.response()?.errorBody()?.source()!!)
            }
            when {
                passwordError?.message?.message?.isNotBlank() == true -> view?.showNewPasswordAlreadyUsedError(passwordError.message?.message!!)
                // Fallback for a null parse or a blank nested message: fetch the localized reuse
                // text and show it when the callback delivers it.
                throwable.code() == 409 -> localizationProvider.getValue("password_enter_new_password_old_password_cant_reused") {
                    view?.showNewPasswordAlreadyUsedError(it)
                }
            }
        } catch (exception: IOException) {
            // An IOException from reading or parsing the body is logged, and the view shows no
            // error.
            Timber.e(exception)
        }
    }

    override fun handleUrl(url: String) {
        router.openUrl(url)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys ?: return
        localizationProvider.getValues(keys) {
            view?.setLocalization(it)
        }
    }

    override fun onViewCreated() {
        // This only runs when a view is bound. With no view the keys are null, and
        // loadLocalization returns early without requesting strings.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
        // Not required
    }
}
