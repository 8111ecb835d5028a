/*
 * Shows a bottom sheet that asks the user to confirm or cancel an event RSVP or an offer claim,
 * then switches the same sheet into a confirmation or error state. The content entity and optional
 * button color come from the arguments bundle that newInstance builds, and they are read back on
 * each access. Dagger injection runs in onViewCreated, and then the presenter is bound and drives
 * the view through the contract callbacks. setLocalization has to run before onDataLoaded;
 * otherwise every text lookup yields null. The parent fragment implements ContentRsvpListener and
 * is notified on dismiss only when needRefresh was set by a completed request, an error or
 * close().
 */
package com.brilatix.modules.contentrsvp.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.contentrsvp.di.DaggerContentRsvpComponent
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.sydalio.android.`$InternalALPlugin`
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.R
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatStartEventDateTime
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.BottomSheetRsvpBinding
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.entities.homecontent.OfferDataEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.modules.contentrsvp.contract.ContentRsvpContract
import com.brilatix.modules.contentrsvp.di.ContentRsvpComponent
import com.brilatix.modules.contentrsvp.presenter.ContentRsvpPresenter
import java.util.Date
import javax.inject.Inject

class ContentRsvpBottomSheet : BottomSheetDialogFragment(), ContentRsvpContract.View {

    @Inject lateinit var presenter: ContentRsvpPresenter
    @Inject lateinit var fontsProvider: FontsProvider
    @Inject lateinit var colorsProvider: ColorsProvider

