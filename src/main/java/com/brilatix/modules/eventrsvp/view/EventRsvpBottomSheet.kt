/*
 * Shows a bottom sheet where the user confirms or cancels attendance at an event, then shows a
 * confirmation state after a successful RSVP. When the view is created, the sheet injects its
 * dependencies through a Dagger component, binds itself to the presenter and styles its texts. It
 * then waits for the presenter-facing contract callbacks to fill in localized texts, event
 * details, loading state and success state. Texts come from the map passed to setLocalization, so
 * that map must arrive before setView or setSuccessConfirm, or those labels stay null. The
 * needRefresh flag decides whether dismissing the sheet notifies the parent fragment's listener.
 */
package com.brilatix.modules.eventrsvp.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.eventrsvp.di.DaggerEventRsvpComponent
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.R
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatStartEventDateTime
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.BottomSheetRsvpBinding
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.modules.eventrsvp.contract.EventRsvpContract
import com.brilatix.modules.eventrsvp.di.EventRsvpComponent
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter
import javax.inject.Inject

class EventRsvpBottomSheet : BottomSheetDialogFragment(), EventRsvpContract.View {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter below
     * throws if it is read outside that window.
     */
    private var _binding: BottomSheetRsvpBinding? = null
    private val binding
        get() = _binding as BottomSheetRsvpBinding

    @Inject
    lateinit var presenter: EventRsvpPresenter

    @Inject
    lateinit var colorsProvider: ColorsProvider

    @Inject
    lateinit var fontsProvider: FontsProvider

