/*
 * Builds one theme's look for the home screen header and utility buttons from a ThemeEntity: the
 * logo or title text, the header background, the hamburger icon and fixed white and black colors.
 * setLogoDrawable and getLogoBitmap pick among the same three cases in the same order. The first
 * is a building image URL when displayLogoForTitle is true. Otherwise the header title is used,
 * then the theme name. setLogoDrawable also widens a sibling Space and tells the
 * CollapsingImageBehavior whether text or an image was drawn. Header backgrounds come from a
 * stored image file, the gradientDrawable property, or both, depending on displayBuildingImage and
 * the gradient colors.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space

import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import androidx.core.view.doOnNextLayout
import com.brilatix.R
import com.brilatix.core.utils.extensions.getBitmapFromInternalStorage
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.home.adapter.utilitybuttons.UtilityButtonStyle
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.adjustBuildingLogoSize
import com.brilatix.utils.extensions.tint
import com.brilatix.views.TextDrawable

/**
 * The constructor flag isHomeScreenUIRefreshEnabled is read only by setHeaderBackground. Methods
 * that take a parameter of the same name use that parameter instead.
 */
class ThemeProviderFirst(
    context: Context,
    private val themeEntity: ThemeEntity,
    private val isHomeScreenUIRefreshEnabled: Boolean
) :
    ThemeProvider(context, themeEntity) {

    /**
     * If displayLogoForTitle is null, or its chosen source is null or empty, the image is cleared.
     * The behavior's textFormat then stays as it was, because it is written back unchanged.
     */
    override fun setLogoDrawable(
        view: ImageView,
        viewSpace: Space,
        placeholder: Bitmap?,
        isHomeScreenUIRefreshEnabled: Boolean
    ) {

        val iconColor = ContextCompat.getColor(context, R.color.white)
        // This cast throws ClassCastException unless the view sits directly in a
        // CoordinatorLayout. The behavior cast below also throws if a behavior of another type is
        // attached.
        val params =
            view.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
        val collapsingImageBehavior = params.behavior as CollapsingImageBehavior?
        var textFormat: Boolean? = collapsingImageBehavior?.textFormat

        val buildingLogoSpaceParams = viewSpace.layoutParams as RelativeLayout.LayoutParams

        if (themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty()) {
            // drawImageAsLogo always returns false, which marks an image logo. drawTextAsLogo
            // always returns true, which marks a text logo.
            textFormat = drawImageAsLogo(
                view,
                buildingLogoSpaceParams,
                viewSpace,
                placeholder
            )
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty()) {
            // The header title takes priority over the theme name when both are set. The !! is
            // safe here only because of the isNullOrEmpty check in the condition.
            textFormat = drawTextAsLogo(
                themeEntity.headerTitle!!,
                view,
                buildingLogoSpaceParams,
                viewSpace,
                iconColor
            )
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty()) {
            textFormat = drawTextAsLogo(
                themeEntity.name!!,
                view,
                buildingLogoSpaceParams,
                viewSpace,
                iconColor
            )
        } else {
            view.setImageDrawable(null)
        }

        // The listener applies textFormat on the view's next layout pass and then removes itself,
        // so the behavior gets the logo kind once the view has been laid out. If textFormat is
        // null, the behavior is left unchanged.
        view.doOnNextLayout { _ ->
            textFormat?.let {
                collapsingImageBehavior?.textFormat = it
            }
        }
    }

    override fun setHeaderBackground(view: ImageView, isBuildingManuallySwitch: Boolean) {
        val context = context
        // displayBuildingImage being null counts as false.
        val canUseBuildingBackground = themeEntity.displayBuildingImage == true

        if (canUseBuildingBackground) {
            // The same internal storage file is read in both branches, and a null result means the
            // file could not be loaded. If the file is missing and gradient1 is blank, the view
            // keeps whatever image it already had.
            val bitmap = context.getBitmapFromInternalStorage("default_app_background.png")
            if (bitmap != null) {
                // Without any gradient the building image is dimmed with a translucent overlay
                if (
                    !isHomeScreenUIRefreshEnabled &&
                    themeEntity.gradient1.isNullOrBlank() &&
                    themeEntity.gradient2.isNullOrBlank()
                ) {
                    val backgroundDrawable = BitmapDrawable(context.resources, bitmap)
                    val toolbarColor = ContextCompat.getColor(context, R.color.header_background_image_alpha)
                    val colorDrawable = ColorDrawable(toolbarColor)
                    // Giving the overlay the bitmap's size makes it cover the whole building image
                    // inside the LayerDrawable.
                    colorDrawable.setBounds(0, 0, bitmap.width, bitmap.height)

                    view.setImageDrawable(LayerDrawable(arrayOf(backgroundDrawable, colorDrawable)))
                } else {
                    view.setImageBitmap(bitmap)
                }
            } else if (!themeEntity.gradient1.isNullOrBlank()) {
                view.setImageDrawable(gradientDrawable)
            }
        } else {
            // When the building image is off, a non-blank gradient1 wins over the stored file. The
            // file is used only as a fallback.
            if (!themeEntity.gradient1.isNullOrBlank()) {
                view.setImageDrawable(gradientDrawable)
            } else {
                val backgroundImage = context.getBitmapFromInternalStorage("default_app_background.png")
                backgroundImage?.let {
                    view.setImageBitmap(it)
                }
            }
        }
    }

    override fun setHamburgerMenuIcon(toolbar: Toolbar) = with(context.resources) {
        val backgroundDrawable = ResourcesCompat.getDrawable(
            this,
            com.brilatix.core.R.drawable.bg_toolbar_icon,
            null
        )
        val hamburgerDrawable = ResourcesCompat.getDrawable(
            this,
            com.brilatix.core.R.drawable.ic_toolbar_hamburger,
            null
        )
        // Layers are drawn in array order, so the hamburger glyph sits on top of the round toolbar
        // icon background.
        toolbar.navigationIcon = LayerDrawable(arrayOf(backgroundDrawable, hamburgerDrawable))
    }

    /**
     * The check is true when both gradients are blank, or when both equal "#ffffff" ignoring case.
     * For example, "#FFFFFF" with "#ffffff" gives true. "#FFFFFF" with a null gradient2 gives
     * false.
     */
    override fun isUtilityButtonWhite(): Boolean =
        (themeEntity.gradient1.isNullOrBlank() && themeEntity.gradient2.isNullOrBlank())
                || themeEntity.gradient1?.lowercase() == "#ffffff" && themeEntity.gradient2?.lowercase() == "#ffffff"

    /**
     * Only a theme whose name equals that one fixed value turns off tinting of the building logo
     * bitmap in getLogoBitmap.
     */
    override fun isTintToolbarBuildingLogoEnabled(): Boolean = themeEntity.name != "INDUSTRYCITY"

    /**
     * The first color of the pair is white and the second is black.
     */
    override fun getCollapsedColorsForIcons(): Pair<Int, Int> =
        ContextCompat.getColor(context, R.color.white) to
                ContextCompat.getColor(context, R.color.black)

    /**
     * The result is the same white-then-black pair whatever the flag passed in.
     */
    override fun getCollapsedColorsForLogo(isHomeScreenUIRefreshEnabled: Boolean): Pair<Int, Int> =
        ContextCompat.getColor(context, R.color.white) to
                ContextCompat.getColor(context, R.color.black)

    override fun isNeedChangeToolbar(): Boolean = true

    /**
     * Both gradient stops are white, so the shape is solid white. Only the corner radius depends
     * on the button style.
     */
    override fun getUtilityBackgroundDrawable(utilityButtonsStyleName: UtilityButtonStyle): Drawable =
        GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.white)
            )
        ).apply {
            // Any style other than CIRCLE or GRID falls back to the module_radius_v1 dimension.
            val radiusValue = when (utilityButtonsStyleName) {
                UtilityButtonStyle.CIRCLE -> R.dimen.module_circle_radius
                UtilityButtonStyle.GRID -> R.dimen.module_grid_radius
                else -> R.dimen.module_radius_v1
            }
            cornerRadius = context.resources.getDimension(radiusValue)
        }

    /**
     * The two stops are identical white, so this is a plain white rectangle with no corner radius.
     */
    override fun getPromoPostsSwipeHintBackground(): Drawable =
        GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.white)
            )
        )

    override fun getUtilityIconColor(): Int = ContextCompat.getColor(context, R.color.black)

    /**
     * Text and icons share one color, black.
     */
    override fun getUtilityTextColor(): Int = getUtilityIconColor()

    /**
     * The branches mirror setLogoDrawable. The image case calls action asynchronously once loading
     * ends, and with null on failure. The text cases call it at once with the text rendered to a
     * bitmap and tinted white.
     */
    override fun getLogoBitmap(action: (Bitmap?) -> Unit, isHomeScreenUIRefreshEnabled: Boolean) {
        val includedColor = ContextCompat.getColor(context, R.color.white)
        when {
            themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty() -> {
                context.loadImageAsBitmap(
                    url = "https://images.example/%s".format(themeEntity.buildingLogoUrl),
                    { },
                    onImageReady = {
                        action.invoke(
                            if (isTintToolbarBuildingLogoEnabled()) it.tint(
                                includedColor
                            ) else it
                        )
                    },
                    onImageFailed = { action.invoke(null) })
            }

            themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty() -> {
                action.invoke(TextDrawable(context, themeEntity.headerTitle!!).toBitmap().tint(includedColor))
            }

            themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty() -> {
                action.invoke(TextDrawable(context, themeEntity.name!!).toBitmap().tint(includedColor))
            }

            else -> {
                action.invoke(null)
            }
        }
    }

    override fun setPortfolioLogoDrawable(view: ImageView) {
        // When either condition fails, the view is left untouched. A failed load shows a
        // transparent drawable instead of the progress placeholder.
        if (themeEntity.displayPortfolioLogo == true && !themeEntity.portfolioLogoUrl.isNullOrEmpty()) {
            view.loadImageAsBitmap(
                url = "https://images.example/%s".format(themeEntity.portfolioLogoUrl),
                onImageReady = {
                    view.setImageBitmap(it)
                },
                placeholderSrc = R.drawable.loading_image_progress_medium,
                onImageFailed = { view.setImageDrawable(ColorDrawable(Color.TRANSPARENT)) }
            )
        }
    }

    private fun drawImageAsLogo(
        view: ImageView,
        spaceLayoutParams: RelativeLayout.LayoutParams,
        viewSpace: Space,
        placeholder: Bitmap?
    ): Boolean {
        // The Space gets the fixed image-logo width before loading starts. That way the layout
        // reserves room even while the placeholder is showing.
        val buildingLogoWidth =
            context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_logo_width)
        spaceLayoutParams.width = buildingLogoWidth
        viewSpace.layoutParams = spaceLayoutParams
        // Assigning the same params object back and then requesting layout makes the new width
        // take effect on the next pass.
        viewSpace.invalidate()
        viewSpace.requestLayout()

        // With no cached placeholder bitmap, a transparent progress drawable is shown instead.
        // Both paths size the view from the loaded bitmap's own width and height.
        if (placeholder == null) {
            view.loadImageAsBitmap(
                url = "https://images.example/%s".format(themeEntity.buildingLogoUrl),
                placeholderSrc = R.drawable.loading_image_transparent_progress_medium,
                onImageReady = { bitmap ->
                    adjustBuildingLogoSize(view, bitmap.width, bitmap.height, false)
                    view.setImageBitmap(bitmap)
                },
                onImageFailed = { view.setImageBitmap(null) }
            )
        } else {
            view.loadImageAsBitmap(
                url = "https://images.example/%s".format(themeEntity.buildingLogoUrl),
                placeholderBitmap = placeholder,
                onImageReady = { bitmap ->
                    adjustBuildingLogoSize(view, bitmap.width, bitmap.height, false)
                    view.setImageBitmap(bitmap)
                },
                onImageFailed = {
                    view.setImageDrawable(null)
                }
            )
        }
        return false
    }

    private fun drawTextAsLogo(
        textToDraw: String,
        view: ImageView,
        spaceLayoutParams: RelativeLayout.LayoutParams,
        viewSpace: Space,
        @ColorInt iconColor: Int
    ): Boolean {
        // Text logos reserve a different, text-specific width than image logos.
        val buildingLogoWidth =
            context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_text_width)
        spaceLayoutParams.width = buildingLogoWidth
        viewSpace.layoutParams = spaceLayoutParams
        viewSpace.invalidate()
        viewSpace.requestLayout()

        val textDrawable = TextDrawable(context, textToDraw)
        // The size comes from the TextDrawable's intrinsic dimensions. The true flag here
        // contrasts with the false used for images.
        adjustBuildingLogoSize(
            view,
            textDrawable.intrinsicWidth,
            textDrawable.intrinsicHeight,
            true
        )

        view.setImageDrawable(textDrawable)
        // The color filter turns the drawn text into iconColor, which the caller passes as white.
        view.setColorFilter(iconColor)

        return true
    }

    /**
     * A new drawable is built on every read, with square corners. If neither gradient is set, the
     * result is solid white. If gradient2 is set, it runs from gradient1 (or gradient2 if
     * gradient1 is empty) to gradient2. Otherwise it is solid gradient1.
     */
    private val gradientDrawable: GradientDrawable
        get() = when {
            themeEntity.gradient1.isNullOrEmpty() && themeEntity.gradient2.isNullOrEmpty() -> {
                GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(
                        Color.WHITE,
                        Color.WHITE
                    )
                ).apply {
                    cornerRadius = 0f
                }
            }
            !themeEntity.gradient2.isNullOrEmpty() -> {
                GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(
                        Color.parseColor(themeEntity.gradient1.takeUnless { it.isNullOrEmpty() } ?: themeEntity.gradient2),
                        Color.parseColor(themeEntity.gradient2)
                    )
                ).apply {
                    cornerRadius = 0f
                }
            }
            else -> {
                // This branch is reached only when gradient2 is empty and gradient1 is not.
                // Repeating gradient1 in both stops gives a flat fill.
                GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(
                        Color.parseColor(themeEntity.gradient1),
                        Color.parseColor(themeEntity.gradient1)
                    )
                ).apply {
                    cornerRadius = 0f
                }
            }
        }
}
