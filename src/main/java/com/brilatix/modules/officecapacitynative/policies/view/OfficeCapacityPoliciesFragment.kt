/*
 * Fragment that shows one office agreement policy in a scrollable text view under a localized
 * toolbar. newInstance puts the policy entity in the arguments bundle. onViewCreated reads it back
 * and passes it through the presenter, which calls setPolicyDetails to fill the text. Dagger
 * injection uses a component built from the application's appComponent plus this fragment, which
 * the router needs. Localized strings reach setLocalization asynchronously from the presenter, and
 * they set the activity title and the toolbar's back-button description.
 */
package com.brilatix.modules.officecapacitynative.policies.view

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentOfficeCapacityPoliciesBinding
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.policies.contract.OfficeCapacityPoliciesContract
import com.brilatix.modules.officecapacitynative.policies.di.OfficeCapacityPoliciesComponent
import com.brilatix.modules.officecapacitynative.policies.presenter.OfficeCapacityPoliciesPresenter
import com.brilatix.modules.officecapacitynative.policies.di.DaggerOfficeCapacityPoliciesComponent
import com.brilatix.app.HqoApplication

class OfficeCapacityPoliciesFragment : BaseToolbarFragment<OfficeCapacityPoliciesPresenter, OfficeCapacityPoliciesContract.View,
    FragmentOfficeCapacityPoliciesBinding>(), OfficeCapacityPoliciesContract.View {

    override val toolbarId = R.id.toolbar

    /**
     * The component is built lazily on first use. The fragment must be attached by then, because
     * requireActivity throws otherwise. The cast assumes the application class is HqoApplication.
     */
    private val component: OfficeCapacityPoliciesComponent by lazy { DaggerOfficeCapacityPoliciesComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override fun getLocalizationKeys(): List<String> = listOf(
            LOCALIZATION_OFFICE_POLICY_TITLE,

            LOCALIZATION_BACK_BUTTON
        )

    private var localizedStrings: Map<String, String>? = null

    override fun getBackIconResId(): Int = com.brilatix.core.R.drawable.ic_toolbar_close

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOfficeCapacityPoliciesBinding
        get() = FragmentOfficeCapacityPoliciesBinding::inflate

    override val viewForBind: OfficeCapacityPoliciesContract.View
        get() = this

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() = component.inject(fragment = this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ScrollingMovementMethod lets the TextView scroll long policy text inside its own bounds.
        binding.policyDetails.movementMethod = ScrollingMovementMethod()

        // The key matches the one newInstance writes. If the fragment was created without
        // newInstance, arguments is null and nothing is shown.
        val policyDetails = arguments?.getSerializableExtra(
            OfficeAgreementPolicyEntity::class.java,
            ARGUMENT_POLICY_DETAILS
        )

        // A missing entity skips the presenter call, so the policy text stays empty and no error
        // is raised.
        policyDetails?.let { presenter.handlePolicyDetails(it) }
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        (requireActivity() as? AppCompatActivity)?.title = texts[LOCALIZATION_OFFICE_POLICY_TITLE]
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        // The back button uses the close icon from getBackIconResId, so screen readers get the
        // localized "back" text through this description.
        binding.toolbar.navigationContentDescription = texts[LOCALIZATION_BACK_BUTTON]
    }

    override fun setPolicyDetails(policyDetails: OfficeAgreementPolicyEntity) {
        binding.policyDetails.text = policyDetails.description
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun applyColors() {
        setColorToViews(
            color = colorsProvider.getDefaultTextColor(),
            binding.title,
            binding.policyDetails
        )
    }

    override fun applyFonts() {
        binding.apply {
            // The title gets the bold body font and the policy text gets the regular body font.
            applyToViews(
                typeface = fontsProvider.bodyBoldFont,
                title
            )
            applyToViews(
                typeface = fontsProvider.bodyFont,
                policyDetails
            )
        }
    }

    companion object {
        private const val ARGUMENT_POLICY_DETAILS = "argument_policy_details"
        private const val LOCALIZATION_OFFICE_POLICY_TITLE = "Office_Requests_Policy"
        private const val LOCALIZATION_BACK_BUTTON = "Accessibility_back_button"

        /**
         * This is the only shown way to attach the policy entity as an argument. It also keeps the
         * entity in the bundle when the system recreates the fragment.
         */
        fun newInstance(policyDetails: OfficeAgreementPolicyEntity): OfficeCapacityPoliciesFragment {
            return OfficeCapacityPoliciesFragment().apply {
                arguments = bundleOf(ARGUMENT_POLICY_DETAILS to policyDetails)
            }
        }
    }
}