    /**
     * Built lazily on first use, so it needs an attached activity whose application is an
     * HqoApplication, or requireActivity and the cast throw.
     */
    private val component by lazy {
        DaggerEventRsvpComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Stays null until setLocalization runs, and every lookup before that yields null text.
     */
    private var localizedStrings: Map<String, String>? = null

    private var rsvpListener: EventRsvpListener? = null
    /**
     * Set only by setSuccessConfirm and close; onDismiss notifies the parent only when it is true.
     */
    private var needRefresh = false

    // Integer.MIN_VALUE means no primary color was passed in the arguments
    private val primaryColor get() = arguments?.getInt(PRIMARY_COLOR, Integer.MIN_VALUE) ?: Integer.MIN_VALUE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null parentFragment also fails this check, so the sheet must be shown as a child of a
        // fragment that implements the listener.
        if (parentFragment !is EventRsvpListener) {
            throw RuntimeException("$parentFragment must implement EventRsvpListener")
        } else {
            rsvpListener = parentFragment as EventRsvpListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetRsvpBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the presenter and providers are touched, because they are lateinit and
        // only assigned here.
        component.inject(this)
        presenter.bindView(this)
        presenter.onViewCreated()

        fontsProvider.headerFont.applyToViews(binding.rsvpTitle)

        binding.apply {
            fontsProvider.bodyFont.applyToViews(
                rsvpDescription,
                rsvpCancelPrevious,
                rsvpActionButton,
                rsvpCancel,
                fullScreenProgressText
            )
        }

        binding.apply {
            colorsProvider.defaultTextColor.setColorToViews(
                rsvpTitle,
                rsvpDescription,
                rsvpCancelPrevious
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        rsvpListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        CANCEL_ATTENDANCE,
        ON,
        PLEASE_CONFIRM,
        ARE_YOU_SURE,
        ABOUT_CONFIRM,
        CANCEL_RSVP,
        CONFIRM_RSVP,
        STILL_GOING,
        CANCEL,
        RSVP,
        CONFIRMED,
        YOU_WILL_BEING_ATTENDING,
        DONE
    )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    /**
     * Hidden views use INVISIBLE rather than GONE, so they keep their space and the sheet keeps
     * its height while the progress overlay shows.
     */
    override fun showLoading() {
        binding.progressLayout?.visibility = View.VISIBLE
        binding.rsvpCancel?.visibility = View.INVISIBLE
        binding.rsvpActionButton?.visibility = View.INVISIBLE
        binding.rsvpDescription?.visibility = View.INVISIBLE
        binding.rsvpTitle?.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        binding.progressLayout?.visibility = View.GONE
        binding.rsvpCancel?.visibility = View.VISIBLE
        binding.rsvpActionButton?.visibility = View.VISIBLE
        binding.rsvpDescription?.visibility = View.VISIBLE
        binding.rsvpTitle?.visibility = View.VISIBLE
    }

    override fun setView(userUuid: String?, eventPostEntity: EventPostEntity?) {
        if (eventPostEntity != null)
            setViewByEntity(userUuid, eventPostEntity)
        else {
            // When the presenter supplies no entity, falls back to the one stored by newInstance.
            setViewByEntity(userUuid, arguments?.getSerializableExtra(EventPostEntity::class.java, ARGUMENT_EVENT_POST))
        }
    }

    private fun setViewByEntity(userUuid: String?, eventPostEntity: EventPostEntity?) {
        // For example, userUuid "u1" with attendants containing "u1" gives cancel mode. A null
        // userUuid, entity or attendants list gives confirm mode.
        val isAttending = userUuid != null && eventPostEntity?.attendants?.contains(userUuid) == true
        // startAt must match the pattern with a literal 'Z'; any null along the chain leaves the
        // date argument null.
        val startDateTime = eventPostEntity?.startAt?.parseDate(CREATE_POST_START_TIME_FORMAT)?.formatStartEventDateTime()
        // Both branches fill the same five-slot format string; only the opening and closing
        // phrases differ between cancel and confirm mode.
        binding.rsvpDescription?.text = if (isAttending) {
            requireContext().getString(
                R.string.rsvp_event_description,
                localizedStrings?.get(CANCEL_ATTENDANCE),
                eventPostEntity?.title?.trim(),
                localizedStrings?.get(ON),
                startDateTime,
                localizedStrings?.get(PLEASE_CONFIRM)
            )
        } else {
            requireContext().getString(
                R.string.rsvp_event_description,
                localizedStrings?.get(ABOUT_CONFIRM),
                eventPostEntity?.title?.trim(),
                localizedStrings?.get(ON),
                startDateTime,
                localizedStrings?.get(ARE_YOU_SURE)
            )
        }

        binding.rsvpActionButton.apply {
            // The MIN_VALUE sentinel keeps the layout's own background when no color was passed.
            if (primaryColor != Integer.MIN_VALUE) {
                background = requireContext().getRippleDrawable(primaryColor)
            }
            text = if (isAttending) localizedStrings?.get(CANCEL_RSVP) else localizedStrings?.get(CONFIRM_RSVP)
            // isAttending is captured when setView runs. A later change in attendance does not
            // alter which presenter call this click makes until setView runs again.
            setOnClickListener {
                if (isAttending) {
                    // An empty uuid is sent when there is no entity.
                    presenter.handleRsvpCancelClick(eventPostEntity?.uuid ?: "")
                } else {
                    presenter.handleRsvpConfirmClick(eventPostEntity?.uuid ?: "")
                }
            }
        }

        binding.rsvpCancel.apply {
            text = if (isAttending) localizedStrings?.get(STILL_GOING) else localizedStrings?.get(CANCEL)
            setOnClickListener {
                // Dismisses without setting needRefresh, so the parent listener is not told.
                dismiss()
            }
        }

        binding.rsvpTitle.text = if (isAttending) localizedStrings?.get(ARE_YOU_SURE) else localizedStrings?.get(RSVP)
    }

    /**
     * Switches the sheet to its confirmed state. The title gains a check-mark drawable above it,
     * and the description's last slot is left empty.
     */
    override fun setSuccessConfirm(eventPostEntity: EventPostEntity?) {
        val startDateTime = eventPostEntity?.startAt?.parseDate(CREATE_POST_START_TIME_FORMAT)?.formatStartEventDateTime()
        binding.rsvpTitle?.apply {
            text = localizedStrings?.get(CONFIRMED)
            setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_card_action_done_mark), null, null)
            compoundDrawablePadding = requireContext().resources.getDimensionPixelSize(R.dimen.default_quarter_padding)
        }
        binding.rsvpDescription?.text =
            requireContext().getString(
                R.string.rsvp_event_description,
                localizedStrings?.get(YOU_WILL_BEING_ATTENDING),
                eventPostEntity?.title?.trim(),
                localizedStrings?.get(ON),
                startDateTime,
                ""
            )
        // Set before the Done button is wired, so dismissing by Done, back press or swipe all
        // notify the parent from now on.
        needRefresh = true
        binding.rsvpActionButton?.apply {
            if (primaryColor != Integer.MIN_VALUE) {
                background = requireContext().getRippleDrawable(primaryColor)
            }
            text = localizedStrings?.get(DONE)
            setOnClickListener {
                dismiss()
            }
        }
        // Shows the note about the previous cancel and removes the secondary button, leaving Done
        // as the only action.
        binding.rsvpCancelPrevious?.visibility = View.VISIBLE
        binding.rsvpCancel?.visibility = View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener can already be null here if the fragment has detached, in which case
        // nothing is notified.
        if (needRefresh) {
            rsvpListener?.onDismiss()
        }
    }

    /**
     * Forces notification of the parent on the dismiss that follows.
     */
    override fun close() {
        needRefresh = true
        dismiss()
    }

    companion object {
        const val TAG = "ArticleEventRsvpBottomSheet"

        private const val ARGUMENT_EVENT_POST = "event_post"
        private const val PRIMARY_COLOR = "primary_color"
        private const val CREATE_POST_START_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        private const val CANCEL_ATTENDANCE = "cancel_attendance"
        private const val ON = "on"
        private const val PLEASE_CONFIRM = "Please_confirm"
        private const val ARE_YOU_SURE = "auth_Are_you_sure"
        private const val ABOUT_CONFIRM = "about_confirm"
        private const val CANCEL_RSVP = "Cancel_RSVP"
        private const val CONFIRM_RSVP = "Confirm_RSVP"
        private const val STILL_GOING = "Still_going"
        private const val CANCEL = "Cancel"
        private const val RSVP = "RSVP"
        private const val CONFIRMED = "Confirmed"
        private const val YOU_WILL_BEING_ATTENDING = "You_will_be_attending"
        private const val DONE = "Done"

        /**
         * Stores the entity in the arguments, where setView reads it back as a serializable extra.
         * Passing Integer.MIN_VALUE as primaryColor means the action button keeps its default
         * background.
         */
        fun newInstance(eventPostEntity: EventPostEntity?, primaryColor: Int):
                EventRsvpBottomSheet = EventRsvpBottomSheet().apply {
            arguments = bundleOf(ARGUMENT_EVENT_POST to eventPostEntity, PRIMARY_COLOR to primaryColor)
        }
    }

    /**
     * The parent fragment must implement this; onDismiss fires only after an RSVP succeeded or
     * close was called.
     */
    interface EventRsvpListener {
        fun onDismiss()
    }
}
