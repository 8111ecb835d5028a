/*
 * Derives home-screen theming from an admin-configured ThemeEntity: colours for utility buttons,
 * icons and text, plus the header background, the toolbar building logo and the portfolio logo.
 * Gradient colour strings from the entity become GradientDrawables through the companion helper,
 * which several overrides reuse and then reshape. Logo handling prefers an image URL, falls back
 * to the header title drawn as text, and otherwise clears the view. Whether both header gradient
 * stops are white decides black or white for that text. Images arrive through loader callbacks, so
 * views may be updated after a method returns.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.doOnNextLayout
import com.brilatix.R
import com.brilatix.core.utils.extensions.getBitmapFromInternalStorage
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.theme.UtilityButtonShapeEntity
import com.brilatix.modules.home.adapter.utilitybuttons.UtilityButtonStyle
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.adjustBuildingLogoSize
import com.brilatix.utils.extensions.tint
import com.brilatix.views.TextDrawable
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.core.utils.extensions.getStatusBarHeight

/**
 * Overrides ThemeProvider hooks with values read from themeEntity; context is the base class
 * member, not the constructor parameter.
 */
class ThemeProviderAdminControlled(
    context: Context,
    private val themeEntity: ThemeEntity, isHomeScreenUIRefreshEnabled: Boolean
) : ThemeProvider(context, themeEntity) {

    /**
     * Both colours are black whatever the theme; the pair is (foreground, background).
     */
    override fun getCollapsedColorsForIcons(): Pair<Int, Int> {
        val foregroundColorResId = R.color.black
        val backgroundColorResId = R.color.black
        return Pair(
            ContextCompat.getColor(context, foregroundColorResId),
            ContextCompat.getColor(context, backgroundColorResId)
        )
    }

    /**
     * White-on-black is returned only when there is no logo URL, there is a header title, and the
     * header gradient is not all white; for example an empty logo URL, title "Tower" and gradient1
     * "#123456" give white/black, and any other case gives two nulls.
     */
    override fun getCollapsedColorsForLogo(isHomeScreenUIRefreshEnabled: Boolean): Pair<Int?, Int?> {
        return if (themeEntity.buildingLogoUrl.isNullOrEmpty() && themeEntity.headerTitle.isNullOrEmpty().not() &&
            !isWhiteGradient()
        ) {
            val foregroundColorResId = R.color.white
            val backgroundColorResId = R.color.black
            Pair(
                ContextCompat.getColor(context, foregroundColorResId),
                ContextCompat.getColor(context, backgroundColorResId)
            )
        } else {
            Pair(null, null)
        }
    }

    /**
     * With a logo URL, action is called from the loader's success or failure callback; in the
     * title and empty cases it is called directly. The colour named background is used as the
     * title tint: black on an all-white gradient, white otherwise.
     */
    override fun getLogoBitmap(action: (Bitmap?) -> Unit, isHomeScreenUIRefreshEnabled: Boolean) {
        val backgroundColorResId = if (isWhiteGradient()) R.color.black else R.color.white
        when {
            themeEntity.buildingLogoUrl.isNullOrEmpty().not() -> {
                context.loadImageAsBitmap(
                    "https://media.example/%s".format(themeEntity.buildingLogoUrl),
                    {},
                    { bitmap -> action(bitmap) },
                    { action(null) }
                )
            }
            // The title is rendered by TextDrawable into a bitmap, then tinted so it stands out
            // against the header gradient.
            themeEntity.headerTitle.isNullOrEmpty().not() -> action(
                TextDrawable(
                    context,
                    themeEntity.headerTitle
                )
                    .toBitmap()
                    .tint(ContextCompat.getColor(context, backgroundColorResId))
            )
            else -> action(null)
        }
    }

    override fun getPromoPostsSwipeHintBackground(): Drawable =
        getDrawableWithGradient(themeEntity.buttonGradient1, themeEntity.buttonGradient2)

    /**
     * CIRCLE and GRID have their own radius dimensions; every other style uses the v1 radius. The
     * helper builds a new drawable on each call, so setting its corner radius here affects no
     * other caller.
     */
    override fun getUtilityBackgroundDrawable(utilityButtonsStyleName: UtilityButtonStyle): Drawable {
        val radius = when (utilityButtonsStyleName) {
            UtilityButtonStyle.CIRCLE -> R.dimen.module_circle_radius
            UtilityButtonStyle.GRID -> R.dimen.module_grid_radius
            else -> R.dimen.module_radius_v1
        }
        return getDrawableWithGradient(themeEntity.buttonGradient1, themeEntity.buttonGradient2).apply {
            cornerRadius = context.resources.getDimension(radius)
        }
    }


    /** Whether the utility buttons have no button colours or plain white ones */
    override fun isUtilityButtonWhite() =
        (themeEntity.buttonGradient1.isNullOrBlank() && themeEntity.buttonGradient2.isNullOrBlank()) ||
                (themeEntity.buttonGradient1.isNullOrBlank() && themeEntity.buttonGradient2?.lowercase() == "#ffffff") ||
                (themeEntity.buttonGradient1?.lowercase() == "#ffffff" && themeEntity.buttonGradient2.isNullOrBlank()) ||
                (themeEntity.buttonGradient1?.lowercase() == "#ffffff" && themeEntity.buttonGradient2?.lowercase() == "#ffffff")

    /**
     * Icons are white only when both button stops are set and not both white. If either stop is
     * blank, or both are white, iconColor is used, or black if it is empty; for example
     * ("#ff0000", null) falls to iconColor. Color.parseColor throws IllegalArgumentException for a
     * string it cannot parse.
     */
    override fun getUtilityIconColor() =
        if ((themeEntity.buttonGradient1.isNullOrBlank() || themeEntity.buttonGradient2.isNullOrBlank())
            || isUtilityButtonWhite()
        ) {
            when {
                themeEntity.iconColor.isNullOrEmpty() -> Color.BLACK
                else -> Color.parseColor(themeEntity.iconColor)
            }
        } else {
            Color.WHITE
        }

    /**
     * Order matters: a Circle shape forces black before whiteness or iconColor are checked.
     */
    override fun getUtilityTextColor() =
        when {
            themeEntity.utilityButtonShape == UtilityButtonShapeEntity.Circle -> Color.BLACK
            isUtilityButtonWhite() -> Color.BLACK
            themeEntity.iconColor.isNullOrEmpty() -> Color.BLACK
            else -> Color.parseColor(themeEntity.iconColor)
        }

    override fun isNeedChangeToolbar(): Boolean = true

    override fun isTintToolbarBuildingLogoEnabled(): Boolean = true

    override fun setHamburgerMenuIcon(toolbar: Toolbar) {
        // LayerDrawable draws layers in array order, so the hamburger glyph is painted on top of
        // the background shape.
        toolbar.navigationIcon = LayerDrawable(
            arrayOf(
                /** Background icon */
                ResourcesCompat.getDrawable(
                    context.resources,
                    com.brilatix.core.R.drawable.bg_toolbar_icon,
                    null
                ),
                /** Foreground icon */
                ResourcesCompat.getDrawable(
                    context.resources,
                    com.brilatix.core.R.drawable.ic_toolbar_hamburger,
                    null
                )
            )
        )
    }

    /**
     * The cached file is shown only when the entity also has a header image URL and the file
     * exists in internal storage; otherwise a gradient is used.
     */
    override fun setHeaderBackground(view: ImageView, isBuildingManuallySwitch: Boolean) = view.run {
        val cacheHeaderBitmap =
            this@ThemeProviderAdminControlled.context.getBitmapFromInternalStorage("default_app_background.png")

        if (themeEntity.homeHeaderImageUrl.isNullOrEmpty().not() && cacheHeaderBitmap != null) {
            setImageBitmap(cacheHeaderBitmap)
        } else {
            when {
                themeEntity.gradient1.isNullOrBlank().not() -> setImageDrawable(
                    getDrawableWithGradient(
                        themeEntity.gradient1,
                        themeEntity.gradient2
                    )
                )
                // Covers gradient1 blank but gradient2 set; the helper then fills both stops with
                // gradient2. When both are blank the image is left unchanged.
                themeEntity.gradient2.isNullOrBlank().not() -> setImageDrawable(
                    getDrawableWithGradient(
                        themeEntity.gradient1,
                        themeEntity.gradient2
                    )
                )
                else -> {}
            }
        }

        // Alt text is applied only when present, so an earlier description stays otherwise.
        if (themeEntity.headerBackgroundImageAltText.isNullOrEmpty().not()) {
            contentDescription = themeEntity.headerBackgroundImageAltText
        }
    }

    override fun setLogoDrawable(
        view: ImageView,
        viewSpace: Space,
        placeholder: Bitmap?,
        isHomeScreenUIRefreshEnabled: Boolean
    ) = view.run {
        // This reads the view's own layoutParams, because the local of the same name is declared
        // below and shadows it from there on. The cast throws unless the view sits in a
        // CoordinatorLayout, and behavior may be null.
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior as CollapsingImageBehavior?

        val layoutParams = viewSpace.layoutParams as RelativeLayout.LayoutParams

        // Starts from the behavior's current value; the image and title branches overwrite it, and
        // the result is written back after the next layout.
        var textFormat: Boolean? = behavior?.textFormat

        val context = this@ThemeProviderAdminControlled.context

        when {
            themeEntity.buildingLogoUrl.isNullOrEmpty().not() -> {

                if (themeEntity.headerTitleImageAltText.isNullOrEmpty().not()) {
                    contentDescription = themeEntity.headerTitleImageAltText
                }

                val imgxPath = "https://media.example/%s".format(themeEntity.buildingLogoUrl)
                // The Space beside the logo is widened to the logo-width dimension; the title
                // branch uses the text-width dimension instead.
                layoutParams.width =
                    context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_logo_width)
                viewSpace.layoutParams = layoutParams
                // Reassigning the params and requesting layout makes the new width take effect.
                viewSpace.invalidate()
                viewSpace.requestLayout()
                textFormat = false

                // A caller-supplied placeholder wins; otherwise the progress drawable is
                // rasterised at the medium progress size.
                val placeholderBitmap =
                    placeholder ?: ResourcesCompat.getDrawable(context.resources, R.drawable.loading_image_transparent_progress_medium, null)
                        ?.toBitmap(
                            context.resources.getDimensionPixelSize(R.dimen.loading_image_progress_medium_size),
                            context.resources.getDimensionPixelSize(R.dimen.loading_image_progress_medium_size)
                        )

                loadImageAsBitmap(
                    imgxPath,
                    placeholderBitmap,
                    onImageReady = { bitmap -> setImageBitmap(bitmap) },
                    onImageFailed = { setImageDrawable(null) }
                )
            }
            themeEntity.headerTitle.isNullOrEmpty().not() -> {
                if (themeEntity.headerTitleImageAltText.isNullOrEmpty().not()) {
                    contentDescription = themeEntity.headerTitleImageAltText
                }

                val title = themeEntity.headerTitle
                val foregroundColor = ContextCompat.getColor(
                    context,
                    if (isWhiteGradient()) R.color.black else R.color.white
                )
                layoutParams.width =
                    context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_text_width)
                viewSpace.layoutParams = layoutParams
                viewSpace.invalidate()
                viewSpace.requestLayout()
                textFormat = true

                val textDrawable = TextDrawable(context, title)
                // The drawable's intrinsic size is passed, so sizing follows the rendered title
                // text.
                this@ThemeProviderAdminControlled.adjustBuildingLogoSize(view, textDrawable.intrinsicWidth, textDrawable.intrinsicHeight, true)

                setImageDrawable(textDrawable)
                // The colour filter tints the title black on an all-white gradient, white
                // otherwise, matching getLogoBitmap.
                setColorFilter(foregroundColor)
            }
            else -> {
                // With neither logo nor title, the view is cleared, and textFormat keeps the
                // behavior's previous value.
                setImageDrawable(null)
            }
        }

        // Deferred to the view's next layout pass, after the Space width change above; with a null
        // behavior nothing is written.
        doOnNextLayout { _ ->
            textFormat?.let { behavior?.textFormat = it }
        }
    }

    override fun setPortfolioLogoDrawable(view: ImageView) {
        with(themeEntity) {
            // Runs only when displayPortfolioLogo is true and a URL exists; otherwise the view is
            // left untouched.
            if (displayPortfolioLogo == true && portfolioLogoUrl.isNullOrEmpty().not()) {
                if (headerLogoImageAltText.isNullOrEmpty().not()) {
                    view.contentDescription = headerLogoImageAltText
                }

                val imgxPath = "https://media.example/%s".format(portfolioLogoUrl)
                view.loadImageAsBitmap(imgxPath, R.drawable.loading_image_progress_medium, { bitmap ->
                    val bWidth = bitmap.width
                    val bHeight = bitmap.height
                    // Width is the screen width divided by WIDTH_DIVIDER; height keeps the aspect
                    // ratio with integer division, so a 400×200 bitmap with maxWidth 360 becomes
                    // 360×180.
                    val maxWidth = (Resources.getSystem().displayMetrics.widthPixels / WIDTH_DIVIDER).toInt()
                    view.apply {
                        val params = view.layoutParams as CollapsingToolbarLayout.LayoutParams
                        // The top margin equals the status bar height, placing the logo below it.
                        params.topMargin = this@ThemeProviderAdminControlled.context.getStatusBarHeight()
                        setLayoutParams(params)
                        setImageBitmap(Bitmap.createScaledBitmap(bitmap, maxWidth, maxWidth * bHeight / bWidth, true))
                    }
                }, { view.setImageDrawable(null) })
            }
        }
    }

    /** Whether both header gradient colours are white; header text is then drawn black */
    fun isWhiteGradient() =
        themeEntity.gradient1?.lowercase() == "#ffffff" && themeEntity.gradient2?.lowercase() == "#ffffff"

    companion object {
        /**
         * Always returns a top-left to bottom-right gradient: both colours empty gives solid
         * white, one empty repeats the other (("#ff0000", null) gives solid red), and both set
         * give a two-stop gradient.
         */
        fun getDrawableWithGradient(colorStart: String?, colorEnd: String?): GradientDrawable {
            val gradientDrawable =
                if (colorStart.isNullOrEmpty() && colorEnd.isNullOrEmpty()) {
                    /** Default white background */
                    GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        intArrayOf(Color.WHITE, Color.WHITE)
                    )

                } else if (colorStart.isNullOrEmpty().not() && colorEnd.isNullOrEmpty()) {

                    GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        intArrayOf(Color.parseColor(colorStart), Color.parseColor(colorStart))
                    )

                } else if (colorStart.isNullOrEmpty() && colorEnd.isNullOrEmpty().not()) {

                    GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        intArrayOf(Color.parseColor(colorEnd), Color.parseColor(colorEnd))
                    )
                } else {

                    GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        intArrayOf(Color.parseColor(colorStart), Color.parseColor(colorEnd))
                    )
                }

            // The radius starts at zero; callers that want rounded corners set their own, as
            // getUtilityBackgroundDrawable does.
            gradientDrawable.cornerRadius = 0f
            return gradientDrawable
        }
    }
}
