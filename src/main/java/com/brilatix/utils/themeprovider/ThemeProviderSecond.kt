/*
 * Supplies a home-screen theme with black icons and text, a flat white header and backgrounds
 * built from the theme entity's two gradient colours. The logo is chosen by a fixed order: a
 * building logo image when displayLogoForTitle is true and a URL is set, otherwise the header
 * title, then the name, drawn as text. setLogoDrawable applies that choice to an ImageView and its
 * sizing spacer, and writes the text-or-image flag back to the CollapsingImageBehavior after the
 * next layout. getLogoBitmap makes the same choice but hands a black-tinted bitmap to a callback.
 * The gradientDrawable getter builds a new drawable on every access, so the swipe hint and utility
 * backgrounds never share one instance.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.doOnNextLayout
import com.brilatix.R
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.home.adapter.utilitybuttons.UtilityButtonStyle
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.adjustBuildingLogoSize
import com.brilatix.utils.extensions.tint
import com.brilatix.views.TextDrawable

/**
 * Most values come straight from themeEntity. The refresh flag passed to the constructor is only
 * handed to the parent; the logo methods take their own flag on each call.
 */
class ThemeProviderSecond(
    context: Context,
    private val themeEntity: ThemeEntity,
    isHomeScreenUIRefreshEnabled: Boolean,
) : ThemeProvider(context, themeEntity) {

    /**
     * A null iconColor falls back to black. Otherwise the string goes through Color.parseColor,
     * which throws IllegalArgumentException for formats it can't read; for example "#FF0000" gives
     * opaque red.
     */
    override fun getUtilityIconColor(): Int =
        themeEntity.iconColor?.let { Color.parseColor(it) } ?: Color.BLACK

    /**
     * Utility labels always use the same colour as the utility icons.
     */
    override fun getUtilityTextColor(): Int = getUtilityIconColor()

    /**
     * Each call gets a new drawable, so later changes to it, such as a corner radius, don't reach
     * other users.
     */
    override fun getPromoPostsSwipeHintBackground(): Drawable = gradientDrawable

    override fun setLogoDrawable(
        view: ImageView,
        viewSpace: Space,
        placeholder: Bitmap?,
        isHomeScreenUIRefreshEnabled: Boolean
    ) {
        // Only the two text-logo branches use this colour.
        val color = ContextCompat.getColor(context, R.color.black)
        ((view.layoutParams as CoordinatorLayout.LayoutParams).behavior as CollapsingImageBehavior?).also {
            // The spacer must be a RelativeLayout child, because its width is what reserves room
            // for the logo.
            val layoutParams = (viewSpace.layoutParams as RelativeLayout.LayoutParams)
            // Starts from the behavior's current value, so the else branch leaves the flag as it
            // was.
            var isTextFormat = it?.textFormat
            when {
                // Branches are tested in order. A null displayLogoForTitle matches none of the
                // first three, so it falls through to clearing the image.
                themeEntity.displayLogoForTitle == true && themeEntity.buildingLogoUrl?.isNotEmpty() == true -> {
                    isTextFormat = false
                    // The spacer gets the fixed logo width at once, before the image has loaded.
                    layoutParams.width =
                        context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_logo_width)
                    viewSpace.layoutParams = layoutParams
                    viewSpace.invalidate()
                    viewSpace.requestLayout()

                    // Without a caller bitmap, a bundled loading drawable shows during the load;
                    // otherwise the given bitmap does.
                    if (placeholder == null) {
                        // The URL is the building logo path put into the image-host template. On
                        // success the view is resized to the bitmap's own width and height before
                        // the bitmap is set; on failure the image is cleared.
                        view.loadImageAsBitmap(
                            "https://images.example/%s".format(themeEntity.buildingLogoUrl),
                            R.drawable.loading_image_transparent_progress_medium,
                            onImageReady = { bitmap ->
                                adjustBuildingLogoSize(
                                    view,
                                    bitmap.width,
                                    bitmap.height,
                                    isTextAsLogo = false
                                )
                                view.setImageBitmap(bitmap)
                            },
                            onImageFailed = {
                                view.setImageBitmap(null)
                            }
                        )
                    } else {
                        view.loadImageAsBitmap(
                            "https://images.example/%s".format(themeEntity.buildingLogoUrl),
                            placeholder,
                            onImageReady = { bitmap ->
                                adjustBuildingLogoSize(
                                    view,
                                    bitmap.width,
                                    bitmap.height,
                                    isTextAsLogo = false
                                )
                                view.setImageBitmap(bitmap)
                            },
                            onImageFailed = { view.setImageBitmap(null) }
                        )
                    }
                }
                // A non-empty header title takes precedence over the name when text is shown.
                themeEntity.displayLogoForTitle == false && themeEntity.headerTitle?.isNotEmpty() == true -> {
                    isTextFormat = true
                    drawTextAsLogo(
                        themeEntity.headerTitle,
                        view,
                        layoutParams,
                        viewSpace,
                        color,
                        isHomeScreenUIRefreshEnabled
                    )
                }
                // The name is used only when the header title is null or empty.
                themeEntity.displayLogoForTitle == false && themeEntity.name?.isNotEmpty() == true -> {
                    isTextFormat = true
                    drawTextAsLogo(
                        themeEntity.name,
                        view,
                        layoutParams,
                        viewSpace,
                        color,
                        isHomeScreenUIRefreshEnabled
                    )
                }
                else -> {
                    // No logo is shown. The spacer width and the text-format flag keep their
                    // previous values.
                    view.setImageDrawable(null)
                }
            }

            // The text-format flag is written back to the behavior on the next layout change, not
            // at once. The listener then removes itself, so repeated calls don't pile up.
            view.doOnNextLayout { _ ->
                isTextFormat?.let { textFormat -> it?.textFormat = textFormat }
            }
        }
    }

    /**
     * Uses the same branch order as setLogoDrawable. The image branch answers asynchronously once
     * loading ends; the text and empty branches call action before returning.
     */
    override fun getLogoBitmap(action: (Bitmap?) -> Unit, isHomeScreenUIRefreshEnabled: Boolean) {
        val color = ContextCompat.getColor(context, R.color.black)

        when {
            // The `?: false` makes a null URL count as empty, just like `== true` above.
            themeEntity.displayLogoForTitle == true && (themeEntity.buildingLogoUrl?.isNotEmpty()
                ?: false) -> {
                // The downloaded bitmap is tinted black before action gets it, so an image logo
                // matches the text logos.
                context.loadImageAsBitmap("https://images.example/%s".format(themeEntity.buildingLogoUrl),
                    { },
                    onImageReady = {
                        action(it.tint(color))
                    },
                    onImageFailed = {
                        action(null)
                    })
            }
            themeEntity.displayLogoForTitle == false && (themeEntity.headerTitle?.isNotEmpty()
                ?: false) -> {
                // The text is drawn through TextDrawable, turned into a bitmap, then tinted black.
                action(
                    TextDrawable(
                        context,
                        themeEntity.headerTitle,
                        isHomeScreenUIRefreshEnabled
                    ).toBitmap().tint(color)
                )
            }
            themeEntity.displayLogoForTitle == false && (themeEntity.name?.isNotEmpty()
                ?: false) -> {
                action(
                    TextDrawable(
                        context,
                        themeEntity.name,
                        isHomeScreenUIRefreshEnabled
                    ).toBitmap().tint(color)
                )
            }
            else -> {
                action(null)
            }
        }
    }

    /**
     * Both values are null, so this theme gives no collapsed-state logo colours.
     */
    override fun getCollapsedColorsForLogo(isHomeScreenUIRefreshEnabled: Boolean)
            : Pair<Int?, Int?> = Pair(null, null)

    /**
     * Both values of the pair are black, so the icons keep one colour in either state.
     */
    override fun getCollapsedColorsForIcons(): Pair<Int, Int>
            = Pair(
        ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.black)
    )

    /**
     * The header is always plain white; isBuildingManuallySwitch has no effect here.
     */
    override fun setHeaderBackground(view: ImageView, isBuildingManuallySwitch: Boolean) {
        view.setImageDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.white)))
    }

    override fun setPortfolioLogoDrawable(view: ImageView) {
        // If the flag is off or the URL is empty, the view is left untouched and keeps any earlier
        // image.
        if (themeEntity.displayPortfolioLogo == true && themeEntity.portfolioLogoUrl?.isNotEmpty() == true) {
            view.loadImageAsBitmap(
                "https://images.example/%s".format(themeEntity.portfolioLogoUrl),
                R.drawable.loading_image_progress_medium,
                onImageReady = {
                    with(view) {
                        // The size comes from fixed dimensions, not from the bitmap. The layout
                        // params are changed in place, so requestLayout below is needed for them
                        // to take effect.
                        layoutParams.run {
                            width =
                                context.resources.getDimensionPixelSize(R.dimen.portfolio_logo_home_toolbar_width)
                            height =
                                context.resources.getDimensionPixelSize(R.dimen.portfolio_logo_home_toolbar_height)
                        }
                        requestLayout()
                        // Centre-crop fills the fixed box; the start and end padding keep the logo
                        // off the toolbar edges.
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        adjustViewBounds = true
                        setPadding(
                            context.resources.getDimensionPixelSize(R.dimen.portfolio_logo_home_toolbar_padding_start),
                            0,
                            context.resources.getDimensionPixelSize(R.dimen.portfolio_logo_home_toolbar_padding_end),
                            0
                        )
                    }
                    view.setImageBitmap(it)
                },
                onImageFailed = {
                    view.setImageBitmap(null)
                }
            )
        }
    }

    override fun isNeedChangeToolbar(): Boolean = false

    override fun isTintToolbarBuildingLogoEnabled(): Boolean = true

    /**
     * True when both gradients are blank, or when both equal white ignoring case. For example
     * "#FFFFFF" with "#ffffff" gives true, but a blank value with "#ffffff", or the short form
     * "#fff", gives false.
     */
    override fun isUtilityButtonWhite(): Boolean {
        return themeEntity.gradient1.isNullOrBlank() && themeEntity.gradient2.isNullOrBlank() ||
                themeEntity.gradient1?.lowercase() == "#ffffff" && themeEntity.gradient2?.lowercase() == "#ffffff"
    }

    /**
     * Changing the corner radius is safe because the getter returns a new drawable. CIRCLE and
     * GRID use their own radius dimensions; every other style uses the default radius.
     */
    override fun getUtilityBackgroundDrawable(utilityButtonsStyleName: UtilityButtonStyle): Drawable =
        gradientDrawable.apply {
            cornerRadius = context.run {
                val radius = when (utilityButtonsStyleName) {
                    UtilityButtonStyle.CIRCLE -> R.dimen.module_circle_radius
                    UtilityButtonStyle.GRID -> R.dimen.module_grid_radius
                    else -> R.dimen.module_radius_v1
                }
                resources.getDimension(radius)
            }
        }

    /**
     * With no colours the result is white to white. With one colour set, that colour is used at
     * both ends, so the fill is flat; for example gradient1 "#FF0000" and a null gradient2 give
     * red to red. The radius always starts at 0 and callers may override it.
     */
    private val gradientDrawable: GradientDrawable
        get() = with(themeEntity) {
            when {
                gradient1.isNullOrEmpty() && gradient2.isNullOrEmpty() -> GradientDrawable(
                    Orientation.TL_BR,
                    intArrayOf(
                        Color.WHITE,
                        Color.WHITE
                    )
                ).apply { cornerRadius = 0f }
                gradient2.isNullOrEmpty() -> GradientDrawable(
                    Orientation.TL_BR,
                    intArrayOf(Color.parseColor(gradient1), Color.parseColor(gradient1))
                ).apply { cornerRadius = 0f }
                gradient1.isNullOrEmpty() -> GradientDrawable(
                    Orientation.TL_BR,
                    intArrayOf(Color.parseColor(gradient2), Color.parseColor(gradient2))
                ).apply { cornerRadius = 0f }
                else -> GradientDrawable(
                    Orientation.TL_BR, intArrayOf(
                        Color.parseColor(gradient1),
                        Color.parseColor(gradient2)
                    )
                ).apply { cornerRadius = 0f }
            }
        }

    /**
     * The hamburger icon is wrapped in a one-layer LayerDrawable before it is set as the
     * navigation icon.
     */
    override fun setHamburgerMenuIcon(toolbar: Toolbar) {
        val drawable: Drawable? = ResourcesCompat.getDrawable(
            context.resources,
            com.brilatix.core.R.drawable.ic_toolbar_hamburger,
            null
        )
        toolbar.navigationIcon =
            LayerDrawable(arrayOf(drawable))
    }

    /**
     * Widens the spacer to the text width, then shows the text as a drawable. The view is sized
     * from the drawable's intrinsic width and height. A null text is drawn as an empty string.
     */
    private fun drawTextAsLogo(
        text: String?,
        view: ImageView,
        params: RelativeLayout.LayoutParams,
        space: Space,
        @ColorInt color: Int,
        isHomeScreenUIRefreshEnabled: Boolean,
    ) {
        params.width =
            context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_text_width)
        space.layoutParams = params
        space.invalidate()
        space.requestLayout()
        TextDrawable(context, text.orEmpty(), isHomeScreenUIRefreshEnabled).also { textDrawable ->
            adjustBuildingLogoSize(
                view,
                textDrawable.intrinsicWidth,
                textDrawable.intrinsicHeight,
                isTextAsLogo = true
            )
            view.setImageDrawable(textDrawable)
            // A colour filter tints the text drawable in place instead of building a tinted
            // bitmap.
            view.setColorFilter(color)
        }
    }

}
