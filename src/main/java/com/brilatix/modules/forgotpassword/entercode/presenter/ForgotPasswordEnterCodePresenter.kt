/*
 * Drives the forgot-password enter-code screen. After bindView, onViewCreated loads localized
 * strings. Each click handler calls the repository inside a coroutine, then switches to the main
 * thread to update the view or route onward. A valid code goes to the password screen with the
 * same email and code. Any failure shows the wrong-code error or a failed-resend modal.
 */
package com.brilatix.modules.forgotpassword.entercode.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.services.ForgotPasswordRepository
import com.brilatix.services.TrackRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ForgotPasswordEnterCodePresenter @Inject constructor(
    private val router: ForgotPasswordEnterCodeContract.Router,
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    ForgotPasswordEnterCodeContract.Presenter {

    /**
     * Set by bindView and cleared by unbindView. Every callback reaches it through a safe call, so
     * a result that arrives after unbind does nothing.
     */
    private var view: ForgotPasswordEnterCodeContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: binding a view that does not implement this contract throws
        // ClassCastException.
        this.view = view as ForgotPasswordEnterCodeContract.View
    }

    override fun handleDidNotGetCodeClick(email: String) {
        launchCoroutine {
            try {
                forgotPasswordRepository.resendCode(EmailRequestEntity(email))
                inMain { view?.showResendModal(true) }
            } catch (exception: Throwable) {
                Timber.e(exception, "Unable to resend the code")
                inMain { view?.showResendModal(false) }
            }
        }
    }

    override fun handleNextClick(email: String, code: Int) {
        launchCoroutine {
            try {
                // A normal return counts as a valid code and a thrown error as a wrong one. The
                // same code is passed on to the password screen.
                forgotPasswordRepository.validateCode(code, email)
                inMain { router.navigateToPasswordScreen(email, code) }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to verify the code")
                inMain { view?.showWrongVerificationCode(true) }
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup entirely. The map arrives through a callback and goes to
        // whichever view is bound when it returns.
        keys?.let { localizationProvider.getValues(keys) { localizationsMap -> view?.setLocalization(localizationsMap) } }
    }

    override fun onViewCreated() {
        // bindView must run first; otherwise the keys are null and no localization is loaded.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun unbindView() {
        view = null
    }
}
