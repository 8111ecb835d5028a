/*
 * Runs the add-card screen. onViewCreated sets the labels, fills the country spinner and hides the
 * warnings. The save button then passes readPayment's result to the presenter, which may be null
 * when a field fails. Dependencies come from a fragment-scoped component built lazily on top of
 * the application's app component. Toolbar texts come in through getLocalizationKeys and
 * setLocalization. goToPayments, showLoading and hideLoading are the calls the presenter makes
 * back into the view.
 */
package com.brilatix.modules.addpayment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentAddPaymentBinding
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.modules.addpayment.contract.AddPaymentContract
import com.brilatix.modules.addpayment.di.AddPaymentComponent
import com.brilatix.modules.addpayment.di.DaggerAddPaymentComponent
import com.brilatix.modules.addpayment.presenter.AddPaymentPresenter
import java.util.Locale

/**
 * The add-card form: name, number, expiry (MM/YY), security code, zip and country. A filled form
 * becomes a PaymentEntity that the presenter stores; the screen then goes back to the payments.
 */
class AddPaymentFragment : BaseToolbarFragment<AddPaymentPresenter, AddPaymentContract.View, FragmentAddPaymentBinding>(),
    AddPaymentContract.View {

    companion object {
        fun newInstance() = AddPaymentFragment()
    }

    /**
     * Built on first use, from injectDependencies, once the fragment is attached.
     */
    private val component: AddPaymentComponent by lazy {
        // requireActivity throws if the fragment is not attached, so the first access must come
        // after attach. The cast assumes the application class is HqoApplication.
        DaggerAddPaymentComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    override val viewForBind: AddPaymentContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddPaymentBinding
        get() = FragmentAddPaymentBinding::inflate

    override val toolbarId: Int
        get() = R.id.toolbar

    /**
     * This first access to component is what builds the graph.
     */
    override fun injectDependencies() = component.inject(this)

    /**
     * These keys must match the ones setLocalization reads. A key left out here arrives as null
     * there.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "nav_left_Payment",
        "profile_Profile_add_card",
        "Accessibility_back_button"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            nameCardTitle.text = getString(R.string.add_card_name_on_card)
            cardNumTitle.text = getString(R.string.add_card_card_number)
            expDateTitle.text = getString(R.string.add_card_expiration_date)
            csvTitle.text = getString(R.string.add_card_security_code)
            zipTitle.text = getString(R.string.add_card_zip_code)
            countryTitle.text = getString(R.string.add_card_country)
            saveCard.text = getString(R.string.add_card_save_card)
            cardNumWarnMessage.text = getString(R.string.add_card_invalid_card_number)
            expWarnText.text = getString(R.string.add_card_invalid_expiration_date)
            csvWarnText.text = getString(R.string.add_card_invalid_security_code)
            zipWarnText.text = getString(R.string.add_card_invalid_zip_code)
            // Each ISO code becomes its display name in the default locale, and the names are
            // sorted. The spinner therefore holds names in alphabetical order, and the selected
            // name, not the code, is what gets stored.
            spinner.adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                Locale.getISOCountries().map { Locale("", it).displayCountry }.sorted()
            ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
            // All of these start hidden. readPayment toggles only the four field warnings, so
            // countryWarnText and error stay hidden on this screen.
            listOf(cardNumWarn, expWarn, csvWarn, zipWarn, countryWarnText, error).forEach { it.setVisible(false) }
            // readPayment returns null when a field fails, and that null is passed straight to the
            // presenter.
            save.setOnClickListener { presenter.addNewPayment(readPayment()) }
        }
    }

    /**
     * Shows a warning under each field that doesn't hold a valid value; null when any does.
     */
    private fun readPayment(): PaymentEntity? = with(binding) {
        val number = cardNum.digits()
        // For example, " 07 / 27 " becomes ["07", "27"], while "0727" gives a single part and
        // fails the size check.
        val expiry = exp.text.toString().trim().split("/").map { it.trim() }
        // Only the digit count is checked. "4242 4242 4242 4242" yields 16 digits and passes.
        val numberValid = number.length in 12..19
        // The month must parse to a number from 1 to 12. Any integer passes as the year, with no
        // comparison to today, so "7/27" and "07/2027" both pass.
        val expiryValid = expiry.size == 2 && expiry[0].toIntOrNull() in 1..12 && expiry[1].toIntOrNull() != null
        // Non-digits are dropped first, so "12a3" counts as "123" and passes.
        val codeValid = csv.digits().length in 3..4
        val zipValid = zip.text.toString().isNotBlank()
        cardNumWarn.setVisible(!numberValid)
        expWarn.setVisible(!expiryValid)
        csvWarn.setVisible(!codeValid)
        zipWarn.setVisible(!zipValid)
        // All four warnings are updated before this return, so every bad field shows at once
        // rather than only the first.
        if (!numberValid || !expiryValid || !codeValid || !zipValid) return null
        // id is the current time in milliseconds. The brand is decided by the first digit: "2221…"
        // or "5…" gives Mastercard and anything else gives Visa. The month and year are stored as
        // typed, so "7" stays unpadded. Country is the spinner's display name.
        PaymentEntity(
            id = System.currentTimeMillis(),
            userId = null,
            paymentMethodType = "card",
            paymentMethodStripeSourceId = null,
            paymentMethodTokenizationMethod = null,
            paymentMethodName = nameCard.text.toString().trim(),
            paymentMethodAddressCity = null,
            paymentMethodAddressCountry = spinner.selectedItem?.toString(),
            paymentMethodAddressLine1 = null,
            paymentMethodAddressLine2 = null,
            paymentMethodAddressState = null,
            paymentMethodAddressZip = zip.text.toString().trim(),
            paymentMethodCountry = spinner.selectedItem?.toString(),
            // The payments list tells a Mastercard from any other card by this brand name.
            cardBrand = if (number.startsWith("5") || number.startsWith("2")) "Mastercard" else "Visa",
            cardCvcCheck = null,
            cardLastFour = number.takeLast(4),
            cardExpMonth = expiry[0],
            cardExpYear = expiry[1],
            cardId = null,
            paymentGatewayId = null,
            paymentToken = null,
            createdAt = null,
            updatedAt = null,
            deletedAt = null
        )
    }

    /**
     * Keeps only digit characters, so spaces and dashes in the field are ignored.
     */
    private fun EditText.digits(): String = text.toString().filter { it.isDigit() }

    /**
     * A missing key sets null, which leaves the view without text.
     */
    override fun setLocalization(texts: Map<String, String>) {
        binding.previousScreenName.text = texts["nav_left_Payment"]
        binding.title.text = texts["profile_Profile_add_card"]
        binding.toolbar.navigationContentDescription = texts["Accessibility_back_button"]
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title, binding.previousScreenName)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title, binding.saveCard)
        fontsProvider.bodyRegularFont.applyToViews(binding.previousScreenName)
    }

    /**
     * With no attached activity the safe call does nothing, so the screen stays where it is.
     */
    override fun goToPayments() {
        // The payments list is the screen below this one.
        activity?.onBackPressed()
    }

    /**
     * The progress indicator belongs to the hosting activity, not to this fragment's layout.
     */
    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }
}
