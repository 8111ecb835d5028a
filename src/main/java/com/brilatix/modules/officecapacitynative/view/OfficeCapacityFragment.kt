/*
 * Shows a scrollable month calendar and the office attendance requests for one chosen day, acting
 * as the view half of a presenter contract. onViewCreated asks the presenter to load data for the
 * calendar adapter's selected date or the current time, and each tap on a calendar day asks again
 * for that date. The presenter's answers come back through setLocalization, setRequestsData and
 * the loading and dialog callbacks. localizedStrings is the shared state: setLocalization fills
 * it, and the calendar adapter, the request adapter and the metadata labels all read it. The
 * calendar is attached to its RecyclerView only inside setLocalization, so it stays empty until
 * localized texts arrive.
 */
package com.brilatix.modules.officecapacitynative.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.ui.fontsawesome.FontsAwesomeDrawable
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentOfficeCapacityBinding
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.modules.officecapacitynative.adapter.OfficeCapacityCalendarAdapter
import com.brilatix.modules.officecapacitynative.adapter.OfficeRequestAdapter
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.di.OfficeCapacityComponent
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.brilatix.modules.officecapacitynative.di.DaggerOfficeCapacityComponent
import com.brilatix.app.HqoApplication
import com.brilatix.modules.profile.view.ProfileFragmentClickListener4
import com.brilatix.modules.profile.view.ProfileFragmentClickListener3
import com.brilatix.modules.profile.view.FragmentClickListener

