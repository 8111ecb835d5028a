/*
 * Feeds a carousel of promoted posts on the home screen, choosing for each item between a promoted
 * post tile and three welcome tile layouts. getItemViewType maps each item's source type to its
 * ordinal. onCreateViewHolder turns that ordinal, the theme's header title and the current item
 * count into a holder. onBindViewHolder sets the holder's swipe hint before handing over to the
 * base adapter's binding. submitList pads lists of two or more items so the pager can wrap around.
 * All holders share the constructor's localized strings and theme, and each builds the same
 * discount label from the "event_discount_percent_label" string.
 */
package com.brilatix.modules.home.adapter.promoted

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.applyDefaultOutlineProvider
import com.brilatix.core.utils.extensions.formatWithTZ
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemPromotedPostBinding
import com.brilatix.databinding.ItemPromotedWelcomePostImageTitleBinding
import com.brilatix.databinding.ItemPromotedWelcomePostImageTitleFixedSizeBinding
import com.brilatix.databinding.ItemPromotedWelcomePostTextTitleBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.HomeContentSourceTypeEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.utils.extensions.getDrawableWithGradient
import com.brilatix.utils.extensions.tint
import com.brilatix.utils.themeprovider.ThemeProvider
import com.brilatix.views.TextDrawable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Only PromotedPostsAdapterViewHolder calls onItemClickListener, passing the tapped item and a map
 * from its image view to that view's transition name. The welcome holders set no click listener
 * here.
 */
