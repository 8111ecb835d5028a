/*
 * Shows one promoted article as a card with a title, subtitle, image and optional calendar badge,
 * and passes taps to a caller-supplied callback. setPromotedArticle is the entry point: it stores
 * the article, fills each part, applies the spacing mode, and then stores the listener. The click
 * handler set up in init reads both stored values only at tap time, so a tap does nothing until an
 * article and a listener are present. The spacing flag picks one of two sets of dimension
 * resources for the image corners, the card elevation and radius, and the text margins.
 */
package com.brilatix.modules.home.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.R
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.formatWithTZ
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ViewPromoTileBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import java.text.SimpleDateFormat
import java.util.Locale

class PromoTileView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding: ViewPromoTileBinding = ViewPromoTileBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until setPromotedArticle gets a non-null article. A tap is ignored while it is
     * null.
     */
    private var articleEntity: CategoryInfoEntity? = null
    /**
     * This is replaced on every setPromotedArticle call, even when the article passed in is null.
     */
    private var onClickListener: ((CategoryInfoEntity) -> Unit)? = null

    init {
        this.isClickable = true
        this.setSingleClickListener {
            articleEntity?.let {
                onClickListener?.invoke(it)
            }
        }
    }

    /**
     * getIfOrElse yields its first value when the flag is true, so an already valid URL passes
     * through unchanged and the prefix is added at most once.
     */
    private fun loadImage(url: String, isSpacingAdjustmentsEnabled: Boolean) {
        /* if we have a valid URL here, just load it, otherwise we are expecting a relative link which we need to resolve */
        val promoTileImageUrl: String = URLUtil.isValidUrl(url).getIfOrElse(url, String.format("https://images.example/%s", url))


        // When the resolved string is still not a valid URL, the image is hidden instead of being
        // loaded.
        if (promoTileImageUrl.isNotEmpty() && URLUtil.isValidUrl(promoTileImageUrl)) {
            // With the flag on, the corner radius comes from the none-margin dimen and only the
            // bottom is rounded. With the flag off, the tile corner radius is used on the default
            // area.
            binding.promoTileImage.loadImage(
                    url = promoTileImageUrl,
                    cornersRadius = isSpacingAdjustmentsEnabled.getIfOrElse(
                            resources.getDimension(R.dimen.default_none_margin).toInt(),
                            resources.getDimension(R.dimen.module_tile_image_corners_radius).toInt()
                    ),
                    roundedArea = isSpacingAdjustmentsEnabled.getIfOrElse(
                        CustomViewOutlineProvider.RoundedArea.BOTTOM,
                        CustomViewOutlineProvider.RoundedArea.DEFAULT
                    ),
                    placeholderSrc = R.drawable.loading_image_progress_medium
            )
            binding.promoTileImage.setVisible(true)
        } else {
            binding.promoTileImage.setVisible(false)
        }
    }

    /**
     * A blank or null title still replaces the text, but the view is hidden.
     */
    private fun setTitle(title: String?) {
        with(binding.promoTileTitle) {
            text = title
            setVisible(!title.isNullOrBlank())
        }
    }

    private fun setSubTitle(subTitle: String?) {
        with(binding.promoTileDescription) {
            text = subTitle
            setVisible(!subTitle.isNullOrBlank())
        }
    }

    private fun setArticleClickListener(onItemClickListener: (CategoryInfoEntity) -> Unit) {
        this.onClickListener = onItemClickListener
    }

    private fun adjustSpacings(isSpacingAdjustmentsEnabled: Boolean) {
        // With the flag on, the card gets its elevation from default_corners_radius and its radius
        // from promo_tile_card_radius. With the flag off, both come from the none-margin dimen.
        elevation = isSpacingAdjustmentsEnabled.getIfOrElse(
                resources.getDimensionPixelSize(R.dimen.default_corners_radius).toFloat(),
                resources.getDimensionPixelSize(R.dimen.default_none_margin).toFloat()
        )

        radius = isSpacingAdjustmentsEnabled.getIfOrElse(
                resources.getDimensionPixelSize(R.dimen.promo_tile_card_radius).toFloat(),
                resources.getDimensionPixelSize(R.dimen.default_none_margin).toFloat()
        )

        binding.promoTileTitle.apply {
            // The cast requires the title to sit directly inside a ConstraintLayout. Assigning
            // layoutParams back afterwards makes the margin changes take effect.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.apply {
                // The bottom margin is the same in both modes. Only the top margin and the side
                // margins depend on the flag.
                bottomMargin = resources.getDimensionPixelSize(R.dimen.default_none_margin)
                if (isSpacingAdjustmentsEnabled) {
                    topMargin = resources.getDimensionPixelSize(R.dimen.default_margin)
                    marginEnd = resources.getDimensionPixelSize(R.dimen.default_margin)
                    marginStart = resources.getDimensionPixelSize(R.dimen.default_margin)
                } else {
                    topMargin = resources.getDimensionPixelSize(R.dimen.default_half_margin)
                    marginEnd = resources.getDimensionPixelSize(R.dimen.default_none_margin)
                    marginStart = resources.getDimensionPixelSize(R.dimen.default_none_margin)
                }
            }
            layoutParams = params
        }


        binding.promoTileDescription.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.apply {
                topMargin = isSpacingAdjustmentsEnabled.getIfOrElse(
                        resources.getDimensionPixelSize(R.dimen.default_quarter_margin),
                        resources.getDimensionPixelSize(R.dimen.default_half_margin)
                )
            }
            layoutParams = params
        }


        // Only the bottom padding changes. Start, top and end keep their current values.
        binding.promoTileContainer.apply {
            setPaddingRelative(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    isSpacingAdjustmentsEnabled.getIfOrElse(
                            resources.getDimensionPixelSize(R.dimen.default_padding),
                            resources.getDimensionPixelSize(R.dimen.default_none_margin)
                    )
            )
        }
    }

    private fun setDate(item: CategoryInfoEntity) {
        // The field is a nullable Boolean, so a null value is treated like false and hides the
        // calendar.
        if (item.displayCalendarIcon == true) {
            // startAt wins; displayStartAt is tried only when startAt is missing or doesn't parse.
            // If neither parses, the calendar is hidden.
            val date = item.startAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    ?: item.displayStartAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            binding.promoTileCalendar.setVisible(date != null)
            date?.let {
                binding.promoTileCalendarMonth.text = it.formatWithTZ(SimpleDateFormat("MMM", Locale.getDefault()))
                // The day is formatted as two digits, so "07" becomes 7 and selects suffixes[7].
                // The array therefore needs an entry at every index from 1 to 31.
                val dateDay = it.formatWithTZ(SimpleDateFormat("dd", Locale.getDefault()))
                // the day of month picks its ordinal suffix from the array
                val dateSuffix = context.resources.getStringArray(R.array.suffixes)

                binding.promoTileCalendarDate.text = context.getString(
                        R.string.home_content_date,
                        dateDay, dateSuffix[dateDay.toInt()]
                )
            }

        } else {
            binding.promoTileCalendar.setVisible(false)
        }
    }

    /**
     * This is independent of setPromotedArticle and only restyles the two text views.
     */
    fun setFont(font: Typeface) {
        binding.promoTileTitle.applyTypeface(font)
        binding.promoTileDescription.applyTypeface(font)
    }

    fun setPromotedArticle(
            article: CategoryInfoEntity?,
            isSpacingAdjustmentsEnabled: Boolean,
            listener: (CategoryInfoEntity) -> Unit
    ) {
        this.articleEntity = article
        article?.let {
            // A null title skips setTitle, so the view keeps whatever text and visibility it
            // already had. The subtitle below works the same way.
            if (it.title != null) {
                setTitle(it.title)
            }

            if (it.subTitle != null) {
                setSubTitle(it.subTitle)
            }

            // Copying to a local val lets the null check smart-cast a value read from another
            // object.
            val imageUrl = it.imageUrl
            if (imageUrl != null) {
                // The relative link is resolved here. loadImage's own check then sees a valid URL
                // and leaves it unchanged, so the prefix is not added twice.
                loadImage(
                        URLUtil.isValidUrl(imageUrl).getIfOrElse(imageUrl, String.format("https://images.example/%s", imageUrl)),
                        isSpacingAdjustmentsEnabled
                )
            }

            // The calendar is re-evaluated for every non-null article, including hiding it, unlike
            // the title and subtitle.
            setDate(it)

            adjustSpacings(isSpacingAdjustmentsEnabled)
        }
        // This runs even when the article is null, so the listener is stored while taps stay
        // ignored.
        setArticleClickListener(listener)
    }
}
