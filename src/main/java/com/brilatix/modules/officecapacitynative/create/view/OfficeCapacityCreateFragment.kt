/*
 * A form screen for requesting office attendance on a date passed in through the fragment
 * arguments. It collects an arrival time from a time picker, a priority from one list, terms
 * confirmations from another list, and optional reason and department text. The submit button
 * stays dimmed until the terms are confirmed, a time is entered and a priority is selected.
 * Tapping it either sends the formatted values to the presenter or turns on validation mode, which
 * shows inline errors. After the presenter loads data it calls setLocalization and setData, and
 * setData depends on the strings stored by setLocalization.
 */
package com.brilatix.modules.officecapacitynative.create.view

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TimePicker

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentOfficeCapacityCreateBinding
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.modules.officecapacitynative.create.adapter.OfficeCapacityPriorityAdapter
import com.brilatix.modules.officecapacitynative.create.adapter.OfficeCapacityTermsAdapter
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.di.OfficeCapacityCreateComponent
import com.brilatix.modules.officecapacitynative.create.di.OfficeCapacityCreateModule
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter
import com.brilatix.utils.extensions.disableCopyPasteInRelease

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt
import com.brilatix.modules.officecapacitynative.create.di.DaggerOfficeCapacityCreateComponent
import com.brilatix.app.HqoApplication

