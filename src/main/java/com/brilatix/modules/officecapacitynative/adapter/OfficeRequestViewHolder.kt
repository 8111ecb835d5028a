/*
 * Renders one office request row from shared lookup lists and a localized string map. bindView
 * resolves the request's priority and approval status by id, then shows or hides the priority
 * label, the reason and the status icon. It also picks the title and description text for each
 * status. Pending requests name a notification date one day before the holder's date, and approved
 * ones get a tappable terms link appended. Fonts and text color are applied last, on every bind.
 */
package com.brilatix.modules.officecapacitynative.adapter

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemOfficeCapacityRequestBinding
import com.brilatix.entities.officecapacity.ApprovalStatus
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.entities.officecapacity.Priority
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OfficeRequestViewHolder(
    private val binding: ItemOfficeCapacityRequestBinding,
    private val onTermsClick: () -> Unit,
    private val priorities: List<OfficePriorityEntity>,
    private val approvalStatuses: List<OfficeApprovalStatusEntity>,
    private val localizedStrings: Map<String, String>?,
    private val date: Date,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<OfficeRequestEntity>(binding.root) {

    public override fun bindView(item: OfficeRequestEntity) {
        // The request's priorityId is looked up in priorities. When the resulting Priority is
        // null, the priority label is hidden.
        val priority = Priority.forOfficePriorityEntity(priorities.find { it.id == item.priorityId })
        when {
            priority != null -> {
                binding.priority.setVisible(true)
                val priorityStringValue = when (priority) {
                    Priority.Low -> {
                        localizedStrings?.get(OFFICE_REQUESTS_LOW)
                    }
                    Priority.Medium -> {
                        localizedStrings?.get(OFFICE_REQUESTS_MEDIUM)
                    }
                    Priority.High -> {
                        localizedStrings?.get(OFFICE_REQUESTS_HIGH)
                    }
                }
                // Both the caption and the level come from localizedStrings and are placed into
                // the format resource. If the map is null, both arguments passed are null.
                binding.priority.text = itemView.context.getString(
                    R.string.office_request_priority_format,
                    localizedStrings?.get(OFFICE_REQUESTS_PRIORITY),
                    priorityStringValue
                )
            }
            else -> {
                binding.priority.setVisible(false)
            }
        }

        // Only a null reason hides the view. An empty string still shows it, wrapped in the format
        // text.
        val reason = item.reason
        when {
            reason != null -> {
                binding.reason.setVisible(true)
                binding.reason.text = itemView.context.getString(
                    R.string.office_request_reason_format,
                    reason
                )
            }
            else -> {
                binding.reason.setVisible(false)
            }
        }

        // The status is resolved by id in the same way as priority. When it is null, the icon,
        // title and description are not set by this bind.
        val approvalStatus = ApprovalStatus.forOfficeApprovalStatusEntity(
            approvalStatuses.find { it.id == item.approvalStatusId }
        )
        if (approvalStatus != null) {
            binding.icon.setVisible(true)
            binding.icon.setImageResource(
                when (approvalStatus) {
                    ApprovalStatus.Approved -> R.drawable.ic_office_request_approved
                    ApprovalStatus.Denied -> R.drawable.ic_office_request_denied
                    // Pending hides the icon inside the argument expression and yields 0 as the
                    // resource id passed to setImageResource.
                    ApprovalStatus.Pending -> {
                        binding.icon.setVisible(false)
                        0
                    }
                }
            )

            binding.title.text = when (approvalStatus) {
                ApprovalStatus.Approved -> localizedStrings?.get(OFFICE_REQUESTS_REQUEST_APPROVED)
                ApprovalStatus.Denied -> localizedStrings?.get(OFFICE_REQUESTS_REQUEST_DENIED)
                ApprovalStatus.Pending -> localizedStrings?.get(OFFICE_REQUESTS_REQUEST_PENDING)
            }
            val timeToDisplay = "5:00 PM EST"
            binding.description.text = when (approvalStatus) {
                ApprovalStatus.Approved -> {
                    // The trailing space separates this text from the terms link appended below.
                    // Because of orEmpty, the description is a single space even when the key is
                    // missing.
                    localizedStrings?.get(OFFICE_REQUESTS_LOOKING_FORWARD).orEmpty() + " "
                }
                ApprovalStatus.Denied -> localizedStrings?.get(OFFICE_REQUESTS_REQUEST_CANNOT_BE)
                // The {date} and {time} placeholders are replaced. If the key is missing, the
                // description is set to null.
                ApprovalStatus.Pending -> localizedStrings?.get(OFFICE_REQUESTS_WILL_NOTIFY)?.let {
                    // The notification date is the day before the request date
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    // Calendar.add rolls across month and year boundaries, so the first day of a
                    // month becomes the last day of the previous month. The result is formatted as
                    // MM-dd-yyyy in the default locale.
                    calendar.add(Calendar.DATE, -1)
                    val notificationDate = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(calendar.time)
                    it.replace("{date}", notificationDate)
                        .replace("{time}", timeToDisplay)
                }
            }
            // The link must be appended after description.text is assigned above, or that
            // assignment would overwrite it. LinkMovementMethod makes the clickable span react to
            // taps.
            if (approvalStatus == ApprovalStatus.Approved) {
                val termsString = localizedStrings?.get(OFFICE_REQUESTS_HERE_LINK).orEmpty()
                val spannableTerms = SpannableString(termsString).apply {
                    // The whole terms string is handed to setSpannableText with a callback that
                    // invokes onTermsClick.
                    setSpannableText(termsString) {
                        onTermsClick()
                    }
                }
                with(binding.description) {
                    append(spannableTerms)
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        // Styling runs after the status branch, so it covers whatever text was set, including the
        // appended link.
        fontsProvider.bodyFont.applyToViews(
            binding.title, binding.priority, binding.reason, binding.description
        )
        colorsProvider.getDefaultTextColor().setColorToViews(
            binding.title, binding.description
        )
    }

    /**
     * These are keys into localizedStrings, and lookups need an exact match including case. For
     * example, "Office_Requests_request_cannot_be" uses a lowercase "request", unlike
     * "Office_Requests_Request_denied".
     */
    companion object {
        private const val OFFICE_REQUESTS_LOW = "Office_Requests_Low"
        private const val OFFICE_REQUESTS_MEDIUM = "Office_Requests_Medium"
        private const val OFFICE_REQUESTS_HIGH = "Office_Requests_High"
        private const val OFFICE_REQUESTS_PRIORITY = "Office_Requests_Priority"
        private const val OFFICE_REQUESTS_REQUEST_DENIED = "Office_Requests_Request_denied"
        private const val OFFICE_REQUESTS_REQUEST_PENDING = "Office_Requests_Request_pending"
        private const val OFFICE_REQUESTS_REQUEST_APPROVED = "Office_Requests_Request_approved"
        private const val OFFICE_REQUESTS_REQUEST_CANNOT_BE = "Office_Requests_request_cannot_be"
        private const val OFFICE_REQUESTS_WILL_NOTIFY = "Office_Requests_will_notify"
        private const val OFFICE_REQUESTS_LOOKING_FORWARD = "Office_Requests_looking_forward"
        private const val OFFICE_REQUESTS_HERE_LINK = "Office_Requests_here_link"
    }
}