    /**
     * Built lazily on first access in onViewCreated, so the activity must be attached and its
     * application must be HqoApplication, or the cast throws.
     */
    private val component: ContentRsvpComponent by lazy {
        DaggerContentRsvpComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    private var _binding: BottomSheetRsvpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window casts null
     * and throws.
     */
    private val binding get() = _binding as BottomSheetRsvpBinding

    /**
     * Null until the presenter calls setLocalization; every lookup uses ?.get, so a missing map or
     * key leaves the affected text null.
     */
    private var localizedStrings: Map<String, String>? = null

    private var rsvpListener: ContentRsvpListener? = null

    /**
     * Set to true by showError, onAccepted and close; a plain dismiss via the cancel button leaves
     * it false, so the parent is not told to refresh.
     */
    private var needRefresh: Boolean = false

    /**
     * Deserialized from arguments on every access rather than cached; null when newInstance was
     * given a null entity.
     */
    private val contentEntity: UniversalContentEntity?
        get() = arguments?.getSerializableExtra(UniversalContentEntity::class.java, CONTENT_ENTITY)

    /**
     * Int.MIN_VALUE is the "no color" marker; button backgrounds are replaced only when a
     * different value was passed.
     */
    private val primaryColor: Int
        get() = arguments?.getInt(PRIMARY_COLOR, Int.MIN_VALUE) ?: Int.MIN_VALUE

    /**
     * Each key read from localizedStrings in this class appears in this list.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "cancel_attendance",
            "on",
            "Please_confirm",
            "auth_Are_you_sure",
            "about_confirm",
            "Cancel_RSVP",
            "Confirm_RSVP",
            "Still_going",
            "Cancel",
            "RSVP",
            "Confirmed",
            "You_will_be_attending",
            "Done",
            "problem_RSVPing",
            "error_Error",
            "OK",
            "error_delayedAttempt",
            "notdelayedAttempt",
            "problem_rescinding_RSVP",
            "Confirm_Claim",
            "Claim",
            "attendance_confirmed",
            "Cancel_Claim",
            "about_confirm_claim",
            "cancel_claim",
            "Keep_claim"
        )

    companion object {

        const val TAG = "ContentRsvpBottomSheet"
        private const val CONTENT_ENTITY = "content_entity"
        private const val PRIMARY_COLOR = "primary_color"

        // A null contentEntity is stored as is, and onDataLoaded then skips all view setup,
        // leaving texts and click handlers unset.
        fun newInstance(contentEntity: UniversalContentEntity?, primaryColor: Int): ContentRsvpBottomSheet {
            return ContentRsvpBottomSheet()
                .apply {
                    arguments = bundleOf(CONTENT_ENTITY to contentEntity, PRIMARY_COLOR to primaryColor)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetRsvpBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // parentFragment is null when the sheet is shown from an activity's fragment manager, so
        // it must be added through a child fragment manager of a fragment that implements the
        // listener.
        if (parentFragment !is ContentRsvpListener) {
            throw RuntimeException("$parentFragment must implement ContentRsvpListener")
        }

        this.rsvpListener = parentFragment as ContentRsvpListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must precede any use of presenter or the providers; touching those lateinit
        // fields earlier throws.
        component.inject(this)
        super.onViewCreated(view, savedInstanceState)

        // bindView comes first so that callbacks triggered by onViewCreated can reach this view.
        presenter.bindView(this)
        presenter.onViewCreated()

        applyToViews(fontsProvider.headerFont, binding.rsvpTitle)
        applyToViews(
            fontsProvider.bodyFont,
            binding.rsvpDescription,
            binding.rsvpCancelPrevious,
            binding.rsvpActionButton,
            binding.rsvpCancel,
            binding.fullScreenProgressText
        )

        // Only these three text views get the default text color; the two buttons keep their own
        // styling.
        setColorToViews(colorsProvider.defaultTextColor, binding.rsvpTitle, binding.rsvpDescription, binding.rsvpCancelPrevious)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    override fun onDataLoaded() {
        // Example: claimable true with isUserUsedMaxClaims true, or rsvpEnabled true with
        // isUserAttendant true, gives isRsvpVisible true; a null entity gives false.
        val eventEntity = this@ContentRsvpBottomSheet.contentEntity

        // True when the user already holds a claim or an RSVP that can be cancelled
        val isRsvpVisible = ((eventEntity?.claimable == true && eventEntity.isUserUsedMaxClaims) ||
                (eventEntity?.rsvpEnabled == true && eventEntity.claimsDetails?.isUserAttendant == true))

        eventEntity?.let { event ->
            val eventStartDate = event.startAt?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.formatStartEventDateTime()

            // Branches are tried in order: claim cancel, claim confirm, RSVP cancel, RSVP confirm
            // with date, RSVP confirm without date; the claim template takes three arguments and
            // the RSVP template five.
            binding.rsvpDescription.setText(
                when {
                    isClaimableContent() && isRsvpVisible -> {
                        `$InternalALPlugin`.getStringNoDefaultValue(
                            requireContext(),
                            R.string.claim_event_description,
                            localizedStrings?.get("cancel_claim"),
                            event.title?.trim(),
                            localizedStrings?.get("Please_confirm")
                        )
                    }
                    isClaimableContent() && !isRsvpVisible -> {
                        `$InternalALPlugin`.getStringNoDefaultValue(
                            requireContext(),
                            R.string.claim_event_description,
                            localizedStrings?.get("about_confirm_claim"),
                            event.title?.trim(),
                            localizedStrings?.get("auth_Are_you_sure")
                        )
                    }
                    !isClaimableContent() && isRsvpVisible -> {
                        `$InternalALPlugin`.getStringNoDefaultValue(requireContext(), R.string.rsvp_event_description,
                            localizedStrings?.get("cancel_attendance"),
                            event.title?.trim(),
                            localizedStrings?.get("on"),
                            eventStartDate,
                            localizedStrings?.get("Please_confirm")
                        )
                    }
                    !eventStartDate.isNullOrBlank() -> {
                        `$InternalALPlugin`.getStringNoDefaultValue(requireContext(), R.string.rsvp_event_description,
                            localizedStrings?.get("about_confirm"),
                            event.title?.trim(),
                            localizedStrings?.get("on"),
                            eventStartDate,
                            localizedStrings?.get("auth_Are_you_sure")
                        )
                    }
                    else -> {
                        `$InternalALPlugin`.getStringNoDefaultValue(requireContext(), R.string.rsvp_event_description_no_date,
                            localizedStrings?.get("about_confirm"),
                            event.title?.trim(),
                            localizedStrings?.get("auth_Are_you_sure")
                        )
                    }
                }
            )

            binding.rsvpActionButton.apply {
                if (primaryColor != Int.MIN_VALUE) {
                    background = requireContext().getRippleDrawable(primaryColor)
                }

                // The label is chosen by claimable, but the handler checks rsvpEnabled first, so
                // an entity with both flags true runs the RSVP path, and one with neither flag
                // makes the tap do nothing.
                if (isRsvpVisible) {
                    setOnClickListener {
                        if (event.rsvpEnabled == true) {
                            // A null uuid is sent as an empty string.
                            presenter.handleRsvpCancelClick(event.uuid.orEmpty())
                        } else if (event.claimable == true) {
                            presenter.handleCancelClaimedOfferClick(event.uuid.orEmpty())
                        }
                    }
                    text = isClaimableContent().getIfOrElse(
                        localizedStrings?.get("Cancel_Claim"),
                        localizedStrings?.get("Cancel_RSVP")
                    )
                } else {
                    setOnClickListener {
                        if (event.rsvpEnabled == true) {
                            presenter.handleRsvpConfirmClick(event.uuid.orEmpty())
                        } else if (event.claimable == true) {
                            presenter.handleClaimOfferClick(event.uuid.orEmpty())
                        }
                    }
                    text = isClaimableContent().getIfOrElse(
                        localizedStrings?.get("Confirm_Claim"),
                        localizedStrings?.get("Confirm_RSVP")
                    )
                }
            }

            // Fires each time onDataLoaded runs with a non-null entity.
            presenter.sendCtaClickEvent(event)

            binding.rsvpCancel.apply {
                // Example: cancel state for a claim gives "Keep_claim", cancel state for an RSVP
                // gives "Still_going", and any confirm state gives "Cancel".
                text = isRsvpVisible.getIfOrElse(
                    isClaimableContent().getIfOrElse(
                        localizedStrings?.get("Keep_claim"),
                        localizedStrings?.get("Still_going")
                    ),
                    localizedStrings?.get("Cancel")
                )
                setOnClickListener {
                    dismiss()
                }
            }

            // The cancel state asks "auth_Are_you_sure"; the confirm state titles the sheet
            // "Claim" or "RSVP".
            binding.rsvpTitle.text = isRsvpVisible.getIfOrElse(
                localizedStrings?.get("auth_Are_you_sure"),
                isClaimableContent().getIfOrElse(localizedStrings?.get("Claim"), localizedStrings?.get("RSVP"))
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the views are destroyed; the fragment instance itself
        // may outlive them.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped after a plain cancel, so the parent reloads only after the sheet has actually
        // sent or finished a request.
        if (needRefresh) {
            rsvpListener?.onDismiss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        rsvpListener = null
    }

    override fun onRsvpAccepted(eventPostEntity: EventPostEntity?) {
        val title = eventPostEntity?.title?.trim()
        // Parsed with the same UTC-style pattern as startAt in onDataLoaded.
        val startDate = eventPostEntity?.startAt?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        onAccepted(title, startDate)
    }

    override fun onClaimAccepted(offerDataEntity: OfferDataEntity?) {
        val offerName = offerDataEntity?.title?.trim()
        // For claims, the offer's displayDate fills the date slot, though the claim text built in
        // onAccepted does not show it.
        val expiryDate = offerDataEntity?.displayDate?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        onAccepted(offerName, expiryDate)
    }

    /**
     * Turns the sheet into a terminal error state: secondary texts are hidden, and the action
     * button becomes an attention-colored OK that only dismisses.
     */
    private fun showError(cause: String?) {
        // Set even on failure, so the parent refreshes when the sheet closes.
        needRefresh = true

        binding.rsvpTitle.setText(localizedStrings?.get("error_Error"))
        binding.rsvpDescription.setText(cause)
        binding.rsvpCancelPrevious.visibility = View.GONE
        binding.rsvpCancel.visibility = View.GONE
        binding.rsvpActionButton.apply {
            background = requireContext().getRippleDrawable(
                ContextCompat.getColor(requireContext(), R.color.attention_color)
            )
            setText(localizedStrings?.get("OK"))
            setOnClickListener { dismiss() }
        }
    }

    private fun onAccepted(eventTitle: String?, startDate: Date?) {
        binding.rsvpTitle.apply {
            setText(localizedStrings?.get("Confirmed"))
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_card_action_done_mark),
                null,
                null
            )
            compoundDrawablePadding =
                requireContext().resources.getDimensionPixelSize(R.dimen.default_quarter_padding)
        }