class OfficeCapacityCreateFragment :
    BaseToolbarFragment<OfficeCapacityCreatePresenter, OfficeCapacityCreateContract.View, FragmentOfficeCapacityCreateBinding>(),
    OfficeCapacityCreateContract.View {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOfficeCapacityCreateBinding
        get() = FragmentOfficeCapacityCreateBinding::inflate

    override val toolbarId: Int
        get() = R.id.toolbar

    override val viewForBind: OfficeCapacityCreateContract.View
        get() = this

    /**
     * setLocalization reads the translated texts from its map using these same constants as keys.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            DONE,
            ATTENDANCE_REQUEST,
            DATE,
            ARRIVAL_TIME,
            PRIORITY,
            REASON,
            TAP_TO_ENTER,
            DEPARTMENT,
            TERMS,
            UPDATE,
            SUBMIT_REQUEST,
            REQUEST_SENT,
            WILL_NOTIFY_YOU,
            I_AGREE,
            I_AGREE_DESCRIPTION,
            TERMS_HINT,
            TAP_TO_SELECT,
            ACCESSIBILITY_BACK_BUTTON
        )

    /**
     * Created lazily on first use, with the colors and fonts available at that moment. Each
     * priority tap refreshes the button dimming and, once validation mode is on, the inline
     * errors.
     */
    private val priorityAdapter by lazy {
        OfficeCapacityPriorityAdapter(
            onClick = {
                checkSubmitEnabled()
                performValidationChecks()
            },
            primaryColor = getPrimaryColor(),
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider
        )
    }

    /**
     * The checkbox state from this adapter is the only thing that sets allTermsConfirmed. Link
     * taps and policy detail taps are passed to the presenter, and link taps also carry the
     * translated Terms title.
     */
    private val termsAdapter by lazy {
        OfficeCapacityTermsAdapter(
            onClick = { isChecked ->
                allTermsConfirmed = isChecked
                checkSubmitEnabled()
            },
            localizedStrings = localizedStrings,
            onUrlClick = { url -> presenter.handleUrlClick(url, localizedStrings?.get(TERMS)) },
            policyDetailsClick = { policyDetails -> presenter.handlePolicyDetailsClick(policyDetails) },
            primaryColor = getPrimaryColor(),
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider
        )
    }

    private var priority: OfficePriorityEntity? = null
    /**
     * Starts as the current moment; the picker changes only its hour and minute.
     */
    private var arrivalDate: Date = Date()
    private var localizedStrings: Map<String, String>? = null
    /**
     * Stays false until the first submit attempt that fails the checks, and is never reset after
     * that.
     */
    private var validationMode: Boolean = false
    private var allTermsConfirmed: Boolean = false

    /**
     * Built from the application's app component, so the host application must be HqoApplication
     * or the cast fails.
     */
    private val component: OfficeCapacityCreateComponent by lazy { DaggerOfficeCapacityCreateComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    fun checkSubmitEnabled() {
        // The alpha ends up as either 255 or 128; 128 is the average of 255 and 0 (127.5), and
        // roundToInt rounds it up.
        val conditionsMet = submitConditionsMet()
        // Half transparent while the request can't be submitted yet
        binding.submitRequestButton?.background?.alpha =
            conditionsMet.getIfOrElse(255, arrayOf(255, 0).average().roundToInt())
    }

    fun submitConditionsMet() =
        allTermsConfirmed && !binding.arrivalTimeValueEdit?.text.isNullOrEmpty() && priorityAdapter.selectedPriority != null

    internal inner class ArrivalErrorDismissListener: DialogInterface.OnDismissListener {
        /**
         * Runs only when the arrival error is already visible, so closing the picker after a time
         * was set hides that error.
         */
        override fun onDismiss(dialog: DialogInterface?) {
            if (binding.arrivalTimeError?.visibility == View.VISIBLE) {
                performValidationChecks()
            }
        }
    }

    internal inner class ArrivalTimeSetListener(private val calendar: Calendar): TimePickerDialog.OnTimeSetListener {
        /**
         * Changes the calendar it was given in place. The date, seconds and milliseconds kept from
         * arrivalDate stay as they were, and only the hour and minute change.
         */
        override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            arrivalDate = calendar.time
            // The user sees a 12-hour time with the zone, for example 14:05 shows as 2:05 PM,
            // while the submit handler formats arrivalDate as "14:05".
            binding.arrivalTimeValueEdit?.setText(SimpleDateFormat("h:mm a z", Locale.getDefault()).format(calendar.time))
            checkSubmitEnabled()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().run {
            if (this is AppCompatActivity) {
                // Falls back to an empty title when the argument is missing or null.
                title = arguments?.getString(ARGUMENT_TOOLBAR_TITLE) ?: ""
            }
        }
        requireActivity().run {
            if (this is AppCompatActivity) enableBackButton(binding.toolbar)
        }
        // Back closes the whole activity instead of popping this fragment.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.submitRequestButton?.apply {
            // The disabled state is listed first and drawn at alpha 128, and the enabled state
            // uses the full primary color.
            background = StateListDrawable().apply {
                addState(intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, getPrimaryColor()).apply {
                        alpha = arrayOf(255, 0).average().roundToInt() })
                addState(intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, getPrimaryColor()))
            }
            setOnClickListener {
                if (submitConditionsMet()) {
                    // The date comes from the argument formatted as yyyy-MM-dd in Locale.US, or
                    // today if the argument is absent. Empty reason and department fields are sent
                    // as empty strings.
                    presenter.handleSubmitClick(
                        department = binding.departmentInputField?.text?.toString().orEmpty(),
                        dateRequested = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            .format(arguments?.getSerializableExtra(Date::class.java, ARGUMENT_DATE) ?: Date()),
                        arrivalTime = SimpleDateFormat("HH:mm", Locale.US).format(arrivalDate),
                        priorityId = priorityAdapter.selectedPriority?.id,
                        reason = binding.reasonInputField?.text?.toString().orEmpty(),
                        agreements = termsAdapter.selectedUuid
                    )
                } else {
                    // After this, priority taps and picker dismissals keep the error labels up to
                    // date through performValidationChecks.
                    validationMode = true
                    // Each adapter rebinds after its mode change, so every row shows its error state.
                    termsAdapter.enableValidationMode()
                    termsAdapter.notifyDataSetChanged()
                    priorityAdapter.enableValidationMode()
                    priorityAdapter.notifyDataSetChanged()
                    performValidationChecks()
                }
            }
        }
        // Sets the initial dimmed state before any data arrives.
        checkSubmitEnabled()
        binding.arrivalTimeValueEdit?.setOnClickListener {
            // Start the picker from the currently chosen arrival time
            val calendar = Calendar.getInstance().apply { time = arrivalDate }
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val onTimeSetListener = ArrivalTimeSetListener(calendar)
            // The false argument asks for a 12-hour picker, which matches the displayed format.
            val timePickerDialog = TimePickerDialog(
                context,
                onTimeSetListener,
                hour,
                minute,
                false
            )
            timePickerDialog.setOnDismissListener(ArrivalErrorDismissListener())
            timePickerDialog.show()
        }

        // Error labels stay hidden until validation mode is turned on.
        binding.priorityError?.setVisible(false)
        binding.arrivalTimeError?.setVisible(false)
        // One red " *" span is appended to all three required field titles.
        val asteriskSuffixSpan = SpannableString(" *").apply {
            setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.priorityTitle?.append(asteriskSuffixSpan)
        binding.dateTitle?.append(asteriskSuffixSpan)
        binding.arrivalTimeTitle?.append(asteriskSuffixSpan)
        disableCopyPasteInRelease(
            binding.arrivalTimeValueEdit,
            binding.reasonInputField,
            binding.departmentInputField,
        )
        // Called last, so every listener and the button state are in place before any presenter
        // callback.
        presenter.loadData()
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setLocalization(texts: Map<String, String>) {
        // This is stored before termsAdapter is first used below, so an adapter created here
        // receives the map instead of null.
        this.localizedStrings = texts
        binding.dateTitle?.text = texts[DATE]
        // Shows the requested date with full weekday and month names in the device locale, or
        // today if the argument is absent.
        binding.dateValue?.text = SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault())
            .format(arguments?.getSerializableExtra(Date::class.java, ARGUMENT_DATE) ?: Date())
        binding.arrivalTimeTitle?.text = texts[ARRIVAL_TIME]
        binding.arrivalTimeValueEdit?.hint = texts[TAP_TO_SELECT]
        binding.priorityTitle?.text = texts[PRIORITY]
        binding.reasonTitle?.text = texts[REASON]
        binding.reasonInputField?.hint = texts[TAP_TO_ENTER]
        binding.departmentTitle?.text = texts[DEPARTMENT]
        binding.departmentInputField?.hint = texts[TAP_TO_ENTER]
        binding.termsTitle?.text = texts[TERMS]
        binding.submitRequestButton?.text = texts[SUBMIT_REQUEST]
        // The adapters are attached here, not in onViewCreated, so the lists stay empty until
        // localization arrives.
        binding.priorityList?.adapter = priorityAdapter
        binding.termsList?.adapter = termsAdapter
        binding.toolbar.setNavigationContentDescription(texts[ACCESSIBILITY_BACK_BUTTON])
    }

    override fun setData(
        priorities: List<OfficePriorityEntity>?,
        agreements: List<OfficeAgreementEntity>?
    ) {
        // Only the first agreement whose type is "policy" becomes the policy details of the
        // synthetic parent row.
        val policy = agreements?.firstOrNull { it.type == MAIN_POLICY_TYPE }?.let {
            OfficeAgreementPolicyEntity(
                it.uuid,
                it.description,
                it.isRequired,
                it.type
            )
        }
        // A required row with no uuid that is always placed first. Its description and link text
        // come from localizedStrings, so they are null if setLocalization has not run yet.
        val parentAgreement = OfficeAgreementEntity(
            uuid = null,
            description = localizedStrings?.get(I_AGREE_DESCRIPTION),
            isRequired = true,
            type = null,
            urlText = localizedStrings?.get(TERMS_HINT),
            urlPlaceholder = TERMS_CLICKABLE,
            url = TERMS_LINK,
            agreementPolicyDetails = policy
        )

        // Example: given [policy A, B, policy C, D], A is attached to the parent and the list
        // becomes [parent, B, D], so C appears nowhere. With null agreements, the list holds only
        // the parent.
        val termsList = arrayListOf(parentAgreement).apply {
            agreements?.filter { it.type != MAIN_POLICY_TYPE }?.let { addAll(it) }
        }
        // Priorities are passed on as received, which may be null.
        priorityAdapter.submitList(priorities)
        termsAdapter.submitList(termsList)
    }

    override fun showSuccessfulDialog() {
        // The dialog cannot be dismissed by tapping outside it. Its only button closes the
        // activity.
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get(REQUEST_SENT))
            .setIcon(R.drawable.ic_card_action_done_mark)
            .setMessage(localizedStrings?.get(WILL_NOTIFY_YOU))
            .setPositiveButton(
                localizedStrings?.get(DONE)
            ) { _, _ ->
                requireActivity().finish()
            }
            .setCancelable(false)
            .show()
            .apply {
                // The icon view exists only after show(), which is why the tint is applied inside
                // this apply block.
                findViewById<ImageView>(android.R.id.icon)?.apply {
                    setColorFilter(PorterDuffColorFilter(getPrimaryColor(), PorterDuff.Mode.SRC_IN))
                }
                getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(getPrimaryColor())
            }
    }

    override fun applyColors() {
        // Only the six section titles get the default text color; inputs and values keep their
        // layout colors.
        with(colorsProvider) {
            getDefaultTextColor().setColorToViews(
                binding.dateTitle,
                binding.arrivalTimeTitle,
                binding.priorityTitle,
                binding.reasonTitle,
                binding.departmentTitle,
                binding.termsTitle
            )
        }
    }

    override fun applyFonts() {
        // The body font is applied to all eleven listed views, including the submit button.
        with(fontsProvider) {
            binding.apply {
                applyToViews(
                    bodyFont,
                    dateTitle,
                    dateValue,
                    arrivalTimeTitle,
                    arrivalTimeValueEdit,
                    priorityTitle,
                    reasonTitle,
                    reasonInputField,
                    departmentTitle,
                    departmentInputField,
                    termsTitle,
                    submitRequestButton,
                )
            }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    fun performValidationChecks() {
        // Does nothing before the first failed submit. After that, the priority error shows while
        // nothing is selected and the arrival error shows while the time field is empty.
        if (validationMode) {
            val isSelected = priorityAdapter.selectedPriority != null
            val isTimeEmpty = binding.arrivalTimeValueEdit?.text.isNullOrEmpty()
            binding.priorityError?.setVisible(!isSelected)
            binding.arrivalTimeError?.setVisible(isTimeEmpty)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the bar style is restored after returning from another
        // screen.
        setDarkSystemBar(true)
    }

    companion object {
        private const val ARGUMENT_TOOLBAR_TITLE = "toolbar_title"
        /**
         * Public so the same key can be used to read the date that newInstance stores.
         */
        const val ARGUMENT_DATE = "argument_date"

        private const val DONE = "Done"
        private const val ATTENDANCE_REQUEST = "Office_Requests_Attendance_Request"
        private const val DATE = "Office_Requests_Date"
        private const val ARRIVAL_TIME = "Office_Requests_Arrival_time"
        private const val PRIORITY = "Office_Requests_Priority"
        private const val REASON = "Office_Requests_Reason"
        private const val TAP_TO_ENTER = "Office_Requests_Tap_to_enter"
        private const val DEPARTMENT = "Office_Requests_Department"
        private const val TERMS = "Office_Requests_Terms"
        private const val UPDATE = "Office_Requests_Update"
        private const val SUBMIT_REQUEST = "Office_Requests_Submit"
        private const val REQUEST_SENT = "Office_Requests_Request_sent"
        private const val WILL_NOTIFY_YOU = "Office_Requests_will_notify_you"
        private const val I_AGREE = "Office_Requests_I_agree"
        private const val I_AGREE_DESCRIPTION = "Office_Requests_Agreement_expanded"
        private const val TERMS_HINT = "Office_Requests_attendance_terms"
        private const val TAP_TO_SELECT = "Office_Requests_Tap_to_select"
        private const val ACCESSIBILITY_BACK_BUTTON = "Accessibility_back_button"

        /**
         * The agreement type that setData moves into the parent row instead of listing it as its
         * own row.
         */
        private const val MAIN_POLICY_TYPE = "policy"
        /**
         * The placeholder text handed to the terms adapter together with the fixed document link
         * below.
         */
        private const val TERMS_CLICKABLE = "{link}"
        private const val TERMS_LINK =
            "https://docs.google.com/gview?embedded=true&amp;url=https://policies.example/Return%2bTo%2bWork%2bPolicy.pdf"

        /**
         * The date is stored as a Serializable and read back with getSerializableExtra in both the
         * submit handler and setLocalization. A null title becomes an empty toolbar title.
         */
        fun newInstance(toolbarTitle: String?, date: Date): OfficeCapacityCreateFragment =
            OfficeCapacityCreateFragment().apply {
                arguments = bundleOf(ARGUMENT_TOOLBAR_TITLE to toolbarTitle, ARGUMENT_DATE to date)
            }
    }
}
