/*
 * Fills one article row from a CategoryInfoEntity: title and fallback description, a fixed-size
 * image, an optional calendar badge with month and ordinal day, then fonts, colors and a discount
 * label. The spacing flag chooses between adjusted and default margins, corner radii and
 * placeholder backgrounds. The image, calendar and discount steps clear or hide what they do not
 * fill, because a recycled holder would otherwise keep the previous item's content.
 */
package com.brilatix.modules.home.adapter.content.article

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import coil.dispose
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
import com.brilatix.databinding.ItemArticleBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import java.text.SimpleDateFormat
import java.util.Locale

@StabilityInferred(parameters = 0)
class ArticleViewHolder(
        val binding: ItemArticleBinding,
        private val fontsProvider: FontsProvider,
        private val colorsProvider: ColorsProvider,
        private val isSpacingAdjustmentsEnabled: Boolean,
        private val imageWidth: Int,
        private val imageHeight: Int,
        private val localizedStrings: Map<String, String>?,
        private val appLocale: Locale?,
) : BaseViewHolder<CategoryInfoEntity>(binding.root) {

    override fun bindView(item: CategoryInfoEntity) {
        with(binding) {
            title.text = item.title
            // Tries subTitle, then descriptionTitle, treating null and empty alike. With neither,
            // the text is empty and the view is hidden below.
            description.text = item.subTitle.takeIf { !it.isNullOrEmpty() }
                ?: item.descriptionTitle.takeIf { !it.isNullOrEmpty() }
                        ?: ""
            val descriptionIsNotEmpty = !description.text.isNullOrEmpty()
            description.setVisible(descriptionIsNotEmpty)

            (image.layoutParams as ConstraintLayout.LayoutParams).run {
                // The adapter sets the size, so every row keeps the same image box regardless of
                // the loaded picture.
                width = this@ArticleViewHolder.imageWidth
                height = this@ArticleViewHolder.imageHeight
                topMargin = this@ArticleViewHolder.isSpacingAdjustmentsEnabled.getIfOrElse(
                        image.resources.getDimensionPixelSize(R.dimen.article_item_image_top_margin_adjusted),
                        image.resources.getDimensionPixelSize(R.dimen.default_margin)
                )
                // Reassigning layoutParams makes the view request a new layout with the changed
                // size and margin.
                image.layoutParams = this@run
            }

            // The uuid makes each row's image a distinct shared-element target, and the adapter's
            // click passes this same name.
            image.transitionName = "transition_article_image_${item.uuid}"

            if (item.imageUrl != null) {
                // imageUrl is appended as a path to the CDN base. The corner radius dimension is
                // truncated to whole pixels.
                image.loadImage(
                        url = "https://cdn.example/%s".format(item.imageUrl),
                        cornersRadius = isSpacingAdjustmentsEnabled.getIfOrElse(
                            itemView.resources.getDimension(R.dimen.module_radius_v1),
                            itemView.resources.getDimension(com.brilatix.core.R.dimen.image_corners_radius)
                        ).toInt(),
                        placeholderSrc = R.drawable.loading_image_progress_medium,
                )
            } else {
                // Cancels any load still running for a previous item, so its late result cannot
                // land on this row.
                binding.image.dispose()
                binding.image.setImageDrawable(null)
                binding.image.setBackgroundResource(
                        this@ArticleViewHolder.isSpacingAdjustmentsEnabled.getIfOrElse(
                                R.drawable.bg_default_image_adjusted_corners,
                                R.drawable.bg_default_image,
                        )
                )
            }
            // A null flag counts as false and hides the badge.
            if (item.displayCalendarIcon == true) {
                // startAt wins, and displayStartAt is used only when startAt fails to parse. If
                // neither parses, the calendar is hidden.
                val date = (item.startAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        ?: item.displayStartAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                // calendar is nullable in the binding, so on layouts without it only the text
                // fields are set.
                calendar?.setVisible(date != null)
                if (date != null) {
                    // The same locale drives both the month name and its title-casing, falling
                    // back to the device locale.
                    val locale = appLocale ?: Locale.getDefault()
                    val monthFormat = SimpleDateFormat("MMM", locale)
                    val dateFormat = SimpleDateFormat("dd", locale)

                    // Uppercases only the first character, which matters for locales whose short
                    // month names are lower case.
                    calendarMonth.text = date.formatWithTZ(monthFormat).replaceFirstChar {
                        it.titlecase(locale)
                    }

                    val suffixes = itemView.context.resources.getStringArray(R.array.suffixes)
                    val day = date.formatWithTZ(dateFormat)

                    // "dd" gives two digits, so "05" parses to 5 and indexes suffixes. The array
                    // therefore needs entries up to index 31.
                    calendarDate.text = itemView.context.getString(R.string.home_content_date, day, suffixes[Integer.parseInt(day)])
                }
            } else {
                calendar?.setVisible(false)
            }

            fontsProvider.run {
                // Fonts are reapplied on every bind.
                bodyRegularFont.applyToViews(description)
                bodyBoldFont.applyToViews(title, calendarMonth)
                bodyBlackFont.applyToViews(calendarDate)
            }

            colorsProvider.run {
                // Only title and calendarDate get the default text color; other views keep their
                // layout colors.
                setColorToViews(defaultTextColor, title, calendarDate)
            }

            // A missing discount gives 0 here, but the label is then hidden, so that 0 never
            // shows.
            val percentage = item.getDiscount()?.amount ?: 0
            discount.isVisible = item.getDiscount() != null
            // The {percent} placeholder is replaced, so amount 15 turns "Save {percent}%" into
            // "Save 15%". A missing map or key leaves the text empty.
            discount.text = localizedStrings?.get("event_discount_percent_label")?.replace(oldValue = "{percent}", newValue = percentage.toString()).orEmpty()
        }
    }
}
