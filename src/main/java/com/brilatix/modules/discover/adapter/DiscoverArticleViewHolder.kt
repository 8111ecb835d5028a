/*
 * Binds one discover article row. It fills in the title and description and loads the article
 * image or a fallback background. It shows a month and day-with-suffix calendar badge when the
 * item asks for one and a date parses, and shows a discount label only when the item has a
 * discount. Each of these views is set on every branch, because holders are reused across items.
 */
package com.brilatix.modules.discover.adapter

import android.view.View
import androidx.core.view.isVisible
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatWithTZ
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemArticleDiscoveryBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import java.text.SimpleDateFormat
import java.util.Locale

class DiscoverArticleViewHolder(
    val binding: ItemArticleDiscoveryBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean,
    private val localizedStrings: Map<String, String>?,
    private val appLocale: Locale?
) : BaseViewHolder<CategoryInfoEntity>(binding.root) {
    override fun bindView(item: CategoryInfoEntity) {
        binding.apply {
            title.text = item.title
            // Prefers subTitle, falls back to descriptionTitle, and uses an empty string when both
            // are null or empty.
            description.text = when {
                item.subTitle.isNullOrEmpty().not() -> item.subTitle
                item.descriptionTitle.isNullOrEmpty().not() -> item.descriptionTitle
                else -> ""
            }
            // INVISIBLE rather than GONE keeps the description's space in the layout when it is
            // empty.
            description.visibility = getIfOrElse(description.text.isNullOrEmpty().not(), View.VISIBLE, View.INVISIBLE)

            // Unique per uuid, e.g. uuid "a1" gives "transition_article_image_a1". This is the
            // view the adapter passes to onClick.
            image.transitionName = TRANSITION_NAME_PATTERN.format(item.uuid)
            if (item.imageUrl != null) {
                image.loadImage(
                    url = URL_PATTERN.format(item.imageUrl),
                    cornersRadius = getIfOrElse(isSpacingAdjustmentsEnabled, itemView.resources.getDimension(R.dimen.module_radius_v1), itemView.resources.getDimension(com.brilatix.core.R.dimen.image_corners_radius)).toInt(),
                    placeholderSrc = R.drawable.loading_image_progress_medium
                )
            } else {
                // Clears an image left by the previous item bound to this recycled holder before
                // the default background shows.
                image.setImageDrawable(null)
                // Picks the background by the same spacing flag that picks the corner radius in
                // the loaded-image branch.
                image.setBackgroundResource(getIfOrElse(isSpacingAdjustmentsEnabled, R.drawable.bg_default_image_adjusted_corners, R.drawable.bg_default_image))
            }

            if (item.displayCalendarIcon == true) {
                // Tries startAt first, then displayStartAt. Both must match the pattern with
                // milliseconds and a literal Z.
                val dateTime = item.startAt.parseDate(DISPLAY_START_AT_FORMAT) ?: item.displayStartAt.parseDate(DISPLAY_START_AT_FORMAT)
                // When neither string parses, the elvis after this block hides the calendar.
                dateTime?.let {
                    calendar?.setVisible(true)
                    val locale = appLocale ?: Locale.getDefault()
                    val dateMonthFormat = SimpleDateFormat("MMM", locale)
                    val date = SimpleDateFormat("dd", locale)
                    calendarMonth.text = it.formatWithTZ(dateMonthFormat)
                    // The two-digit day, e.g. "07", becomes index 7 into R.array.suffixes, so that
                    // array needs entries up to index 31.
                    val localizedStringDate: String = (itemView.context.resources.getStringArray(R.array.suffixes)[it.formatWithTZ(date).toInt()])
                    calendarDate.text = itemView.context.getString(
                        R.string.home_content_date,
                        it.formatWithTZ(date),
                        localizedStringDate
                    )
                } ?: calendar?.setVisible(false)
            } else calendar?.setVisible(false)
            fontsProvider.bodyRegularFont.applyToViews(description)
            fontsProvider.bodyBoldFont.applyToViews(title, calendarMonth)
            fontsProvider.bodyBlackFont.applyToViews(calendarDate)
            colorsProvider.defaultTextColor.setColorToViews(title, calendarDate)

            // A missing discount gives 0 here, but the next line hides the view in that case.
            val discountPercent = item.getDiscount()?.amount ?: 0
            discount.also { view ->
                view.isVisible = item.getDiscount() != null
                // Replaces "{percent}" in the localized template with the amount, e.g. 20 turns
                // "{percent}% off" into "20% off". A null map or missing key leaves the label
                // empty.
                view.text = (
                        localizedStrings?.get(
                            KEY_DISCOUNT_PERCENT_LABEL
                        ))?.replace(
                        DISCOUNT_PERCENT,
                        discountPercent.toString()
                    ).orEmpty()
            }
        }

    }

    companion object {
        /**
         * The item's imageUrl is substituted into this base as a path.
         */
        private const val URL_PATTERN = "https://images.example/%s"
        private const val DISPLAY_START_AT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val TRANSITION_NAME_PATTERN = "transition_article_image_%s"
        private const val KEY_DISCOUNT_PERCENT_LABEL = "event_discount_percent_label"
        private const val DISCOUNT_PERCENT = "{percent}"
    }
}
