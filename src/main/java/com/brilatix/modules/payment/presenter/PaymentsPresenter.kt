/*
 * Drives the payment-methods screen. It loads the saved cards and the default card id in parallel,
 * deletes a card, changes the default card and opens the add-card web page. Each operation runs in
 * a coroutine from CommonPresenter, and every view or router update is wrapped in inMain. Failures
 * are caught by runCatching and logged with Timber; only a failed deletion also changes the view,
 * by hiding its loading state. The view is nullable state set by bindView and cleared by
 * unbindView, so results that arrive after unbinding are dropped by the safe calls.
 */
package com.brilatix.modules.payment.presenter

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import com.brilatix.utils.tokenprovider.TokenProvider
import java.util.Locale
import javax.inject.Inject
import kotlin.text.replaceFirst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class PaymentsPresenter @Inject constructor(
    private val router: PaymentsContract.Router,
    private val paymentsRepository: PaymentsRepository,
    private val context: Context,
    private val userInfoRepository: UserInfoRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val localLoggerListener: LocalLoggerListener,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), PaymentsContract.Presenter {

    /**
     * Every use goes through a safe call, so coroutines that finish after unbindView reach no
     * view.
     */
    private var view: PaymentsContract.View? = null

    companion object {
        private const val DEFAULT_COUNTRY = "United States"
        private const val APP_BRAND = "examplebrand"
        private const val BASE_URL = "https://www.portal.example"
        private const val FFM_BASE_URL = "https://www.ffm.portal.example"
        private const val ADD_CARD_URL = "https://cards.example/webview/add-card"
        private const val STAGING_ADD_CARD_URL = "https://staging.cards.example/webview/add-card"
        /**
         * Filled by String.format in addNewPayment, with arguments in this order: first name, last
         * name, access token, building UUID, brand and locale for the %s slots, and the user id
         * for the single %d slot. The country is joined in as a constant, not a format argument.
         */
        private const val CHECKOUT_JS = "(function() { " +
                "window.addCardWebViewProps={'firstName': '%s'," +
                "'lastName': '%s'," +
                "'accessToken': '%s'," +
                "'country': '" + DEFAULT_COUNTRY + "'," +
                "'buildingUUID': '%s'," +
                "'appBrand': '%s'," +
                "'userId': %d,'locale': '%s'" +
                "}; " +
                "})();"
    }

    /**
     * Unchecked cast: binding any view that is not a PaymentsContract.View throws
     * ClassCastException.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as PaymentsContract.View
    }

    override fun deletePayment(id: Long) {
        // Shown before the coroutine starts, and hidden on both the success and the failure path,
        // so the spinner is never left running.
        view?.showLoading()
        launchCoroutine {
            runCatching {
                paymentsRepository.deletePaymentCard(id)
                inMain {
                    view?.hideLoading()
                    // Reached only when deletePaymentCard returns without throwing, so the view
                    // removes the card only after the repository call has succeeded.
                    view?.onPaymentDeleted(id)
                }
            }.onFailure {
                Timber.e(it, "Unable to delete payment with id = $id")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
       // A null key list sends no request; the values arrive later through the callback.
       keys?.let { localizationProvider.getValues(it) { values ->
            view?.setLocalization(values)
        } }
    }

    override fun loadPayments() {
        launchCoroutine {
            runCatching {
                // Both requests start before either is awaited, so the total wait is roughly that
                // of the slower one.
                val paymentIdDeferred = asyncCoroutine {
                    paymentsRepository.getDefaultPaymentId()
                }
                val paymentCardsDeferred = asyncCoroutine {
                    // first suspends until an emission has data and a status other than LOADING.
                    // If the flow completes without one, it throws NoSuchElementException,
                    // runCatching catches it and setPayments is never called.
                    paymentsRepository.getPaymentCards()
                        .first { it.data != null && it.status != Status.LOADING }
                }
                val paymentId = paymentIdDeferred.await()
                val paymentCards = paymentCardsDeferred.await()
                inMain {
                    view?.setPayments(paymentCards.data, paymentId)
                }
            }.onFailure {
                Timber.e(it, "Unable to load payments")
            }
        }
    }

    override fun addNewPayment() {
        launchCoroutine {
            runCatching {
                val buildingDeferred = asyncCoroutine { buildingsPublicRepository.getDefaultBuilding() }
                val userDeferred = asyncCoroutine {
                    // firstOrNull returns null instead of throwing when no usable emission
                    // arrives, so user and its fields may be null when they reach format.
                    userInfoRepository.loadUserInfo()
                        .firstOrNull { it.data != null && it.status != Status.LOADING }
                }
                val (building, user) = buildingDeferred.await() to userDeferred.await()
                // Escaping backslashes first and then quotes keeps a name such as O'Neil inside
                // its literal as O\'Neil rather than closing the string early.
                val firstName = user?.data?.firstName?.escapeForJsString()
                val lastName = user?.data?.lastName?.escapeForJsString()
                val checkoutJavaScript = String.format(
                    CHECKOUT_JS,
                    firstName,
                    lastName,
                    tokenProvider.token,
                    building.uuid,
                    APP_BRAND,
                    user?.data?.id,
                    sharedPreferences.getSelectedLanguage()?.languageCode ?: Locale.getDefault()
                        .toLanguageTag()
                )
                inMain {
                    // The page title comes from a string resource, and navigation happens on the
                    // main dispatcher.
                    router.addNewPayment(getAddPaymentUrl(), context.getString(R.string.add_card_screen_add_new_card), checkoutJavaScript)
                }
            }.onFailure {
                Timber.e(it, "Unable to add new payment")
            }
        }
    }

    // Escapes a value so it stays inside a single-quoted JavaScript string literal.
    private fun String.escapeForJsString(): String = replace("\\", "\\\\").replace("'", "\\'")

    // Uses the production add-card page when the active base URL belongs to a production host, staging otherwise.
    private fun getAddPaymentUrl(): String {
        // Stored settings are JSON decoded by Gson. Malformed JSON throws, and that exception is
        // caught by the runCatching in addNewPayment.
        val environment = sharedPreferences.getString("selected_environment", null)
            ?.let { Gson().fromJson(it, EnvironmentEntity::class.java) }
        val farm = sharedPreferences.getString("selected_farm", null)
            ?.let { Gson().fromJson(it, FarmEntity::class.java) }
        val whitelabelBaseUrl = sharedPreferences.getString("whitelabelBaseUrl", null)
        val productionHost = (Uri.parse(BASE_URL).host ?: BASE_URL).replaceFirst("www.", "")
        val ffmHost = (Uri.parse(FFM_BASE_URL).host ?: FFM_BASE_URL).replaceFirst("www.", "")
        // The first stored value wins: environment, then farm, then the white-label URL. When none
        // is stored, BASE_URL is used, which selects the production page.
        val baseUrl = environment?.url ?: farm?.url ?: whitelabelBaseUrl ?: BASE_URL
        // The match uses startsWith on the host. A base URL whose host cannot be parsed gets the
        // staging page.
        return Uri.parse(baseUrl).host?.replaceFirst("www.", "")?.let { host ->
            (host.startsWith(productionHost) || host.startsWith(ffmHost))
                .getIfOrElse(ADD_CARD_URL, STAGING_ADD_CARD_URL)
        } ?: STAGING_ADD_CARD_URL
    }

    override fun setDefaultPayment(id: Long) {
        launchCoroutine {
            runCatching {
                // The view is told about the new default only after this update returns without
                // throwing.
                paymentsRepository.updateDefaultPaymentId(id)
                inMain {
                    view?.onPaymentSelected(id)
                }
                // Runs after the view callback. If it throws, the failure handler logs an error
                // even though the view already shows the new selection.
                localLoggerListener.logAuthAndSSOEvent("update payment Id")
            }.onFailure {
                Timber.e(it, "Unable to set default payment to id = $id")
            }
        }
    }

    override fun unbindView() {
        // Launched coroutines are not cancelled here; their later view updates simply find no
        // view.
        view = null
    }

    override fun onViewCreated() {
        // The keys come from the view, so bindView must run first; with no view bound, no
        // localization is requested, but the screen is still tracked.
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(TrackScreensV2.PAYMENT)
    }

    /**
     * Releases nothing; the view reference is cleared only by unbindView.
     */
    override fun onViewDestroyed() {
    }

}