class PromotedPostsAdapter(
    private val onItemClickListener: (CategoryInfoEntity, Map<View, String>) -> Unit,
    private val localizedStrings: Map<String, String>?,
    private val themeEntity: ThemeEntity?,
    private val themeProvider: ThemeProvider?
) : BaseAdapter<CategoryInfoEntity>(PROMOTED_POSTS_DIFF) {

    companion object {
        /**
         * Items are matched by uuid, and their contents are judged by uuid alone. Two items with
         * the same uuid therefore count as unchanged, and the diff does not rebind them.
         */
        private val PROMOTED_POSTS_DIFF = object : DiffUtil.ItemCallback<CategoryInfoEntity>() {
            override fun areItemsTheSame(
                oldItem: CategoryInfoEntity,
                newItem: CategoryInfoEntity
            ): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(
                oldItem: CategoryInfoEntity,
                newItem: CategoryInfoEntity
            ): Boolean {
                return oldItem.uuid == newItem.uuid
            }
        }
    }

    /**
     * A null source type counts as BACKEND, so it falls into the else branch of
     * onCreateViewHolder. Only CLIENT_APP ordinals reach the welcome holders. Example:
     * sourceTypeEntity null gives BACKEND.ordinal, which gives PromotedPostsAdapterViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        (getItem(position).sourceTypeEntity ?: HomeContentSourceTypeEntity.BACKEND).ordinal

    /**
     * itemCount, as read elsewhere in this adapter, includes the two padding copies. For example,
     * three real items give a count of 5, one item gives 1 and null gives 0.
     */
    override fun submitList(list: MutableList<CategoryInfoEntity>?) {
        // A null list is submitted as an empty list. A list of two or more items is held with a
        // copy of its last item before it and of its first after it, the extra pages the pager
        // loops over (page 0 shows the last item, page size + 1 the first), in a new list, so later
        // edits to the caller's list do not reach the adapter. Lists of zero or one item are
        // passed as the same instance.
        super.submitList(list?.let { items ->
            (items.size >= 2).resolveIfOrElse({ listOf(items.last()) + items + items.first() }, { items })
        } ?: emptyList())
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CategoryInfoEntity>, position: Int) {
        (holder as? BasePromotedPostsAdapterViewHolder)?.run {
            // Because of the padding, a count of 2 or more only happens with at least two real
            // items, which then give 4 or more. A single item gives 1 and hides the hint.
            setPromoTileSwipeHintVisibility(itemCount >= 2)
        }

        // The hint is set before the base binding runs. A holder that is not a
        // BasePromotedPostsAdapterViewHolder skips that step through the safe cast.
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CategoryInfoEntity> {
        // Branch order matters. A non-empty theme header title wins whatever the item count, and
        // the count only chooses between the carousel and fixed-size image layouts. The count used
        // is the one at the moment the holder is created.
        return when {
            // Client app tile with a text title
            HomeContentSourceTypeEntity.CLIENT_APP.ordinal == viewType && !themeEntity?.headerTitle.isNullOrEmpty() ->
                PromotedWelcomePostsTextTitleAdapterViewHolder(
                    binding = ItemPromotedWelcomePostTextTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    localizedStrings = localizedStrings,
                    themeEntity = themeEntity
                )
            // Client app tile with an image title inside the carousel
            HomeContentSourceTypeEntity.CLIENT_APP.ordinal == viewType && itemCount >= 2 ->
                PromotedWelcomePostsImageTitleAdapterViewHolder(
                    holder = WelcomePromotedPostsImageTitleViewHolder.fromBinding(
                        ItemPromotedWelcomePostImageTitleBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    ),
                    localizedStrings = localizedStrings,
                    themeEntity = themeEntity,
                    themeProvider = themeProvider
                )
            // Client app tile with an image title at a fixed size
            HomeContentSourceTypeEntity.CLIENT_APP.ordinal == viewType ->
                PromotedWelcomePostsImageTitleAdapterViewHolder(
                    holder = WelcomePromotedPostsImageTitleViewHolder.fromBinding(
                        ItemPromotedWelcomePostImageTitleFixedSizeBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    ),
                    localizedStrings = localizedStrings,
                    themeEntity = themeEntity,
                    themeProvider = themeProvider
                )
            // Promoted post
            else -> {
                // Only this holder receives the click listener.
                PromotedPostsAdapterViewHolder(
                    binding = ItemPromotedPostBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                    onItemClickListener = onItemClickListener,
                    localizedStrings = localizedStrings
                )
            }
        }
    }

    /**
     * Lets onBindViewHolder toggle the swipe hint without knowing which concrete layout the holder
     * inflated.
     */
    abstract class BasePromotedPostsAdapterViewHolder(itemView: View) :
        BaseViewHolder<CategoryInfoEntity>(itemView) {
        abstract fun setPromoTileSwipeHintVisibility(isVisible: Boolean)
    }

    /**
     * Binds one post's title, subtitle, image, optional calendar date and discount, and reports
     * taps together with the image as the shared element.
     */
    private class PromotedPostsAdapterViewHolder(
        private val binding: ItemPromotedPostBinding,
        private val onItemClickListener: (CategoryInfoEntity, Map<View, String>) -> Unit,
        private val localizedStrings: Map<String, String>?
    ) : BasePromotedPostsAdapterViewHolder(binding.root) {

        /**
         * In this layout the subtitle view serves as the swipe hint. bindView also sets its
         * visibility from the subtitle, so whichever of the two runs last decides.
         */
        override fun setPromoTileSwipeHintVisibility(isVisible: Boolean) {
            binding.promoTileDescription.setVisible(isVisible)
        }

        override fun bindView(item: CategoryInfoEntity) {
            with(binding) {
                // The image is the shared element of the article's opening, named per post as the home tile is.
                promoTileImage.transitionName = String.format("transition_article_image_%s", item.uuid)
                // The lambda captures this bind's item. Each rebind replaces the listener, so a
                // recycled holder reports the post it now shows.
                promoTileContainer.setOnClickListener {
                    onItemClickListener.invoke(
                        item,
                        mapOf(promoTileImage to promoTileImage.transitionName)
                    )
                }
                // A null title leaves the previous text and visibility in place. A non-null title
                // updates both, and a blank one hides the view.
                item.title?.let {
                    promoTileTitle.text = it
                    promoTileTitle.setVisible(it.isNotBlank())
                }
                // A null subtitle becomes empty text and hides the view.
                val subTitle = item.subTitle ?: ""
                promoTileDescription.text = subTitle
                promoTileDescription.setVisible(subTitle.isNotBlank())
                // A null image url hides the image, so a reused holder does not show the previous post's.
                item.imageUrl?.let { prefix ->
                    val imageUrlBase = URLUtil.isValidUrl(prefix)
                        .getIfOrElse(prefix, String.format("https://images.example/%s", prefix))
                    // imageUrlBase is either the value as given, when it is already a valid URL,
                    // or the value with the image host prefixed. The same check then runs on it,
                    // and takeIf keeps the result only if it is non-empty and valid; otherwise
                    // imageUrl is null. Example: "photos/a.jpg" is prefixed once, passes both
                    // checks and is loaded.
                    val imageUrl = URLUtil.isValidUrl(imageUrlBase)
                        .getIfOrElse(imageUrlBase, String.format("https://images.example/%s", imageUrlBase))
                        .takeIf { it.isNotEmpty() && URLUtil.isValidUrl(it) }
                    // The corner radius comes from the default_none_margin dimension and is
                    // applied to the bottom corners only. The image is shown once loading starts.
                    imageUrl?.run {
                        promoTileImage.loadImage(
                            url = this,
                            cornersRadius = root.context.resources.getDimension(R.dimen.default_none_margin)
                                .toInt(),
                            roundedArea = CustomViewOutlineProvider.RoundedArea.BOTTOM,
                            placeholderSrc = R.drawable.loading_image_progress_medium
                        )
                        promoTileImage.setVisible(true)
                    }
                    // An invalid URL hides the image, but the content description below is still
                    // set.
                    if (imageUrl == null) {
                        promoTileImage.setVisible(false)
                    }
                    // This runs whenever the raw url is non-null, even if the image was just
                    // hidden. A null alt text becomes empty.
                    promoTileImage.contentDescription = item.imageAltText ?: ""
                } ?: promoTileImage.setVisible(false)
                // Display the date only if tile is configured to show it
                if (item.displayCalendarIcon == true) {
                    // startAt is preferred and displayStartAt is the fallback. Both must match the
                    // ISO pattern with milliseconds and a literal Z. If neither parses, the
                    // calendar is hidden.
                    val tileDate = (item.startAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        ?: item.displayStartAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                    // The calendar is visible only when one of the two dates parsed.
                    promoTileCalendar.setVisible(tileDate != null)
                    tileDate?.let { date ->
                        val month = SimpleDateFormat("MMM", Locale.getDefault())
                        val dayOfMonthNumber =
                            SimpleDateFormat("dd", Locale.getDefault())
                        promoTileCalendarMonth.text = date.formatWithTZ(month)
                        // The suffix array is indexed by the day number. "01" to "31" become 1 to
                        // 31, so the array needs at least 32 entries for this lookup. Example:
                        // "03" becomes 3, which selects suffixes[3], and both values fill
                        // home_content_date.
                        val formattedDateSuffices =
                            root.context.resources.getStringArray(
                                R.array.suffixes
                            )
                        val dayOfMonth = date.formatWithTZ(dayOfMonthNumber)
                        promoTileCalendarDate.text = root.context.getString(
                            R.string.home_content_date,
                            dayOfMonth,
                            formattedDateSuffices[dayOfMonth.toInt()]
                        )
                    }
                } else {
                    // The calendar is also hidden when displayCalendarIcon is null.
                    promoTileCalendar.setVisible(false)
                }

                // Display discount
                val discountPercent = item.getDiscount()?.amount ?: 0
                // The label shows whenever a discount exists, and a null amount prints as 0.
                // {percent} is replaced with the amount: with 15, "{percent}% off" becomes "15%
                // off". A missing label string leaves the text empty.
                discount.isVisible = item.getDiscount() != null
                discount.text = localizedStrings?.get("event_discount_percent_label")
                    ?.replace("{percent}", discountPercent.toString()) ?: ""
            }
        }
    }

    /**
     * Used for CLIENT_APP items when the theme has a header title. It shows the title as text over
     * the header image or a gradient, and takes only the discount from the item.
     */
    private class PromotedWelcomePostsTextTitleAdapterViewHolder(
        private val binding: ItemPromotedWelcomePostTextTitleBinding,
        private val localizedStrings: Map<String, String>?,
        private val themeEntity: ThemeEntity?
    ) : BasePromotedPostsAdapterViewHolder(binding.root) {

        /**
         * In this layout the hint is a separate view, so nothing else in bindView changes its
         * visibility.
         */
        override fun setPromoTileSwipeHintVisibility(isVisible: Boolean) {
            binding.promoTileBuildingSwipeHint.setVisible(isVisible)
        }

        override fun bindView(item: CategoryInfoEntity) {
            with(binding) {
                // The title comes from the theme, not the item, so every tile of this type shows
                // the same text.
                promoTileBuildingTitleText.text = themeEntity?.headerTitle ?: ""
                promoTileBuildingSwipeHintText.text =
                    localizedStrings?.get("home_screen_multiple_promo_posts_hint") ?: ""
                // A set header image url is prefixed with the image host and loaded. Otherwise the
                // image shows a gradient built from the theme's two gradient colors.
                if (!themeEntity?.homeHeaderImageUrl.isNullOrEmpty()) {
                    promoTileImage.loadImage(
                        url = String.format(
                            "https://images.example/%s",
                            themeEntity?.homeHeaderImageUrl
                        ),
                        placeholderSrc = R.drawable.loading_image_progress_medium
                    )
                } else {
                    promoTileImage.setImageDrawable(
                        getDrawableWithGradient(
                            themeEntity?.gradient1,
                            themeEntity?.gradient2
                        )
                    )
                }
                promoTileImage.contentDescription =
                    localizedStrings?.get("home_screen_welcome_post_alt_text") ?: ""
                // The logo loads only when it is enabled and its url is set. Otherwise this code
                // leaves the view as it is.
                if (themeEntity?.displayPortfolioLogo == true &&
                    !themeEntity.portfolioLogoUrl.isNullOrEmpty()
                ) {
                    promoTileBuildingPortfolioLogoImage.loadImage(
                        url = String.format("https://images.example/%s", themeEntity.portfolioLogoUrl),
                        placeholderSrc = R.drawable.loading_image_progress_medium
                    )
                }

                // Display discount
                val discountPercent = item.getDiscount()?.amount ?: 0
                discount.isVisible = item.getDiscount() != null
                discount.text = localizedStrings?.get("event_discount_percent_label")
                    ?.replace("{percent}", discountPercent.toString()) ?: ""
            }
        }
    }

    /**
     * Welcome post tile with a building logo or title over a header image.
     */
    private class PromotedWelcomePostsImageTitleAdapterViewHolder(
        private val holder: WelcomePromotedPostsImageTitleViewHolder,
        private val localizedStrings: Map<String, String>?,
        private val themeEntity: ThemeEntity?,
        private val themeProvider: ThemeProvider?
    ) : BasePromotedPostsAdapterViewHolder(holder.root) {

        /**
         * The arrow icons alternate alpha: icons 1 and 3 get 0.6, and icons 2 and 4 get 0.4. The
         * whole hint is drawn at 0.8.
         */
        companion object {
            private const val PROMO_TILE_BUILDING_ARROW_ICON_OUTER_ALPHA = 0.6F
            private const val PROMO_TILE_BUILDING_ARROW_ICON_INNER_ALPHA = 0.4F
            private const val PROMO_TILE_BUILDING_SWIPE_HINT_ALPHA = 0.8F
        }

        override fun setPromoTileSwipeHintVisibility(isVisible: Boolean) {
            holder.promoTileBuildingSwipeHint.setVisible(isVisible)
        }

        override fun bindView(item: CategoryInfoEntity) {
            with(holder) {
                // Uses the theme provider's hint background when one is given, else a fixed
                // carousel dot color.
                if (themeProvider != null) {
                    promoTileBuildingSwipeHint.background = themeProvider.getPromoPostsSwipeHintBackground()
                } else {
                    promoTileBuildingSwipeHint.setBackgroundColor(
                        ContextCompat.getColor(
                            promoTileBuildingSwipeHint.context,
                            R.color.home_screen_v4_carousel_indicator_selected_dot_color
                        )
                    )
                }
                promoTileBuildingSwipeHint.alpha = PROMO_TILE_BUILDING_SWIPE_HINT_ALPHA
                // A non-null iconColor must be a string Color.parseColor accepts, such as
                // "#RRGGBB", or the call throws. A null iconColor gives white.
                promoTileBuildingSwipeHintText.setTextColor(
                    themeEntity?.iconColor?.let { colorHex ->
                        Color.parseColor(colorHex)
                    } ?: Color.WHITE
                )
                promoTileBuildingSwipeHintText.text =
                    localizedStrings?.get("home_screen_multiple_promo_posts_hint") ?: ""
                // measure(0, 0) measures with unspecified size, so the pill gets its wrap-content
                // height before layout. It must run after the text is set. Example: a measured
                // height of 32 px gives a 16 px radius and fully rounded ends.
                promoTileBuildingSwipeHint.measure(0, 0)
                promoTileBuildingSwipeHint.applyDefaultOutlineProvider(
                    roundArea = CustomViewOutlineProvider.RoundedArea.DEFAULT,
                    radius = promoTileBuildingSwipeHint.measuredHeight / 2
                )
                bindBuildingSwipeHintArrowIcon(
                    alpha = PROMO_TILE_BUILDING_ARROW_ICON_OUTER_ALPHA,
                    imageView = holder.promoTileBuildingSwipeHintIcon1
                )
                bindBuildingSwipeHintArrowIcon(
                    alpha = PROMO_TILE_BUILDING_ARROW_ICON_INNER_ALPHA,
                    imageView = holder.promoTileBuildingSwipeHintIcon2
                )
                bindBuildingSwipeHintArrowIcon(
                    alpha = PROMO_TILE_BUILDING_ARROW_ICON_OUTER_ALPHA,
                    imageView = holder.promoTileBuildingSwipeHintIcon3
                )
                bindBuildingSwipeHintArrowIcon(
                    alpha = PROMO_TILE_BUILDING_ARROW_ICON_INNER_ALPHA,
                    imageView = holder.promoTileBuildingSwipeHintIcon4
                )
                // Logo choice, in order: the building logo image, then the header title drawn as a
                // text bitmap, then no image.
                if (!themeEntity?.buildingLogoUrl.isNullOrEmpty()) {
                    promoTileBuildingLogoImage.loadImage(
                        url = String.format("https://images.example/%s", themeEntity?.buildingLogoUrl),
                        placeholderSrc = R.drawable.loading_image_progress_medium
                    )
                } else if (!themeEntity?.headerTitle.isNullOrEmpty()) {
                    // The text bitmap is tinted black only when both gradient colors equal
                    // "#ffffff" ignoring case, and white otherwise. Example: "#FFFFFF" with
                    // "#ffffff" gives black.
                    promoTileBuildingLogoImage.setImageBitmap(
                        TextDrawable(
                                context = promoTileBuildingLogoImage.context,
                                mText = themeEntity?.headerTitle ?: ""
                            ).toBitmap().tint(
                            ContextCompat.getColor(
                                promoTileBuildingLogoImage.context,
                                if (themeEntity?.gradient1?.lowercase() == "#ffffff" &&
                                    themeEntity.gradient2?.lowercase() == "#ffffff"
                                ) {
                                    R.color.black
                                } else {
                                    R.color.white
                                }
                            )
                        )
                    )
                } else {
                    // Clearing the image keeps a recycled holder from showing the previous theme's
                    // logo.
                    promoTileBuildingLogoImage.setImageDrawable(null)
                }
                // This uses the same header image or gradient rule as the text-title holder.
                if (!themeEntity?.homeHeaderImageUrl.isNullOrEmpty()) {
                    promoTileImage.loadImage(
                        url = String.format("https://images.example/%s", themeEntity?.homeHeaderImageUrl),
                        placeholderSrc = R.drawable.loading_image_progress_medium
                    )
                } else {
                    promoTileImage.setImageDrawable(
                        getDrawableWithGradient(
                            themeEntity?.gradient1,
                            themeEntity?.gradient2
                        )
                    )
                }
                promoTileImage.contentDescription =
                    localizedStrings?.get("home_screen_welcome_post_alt_text") ?: ""
                // Display the "portfolio" logo only when it is enabled and its url is set
                val portfolioLogoVisible =
                    themeEntity?.displayPortfolioLogo == true && !themeEntity.portfolioLogoUrl.isNullOrEmpty()
                // The swipe hint is no longer tied to the parent start while the portfolio logo is shown
                (promoTileBuildingSwipeHint.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The params are edited in place and then assigned back. Setting layoutParams
                    // requests a new layout, so the constraint change takes effect.
                    this.startToStart = portfolioLogoVisible.getIfOrElse(
                        ConstraintLayout.LayoutParams.UNSET,
                        ConstraintLayout.LayoutParams.PARENT_ID
                    )
                    promoTileBuildingSwipeHint.layoutParams = this
                }
                // As with the text-title holder, a hidden logo leaves the view as it was.
                if (portfolioLogoVisible) {
                    promoTileBuildingPortfolioLogoImage.loadImage(
                        url = String.format(
                            "https://images.example/%s",
                            themeEntity?.portfolioLogoUrl
                        ),
                        placeholderSrc = R.drawable.loading_image_progress_medium
                    )
                }
                // Display discount
                val discountPercent = item.getDiscount()?.amount ?: 0
                // This builds the same discount label as the other holders, through the view
                // wrapper's discountText.
                holder.discountText.isVisible = item.getDiscount() != null
                holder.discountText.text =
                    localizedStrings?.get("event_discount_percent_label")
                        ?.replace("{percent}", discountPercent.toString()) ?: ""
            }
        }

        /**
         * Tints the icon's current drawable with the theme icon color, or white when none is set,
         * then applies the given alpha. It follows the same parseColor rule as the hint text.
         */
        private fun bindBuildingSwipeHintArrowIcon(
            alpha: Float,
            imageView: ImageView
        ) {
            DrawableCompat.setTintList(
                imageView.drawable,
                ColorStateList.valueOf(
                    themeEntity?.iconColor?.let { colorHex ->
                        Color.parseColor(colorHex)
                    } ?: Color.WHITE
                )
            )
            imageView.alpha = alpha
        }
    }

    /**
     * Holds the views that both image-title layouts have in common. One holder class can then bind
     * either the carousel layout or the fixed-size layout.
     */
    private class WelcomePromotedPostsImageTitleViewHolder(
        val root: View,
        val promoTileImage: ImageView,
        val promoTileBuildingLogoImage: ImageView,
        val promoTileBuildingPortfolioLogoImage: ImageView,
        val promoTileBuildingSwipeHint: ConstraintLayout,
        val promoTileBuildingSwipeHintIcon1: ImageView,
        val promoTileBuildingSwipeHintIcon2: ImageView,
        val promoTileBuildingSwipeHintIcon3: ImageView,
        val promoTileBuildingSwipeHintIcon4: ImageView,
        val promoTileBuildingSwipeHintText: TextView,
        val discountText: TextView
    ) {

        companion object {

            /**
             * Maps the carousel layout's views into the wrapper, with binding.discount becoming
             * discountText.
             */
            fun fromBinding(binding: ItemPromotedWelcomePostImageTitleBinding) =
                WelcomePromotedPostsImageTitleViewHolder(
                    root = binding.root,
                    promoTileImage = binding.promoTileImage,
                    promoTileBuildingLogoImage = binding.promoTileBuildingLogoImage,
                    promoTileBuildingPortfolioLogoImage = binding.promoTileBuildingPortfolioLogoImage,
                    promoTileBuildingSwipeHint = binding.promoTileBuildingSwipeHint,
                    promoTileBuildingSwipeHintIcon1 = binding.promoTileBuildingSwipeHintIcon1,
                    promoTileBuildingSwipeHintIcon2 = binding.promoTileBuildingSwipeHintIcon2,
                    promoTileBuildingSwipeHintIcon3 = binding.promoTileBuildingSwipeHintIcon3,
                    promoTileBuildingSwipeHintIcon4 = binding.promoTileBuildingSwipeHintIcon4,
                    promoTileBuildingSwipeHintText = binding.promoTileBuildingSwipeHintText,
                    discountText = binding.discount
                )

            /**
             * Maps the fixed-size layout field for field in the same way, so both layouts must
             * keep these view ids.
             */
            fun fromBinding(binding: ItemPromotedWelcomePostImageTitleFixedSizeBinding) =
                WelcomePromotedPostsImageTitleViewHolder(
                    root = binding.root,
                    promoTileImage = binding.promoTileImage,
                    promoTileBuildingLogoImage = binding.promoTileBuildingLogoImage,
                    promoTileBuildingPortfolioLogoImage = binding.promoTileBuildingPortfolioLogoImage,
                    promoTileBuildingSwipeHint = binding.promoTileBuildingSwipeHint,
                    promoTileBuildingSwipeHintIcon1 = binding.promoTileBuildingSwipeHintIcon1,
                    promoTileBuildingSwipeHintIcon2 = binding.promoTileBuildingSwipeHintIcon2,
                    promoTileBuildingSwipeHintIcon3 = binding.promoTileBuildingSwipeHintIcon3,
                    promoTileBuildingSwipeHintIcon4 = binding.promoTileBuildingSwipeHintIcon4,
                    promoTileBuildingSwipeHintText = binding.promoTileBuildingSwipeHintText,
                    discountText = binding.discount
                )
        }
    }
}
