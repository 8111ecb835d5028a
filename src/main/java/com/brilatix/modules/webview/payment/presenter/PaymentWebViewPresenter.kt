/*
 * Runs the payment web view screen on top of the shared web view presenter. It builds the
 * parameters for the page: auth token, brand, default building, locale and API URL. When a load
 * fails with no connection, it shows a local offline page instead. savePaymentCard stores the card
 * in a coroutine from the base presenter and switches to the main thread only to close the view.
 */
package com.brilatix.modules.webview.payment.presenter

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.app.data.payments.entities.PaymentCardScript
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class PaymentWebViewPresenter @Inject constructor(
    private val context: Context,
    private val paymentsRepository: PaymentsRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : BaseWebViewPresenter(
    context,
    sharedPreferences,
    trackRepository,
    defaultCoroutinesScope,
    defaultDispatchersProvider
), PaymentWebViewContract.Presenter {

    /**
     * Null values are left out rather than stored as empty entries. The default building lookup
     * blocks the calling thread until it returns.
     */
    override fun getParametersMap(url: String?): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put("authToken", tokenProvider.token)
            put("appBrand", "examplebrand")
            buildingsPublicRepository.getBlockingDefaultBuildingUuid()?.let { put("buildingUuid", it) }
            // Prefers the language chosen in preferences. With none saved, it falls back to the
            // device locale tag, for example "en-US" on a US English device.
            put("locale", sharedPreferences.getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag())
            url?.let { put("apiUrl", it) }
        }
    }

    override fun onReceivedErrorAction(webView: WebView?, url: String, defaultImplementation: () -> Unit) {
        with(context) {
            // Only a missing connection is handled here. Any other load error goes to the base
            // presenter's default handling.
            if (!hasConnection()) {
                webView?.loadDataWithBaseURL(
                    null,
                    getString(R.string.webview_no_connection, url, url),
                    "text/html",
                    "UTF-8",
                    null
                )
                // The offline HTML skips defaultImplementation, so the loading indicator has to be
                // hidden here directly.
                view?.hideLoading()
            } else {
                defaultImplementation.invoke()
            }
        }
    }

    override fun savePaymentCard(card: PaymentCardScript) {
        // A failure is only logged, and the view stays open. On success, the view is closed on the
        // main thread through inMain.
        launchCoroutine {
            try {
                paymentsRepository.addPaymentCard(card.toPaymentAddCardEntity())
                inMain { view?.close() }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to add payment card")
            }
        }
    }
}