@StabilityInferred(parameters = 0)
class OfficeCapacityFragment : BaseToolbarFragment<OfficeCapacityPresenter, OfficeCapacityContract.View, FragmentOfficeCapacityBinding>(),
    OfficeCapacityContract.View {

    /**
     * Built on first use from the application's appComponent, so it needs an attached activity
     * whose application is an HqoApplication; any other application type makes the cast throw.
     */
    private val component: OfficeCapacityComponent by lazy { DaggerOfficeCapacityComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    /**
     * Built on first access with whatever localizedStrings and primary color exist then.
     * onViewCreated reads selectedDate before localization arrives, so the adapter can be created
     * while localizedStrings is still null.
     */
    val calendarAdapter by lazy {
        OfficeCapacityCalendarAdapter(
            onClick = { date ->
                presenter.loadData(date)
            },
            primaryColor = getPrimaryColor(),
            localizedStrings = localizedStrings,
            fontsProvider = fontsProvider
        )
    }

    /**
     * Null until setLocalization runs. Text built from it before then uses null entries.
     */
    var localizedStrings: Map<String, String>? = null

    override val toolbarId: Int = R.id.toolbar

    /**
     * Reading component here runs its lazy initializer, so this must be called only once the
     * fragment is attached to its activity.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * The generated binding's inflate function, handed to the base class rather than called here.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOfficeCapacityBinding get() {
        return FragmentOfficeCapacityBinding::inflate
    }

    override val viewForBind: OfficeCapacityContract.View get() = this

    override fun applyColors() { }

    /**
     * Only these views get the body font; views not listed keep their layout font.
     */
    override fun applyFonts() {
        binding.apply {
            applyToViews(
                fontsProvider.bodyFont,
                monthName,
                homeTitle,
                homeDescription,
                newRequestButton,
                currentlyRequests,
                maxCapacity
            )
        }
    }

    /**
     * setLocalization and the dialog read their texts with these same keys, so renaming a key here
     * means renaming it there too.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "Today",
        "Office_Requests_New_Request",
        "Office_Requests_Working_from",
        "Office_Requests_coming_into_office",
        "Office_Requests_approved_requests",
        "Office_Requests_maximum_capacity",
        "Office_Requests_Request_denied",
        "Office_Requests_Request_pending",
        "Office_Requests_Request_approved",
        "Office_Requests_Low",
        "Office_Requests_Medium",
        "Office_Requests_High",
        "Office_Requests_Priority",
        "Office_Requests_will_notify",
        "Office_Requests_looking_forward",
        "Office_Requests_request_cannot_be",
        "Office_Requests_here_link",
        "Office_Requests_Attendance_Request",
        "Office_Requests_Terms",
        "OK",
        "constants_Uh_Oh",
        "Office_Requests_company_not_associated",
        "Accessibility_back_button"
    )


    /**
     * Runs on every resume, so the dark system bar is restored after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.title = arguments?.getString(TOOLBAR_TITLE_KEY) ?: ""

        (requireActivity() as? AppCompatActivity)?.let { it.enableBackButton(binding.toolbar) }
        // Back finishes the whole activity instead of popping a back stack entry.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        // A date the adapter already holds is reloaded; otherwise the first load uses the current
        // time.
        presenter.loadData(calendarAdapter.selectedDate ?: Date())
        updateScrollMonthButtonsVisibility(calendarAdapter.scrollMonthsButtonsVisibility)
        binding.homeIcon.setImageDrawable(
            FontsAwesomeDrawable.getDrawable(
                requireContext(),
                com.brilatix.core.R.string.far_building,
                requireContext().getColor(com.brilatix.core.R.color.default_secondary_text)
            )
        )
        // The month shown is taken from the first visible calendar item, so this cast needs
        // calendarRecycler to use a LinearLayoutManager. With no visible item,
        // findFirstVisibleItemPosition returns -1, and that value is passed on unchanged.
        binding.calendarRecycler.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemIndexMonth = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                calendarAdapter.setSelectMonthByPosition(firstVisibleItemIndexMonth)
                updateMonthName()
            }
        })

        binding.calendarLayout?.setBackgroundColor(getPrimaryColor())
        binding.newRequestButton?.apply {
            background = requireContext().getRippleDrawable(getPrimaryColor())
            setOnClickListener(ProfileFragmentClickListener3(this@OfficeCapacityFragment, 7))
        }
        binding.previous?.setOnClickListener(ProfileFragmentClickListener4(this, 6))
        binding.next?.setOnClickListener(FragmentClickListener(this, 4))
    }

    /**
     * Keeps the texts for later calls, then attaches the calendar adapter and writes the month
     * header. Both steps depend on this call arriving.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.homeTitle?.text = texts["Office_Requests_Working_from"]
        binding.homeDescription?.text = texts["Office_Requests_coming_into_office"]
        binding.newRequestButton?.text = texts["Office_Requests_New_Request"]
        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
        binding.calendarRecycler.adapter = calendarAdapter
        updateMonthName()

    }

    /**
     * Formats as the full month name plus a four-digit year in the device locale. A new formatter
     * is created on every call, including every scroll event.
     */
    fun updateMonthName() {
        binding.monthName?.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
            .format(calendarAdapter.getSelectedMonth())
    }

    /**
     * first drives the previous-month button and second drives the next-month button.
     */
    fun updateScrollMonthButtonsVisibility(scrollMonthsButtonsVisibility: Pair<Boolean, Boolean>) {
        binding.previous?.setVisible(scrollMonthsButtonsVisibility.first)
        binding.next?.setVisible(scrollMonthsButtonsVisibility.second)
    }

    /**
     * Only shows sections and never hides them; showLoading hides them beforehand, so a reload
     * without showLoading can leave both the new-request area and the list visible.
     */
    override fun setRequestsData(
        officeMetadata: OfficeMetadataEntity?,
        officeRequests: List<OfficeRequestEntity>?,
        priorities: List<OfficePriorityEntity>,
        approvalStatuses: List<OfficeApprovalStatusEntity>,
        date: Date,
        policyDetails: OfficeAgreementPolicyEntity?
    ) {

        officeMetadata?.let {
            binding.bottomMetadata.setVisible(true)
            // A null approvedRequestsCount shows 0. If localizedStrings is null, the string
            // template prints the word null in front of the number.
            val approved = "${localizedStrings?.get("Office_Requests_approved_requests")} ${it.approvedRequestsCount ?: 0}"
            binding.currentlyRequests?.text = approved
            val max = "${localizedStrings?.get("Office_Requests_maximum_capacity")} ${it.buildingCapacity ?: 0}"
            binding.maxCapacity?.text = max
        }


        // Both a null list and an empty list lead to the new-request prompt instead of the list.
        if (officeRequests.isNullOrEmpty()) {
            binding.newRequest?.setVisible(true)
            // Enabled only while capacity exceeds approved requests. For example, capacity 10 with
            // 9 approved is enabled, and capacity 10 with 10 approved is disabled. A null approved
            // count counts as 0, and missing metadata or a null capacity leaves the button
            // enabled.
            binding.newRequestButton?.isEnabled =
                officeMetadata?.buildingCapacity?.let { it > (officeMetadata.approvedRequestsCount ?: 0) } ?: true
            binding.newRequestButton?.setVisible(true)
        } else {
            binding.requestsList.setVisible(true)
            // A new adapter is created on every call. Row taps do nothing, and a terms tap reaches
            // the presenter only when policyDetails is non-null.
            val adapter = OfficeRequestAdapter(
                onClick = {
                },
                onTermsClick = {
                    policyDetails?.let { presenter.handlePolicyDetailsClick(it) }
                },
                priorities =  priorities,
                approvalStatuses = approvalStatuses,
                localizedStrings = localizedStrings,
                date = date,
                fontsProvider = fontsProvider,
                colorsProvider = colorsProvider
            )
            adapter.submitList(officeRequests)
            binding.requestsList.adapter = adapter


        }

    }

    /**
     * Hides all three content sections so that setRequestsData can show only the ones the new data
     * calls for.
     */
    override fun showLoading() {
        showActivityProgress(true)
        binding.newRequest.setVisible(false)
        binding.bottomMetadata.setVisible(false)
        binding.requestsList.setVisible(false)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK. That dismisses it and finishes
     * the activity, which leaves the screen entirely.
     */
    override fun showCompanyNotAssociatedDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("constants_Uh_Oh"))
            .setMessage(localizedStrings?.get("Office_Requests_company_not_associated"))
            .setPositiveButton(
                localizedStrings?.get("OK"),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    requireActivity().finish()
                })
            .setCancelable(false)
            .show()
    }

    companion object {
        private const val TOOLBAR_TITLE_KEY = "toolbar_title"

        /**
         * The title is stored in the arguments bundle so that onViewCreated can read it through
         * TOOLBAR_TITLE_KEY.
         */
        fun newInstance(toolbarTitle: String?) = OfficeCapacityFragment().apply {
            arguments = bundleOf(TOOLBAR_TITLE_KEY to toolbarTitle)
        }
    }

}
