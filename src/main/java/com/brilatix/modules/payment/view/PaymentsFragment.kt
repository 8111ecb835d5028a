/*
 * Shows the saved payment cards in a list and passes the user's actions to the presenter. The
 * fragment builds its Dagger component from the application graph. On each resume the presenter
 * loads the cards and calls back setPayments, onPaymentDeleted or onPaymentSelected to update the
 * adapter. Taps in the adapter reach the presenter through the selection and delete handlers,
 * while toolbar text, colours and fonts are set through the base class hooks.
 */
package com.brilatix.modules.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentPaymentsBinding
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.modules.payment.adapter.PaymentsAdapter
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.modules.payment.di.PaymentsComponent
import com.brilatix.modules.payment.presenter.PaymentsPresenter
import com.brilatix.app.HqoApplication
import com.brilatix.modules.payment.di.DaggerPaymentsComponent

class PaymentsFragment : BaseToolbarFragment<PaymentsPresenter, PaymentsContract.View, FragmentPaymentsBinding>(),
        PaymentsContract.View {

    companion object {
        fun newInstance() = PaymentsFragment()
    }

    /**
     * Created on first access, which needs an attached activity whose application is
     * HqoApplication; otherwise requireActivity or the cast throws.
     */
    private val component: PaymentsComponent by lazy {
        DaggerPaymentsComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Built once. Both handlers hold this fragment and call its presenter when a row is tapped or
     * deleted.
     */
    private val paymentsAdapter by lazy {
        PaymentsAdapter(
            onClick = PaymentSelectionHandler(this),
            onDelete = PaymentDeleteHandler(this),
            fontsProvider = fontsProvider
        )
    }

    override val viewForBind get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentsBinding get() = FragmentPaymentsBinding::inflate

    override fun injectDependencies() = component.inject(this)

    /**
     * These keys must match the ones read in setLocalization below, where a missing translation
     * yields null text.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "Profile",
        "nav_left_Payment",
        "Accessibility_back_button"
    )

    override val toolbarId: Int get() = R.id.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(ContextCompat.getColor(requireContext(), android.R.color.white))
        setDarkSystemBar(true)
        binding.paymentMethodsList.adapter = paymentsAdapter
    }

    override fun setLocalization(keysToTranslations: Map<String, String>) {
        binding.previousScreenName?.text = keysToTranslations["Profile"]
        binding.title?.text = keysToTranslations["nav_left_Payment"]
        binding.toolbar.setNavigationContentDescription(keysToTranslations["Accessibility_back_button"])
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(
            binding.title,
            binding.previousScreenName
        )
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
        fontsProvider.bodyRegularFont.applyToViews(binding.previousScreenName)
    }

    /**
     * Reloads on every resume, so the list is refreshed when the user returns, for example from
     * the add-card web view.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadPayments()
    }

    /**
     * A null list still produces the add-card row. For cards with ids 5, 7, 5 the adapter receives
     * 5, 7, Long.MIN_VALUE, and for null it receives only Long.MIN_VALUE.
     */
    override fun setPayments(payments: List<PaymentCardEntity>?, defaultPaymentId: Long) {
        val paymentsList = ArrayList<PaymentCardEntity>()
        payments?.let {
            paymentsList.addAll(it)
        }
        // Trailing placeholder entry used by the adapter for the "add new card" item
        paymentsList.add(PaymentCardEntity(id = Long.MIN_VALUE))
        // distinctBy keeps the first entry per id, so only repeated entries of the same card are
        // dropped and the placeholder keeps its own id.
        paymentsAdapter.submitList( paymentsList.distinctBy { it.id }.toMutableList())
        paymentsAdapter.setDefaultPayment(defaultPaymentId)
    }

    /**
     * Removes the row locally by id without reloading the whole list.
     */
    override fun onPaymentDeleted(it: Long) {
        paymentsAdapter.deleteById(it)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Only moves the default marker in the adapter; the list itself is not reloaded.
     */
    override fun onPaymentSelected(paymentId: Long) {
        paymentsAdapter.setDefaultPayment(paymentId)
    }
}