        val formattedStartDate = startDate?.formatStartEventDateTime()
        val isClaim = isClaimableContent()

        binding.rsvpDescription.setText(
            isClaim.getIfOrElse(
                `$InternalALPlugin`.getStringNoDefaultValue(
                    requireContext(),
                    R.string.claim_event_description,
                    localizedStrings?.get("attendance_confirmed")?.replace("{content_name}", eventTitle.toString()),
                    "",
                    ""
                ),
                `$InternalALPlugin`.getStringNoDefaultValue(
                    requireContext(),
                    R.string.rsvp_event_description,
                    localizedStrings?.get("You_will_be_attending"),
                    eventTitle,
                    localizedStrings?.get("on"),
                    formattedStartDate,
                    ""
                )
            )
        )

        // After success the parent must reload, because RSVP or claim state has changed.
        needRefresh = true

        binding.rsvpActionButton.apply {
            if (primaryColor != Int.MIN_VALUE) {
                background = requireContext().getRippleDrawable(primaryColor)
            }
            setText(localizedStrings?.get("Done"))

            setOnClickListener {
                dismiss()
            }
        }

        // Shows rsvpCancelPrevious and hides the cancel button; Done becomes the only way out.
        binding.rsvpCancelPrevious.visibility = View.VISIBLE
        binding.rsvpCancel.visibility = View.GONE
    }

    override fun showLoading() {
        binding.progressLayout.visibility = View.VISIBLE
        // Disabling the action button while a request runs blocks repeated taps from sending
        // duplicate requests.
        binding.rsvpActionButton.isEnabled = false
    }

    override fun hideLoading() {
        binding.progressLayout.visibility = View.GONE
        // Re-enables the button even if an error state has since replaced its click handler.
        binding.rsvpActionButton.isEnabled = true
    }

    override fun close() {
        // Flag is set before dismiss so onDismiss sees it and notifies the listener.
        needRefresh = true

        dismiss()
    }

    override fun showErrorCancel(throwable: Throwable) {
        // Example: a failed cancel on claimable content shows "error_delayedAttempt", and a failed
        // cancel on an RSVP shows "problem_rescinding_RSVP"; the throwable itself is not shown.
        showError(localizedStrings?.get(isClaimableContent().getIfOrElse("error_delayedAttempt", "problem_rescinding_RSVP")))
    }

    override fun showErrorConfirm(throwable: Throwable) {
        // Key choice follows isClaimableContent: "notdelayedAttempt" for claims, "problem_RSVPing"
        // for RSVPs.
        showError(localizedStrings?.get(isClaimableContent().getIfOrElse("notdelayedAttempt", "problem_RSVPing")))
    }

    interface ContentRsvpListener {
        /**
         * Called from onDismiss only when needRefresh is true.
         */
        fun onDismiss()
    }

    /**
     * Re-reads the arguments on each call; false when the entity is null or claimable is null.
     */
    private fun isClaimableContent(): Boolean = contentEntity?.claimable == true

}
