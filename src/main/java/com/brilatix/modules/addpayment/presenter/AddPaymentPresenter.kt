/*
 * Stores a new payment through the payments repository on a coroutine and, once it is stored,
 * tells the bound view to go to payments. The view is held only between bindView and unbindView.
 * onViewCreated sends the view's localization keys to the strings provider and passes the strings
 * back to the view.
 */
package com.brilatix.modules.addpayment.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.modules.addpayment.contract.AddPaymentContract
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject

class AddPaymentPresenter @Inject constructor(
    private val router: AddPaymentContract.Router,
    private val paymentsRepository: PaymentsRepository,
    trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val localLoggerListener: LocalLoggerListener,
    @DefaultCoroutineScope
    private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider
    private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    AddPaymentContract.Presenter {

    private var view: AddPaymentContract.View? = null

    override fun addNewPayment(payment: PaymentEntity?) {
        // A null payment is dropped silently, so no coroutine starts and nothing is logged.
        payment?.let {
            launchCoroutine {
                try {
                    paymentsRepository.insertPayment(payment)
                    // This runs only after insertPayment returns without throwing, so the view
                    // never leaves before the payment is stored.
                    inMain {
                        view?.goToPayments()
                    }
                    localLoggerListener.logAuthAndSSOEvent("add new payment to cache")
                } catch (e: Throwable) {
                    Timber.e(e, "Can't insert payment")
                }
            }
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The cast throws ClassCastException if the bound view does not implement
        // AddPaymentContract.View.
        this.view = view as AddPaymentContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        // A null key list loads nothing; otherwise onStringsLoaded receives the strings and drops
        // them if the view has been unbound.
        keys?.let { localizationProvider.getValues(it, ::onStringsLoaded) }
    }

    private fun onStringsLoaded(strings: Map<String, String>) {
        view?.setLocalization(strings)
    }

    override fun onViewDestroyed() {
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }
}
