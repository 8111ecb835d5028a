/*
 * Fills one upcoming event card from a CategoryInfoEntity: title and subtitle text, the price
 * line, a rounded image, calendar fields from the start date, and a localized discount badge. The
 * start date is parsed from startAt and, if that fails, from displayStartAt, both with the same
 * pattern ending in a literal Z. If neither can be parsed, the calendar views are not updated. The
 * image's transitionName is keyed by uuid, so UpcomingEventAdapter can hand the image to a
 * shared-element transition.
 */
package com.brilatix.modules.home.adapter.content.upcominevent

import android.content.Context
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.utils.extensions.formatWithTZ
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemUpcomingEventBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import java.text.SimpleDateFormat
import java.util.Locale

class UpcomingEventViewHolder(
    private val context: Context,
    val binding: ItemUpcomingEventBinding,
    private val localizedStrings: Map<String, String>?) : BaseViewHolder<CategoryInfoEntity>(binding.root) {

    @RequiresApi(31)
    override fun bindView(item: CategoryInfoEntity) {
        with(binding) {
            eventTitle.text = item.title

            // Falls back to the description title when there is no subtitle
            eventDescription.text = if(item.subTitle.isNullOrEmpty()) {
                // A null or empty descriptionTitle gives an empty string, which hides the
                // description view further down.
                if(item.descriptionTitle.isNullOrEmpty()) ""
                else item.descriptionTitle
            }
            else {
                item.subTitle
            }

            val spots = 5
            if(spots < SPOT_LIMIT) {
                eventCostDescription.text = "3 Spots left"
                eventCost.text = context.resources?.getString(R.string.event_price, item.price, "")
            }
            else {
                eventCost.text = context.resources?.getString(R.string.event_price, item.price, "3 Spots left")
                eventCostDescription.text = ""
            }
            eventImage.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_round_top_corners_4, null)

            // Visibility follows the text just set, so cards with neither a subtitle nor a
            // description title collapse this view.
            eventDescription.setVisible(!eventDescription.text.isNullOrEmpty())
            // Slot the eventImage for animation
            eventImage.transitionName = String.format("transition_article_image_%s", item.uuid)
            // A null imageUrl skips loading entirely.
            item.imageUrl?.let { imageUrl ->
                eventImage.loadImage(
                    String.format("https://images.example/%s", imageUrl),
                    placeholderSrc = R.drawable.loading_image_progress_medium
                )
            }
            // Clipping to the outline makes the image follow the rounded-top background drawable
            // set above.
            eventImage.clipToOutline = true

            var startDate = item.startAt.parseDate(
                formatPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
            if(startDate == null) {
                startDate = item.displayStartAt.parseDate(
                    formatPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            }

            if(startDate != null) {
                // Month, date and time use the device locale and go through formatWithTZ, while
                // the weekday is forced to English and formatted directly.
                val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
                val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
                val dayFormat = SimpleDateFormat("EEE", Locale.ENGLISH)
                val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())

                calendarDay.text = dayFormat.format(startDate)
                calendarMonth.text = startDate.formatWithTZ(monthFormat)
                calendarDate.text = startDate.formatWithTZ(dateFormat)
                calendarTime.text = startDate.formatWithTZ(timeFormat)
            }

            // Falls back to 0 when there is no discount. The badge is then hidden, but its text is
            // still filled, with "0" put in place of {percent}. A missing label key leaves the
            // text empty.
            val discountPercent = item.getDiscount()?.amount ?: 0
            discount.visibility = if(item.getDiscount() == null) View.GONE else View.VISIBLE
            discount.text = localizedStrings?.get("event_discount_percent_label")?.replace("{percent}", discountPercent.toString()) ?: ""
        }
    }

    companion object {
        const val SPOT_LIMIT = 10
    }
}
