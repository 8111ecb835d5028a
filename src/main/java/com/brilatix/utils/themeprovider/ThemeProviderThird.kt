/*
 * Supplies the theme-driven drawables, colors and logo handling for one theme variant, on top of a
 * ThemeProvider base that holds the context. Most backgrounds come from a private diagonal
 * gradient built from the entity's two gradient colors, with white when neither is set. The logo
 * methods choose between a remote building logo image, a text drawable made from the header title
 * or name, or nothing, based on displayLogoForTitle. setLogoDrawable puts the result on a view and
 * updates the CollapsingImageBehavior's text flag, while getLogoBitmap hands a bitmap to a
 * callback. Toolbar and icon colors are fixed black or white, some depending on the refresh flag.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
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
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.core.utils.extensions.getBitmapFromInternalStorage
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.home.adapter.utilitybuttons.UtilityButtonStyle
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.adjustBuildingLogoSize
import com.brilatix.utils.extensions.tint
import com.brilatix.views.TextDrawable

class ThemeProviderThird(
    context: Context,
    private val themeEntity: ThemeEntity,
    isHomeScreenUIRefreshEnabled: Boolean,
) : ThemeProvider(context, themeEntity) {

    /**
     * Circle and grid styles get their own corner radius dimension, and every other style uses the
     * v1 radius. getGradientDrawable builds a new drawable on each call, so setting the radius
     * here does not change the drawable any other caller gets.
     */
    override fun getUtilityBackgroundDrawable(utilityButtonsStyleName: UtilityButtonStyle): Drawable {
        val moduleCircleRadiusFactor = when (utilityButtonsStyleName) {
            UtilityButtonStyle.CIRCLE -> R.dimen.module_circle_radius
            UtilityButtonStyle.GRID -> R.dimen.module_grid_radius
            else -> R.dimen.module_radius_v1
        }

        return getGradientDrawable().also {
            it.cornerRadius = context.resources.getDimension(moduleCircleRadiusFactor)
        }
    }

    /**
     * Text shares the icon color, so both follow themeEntity.iconColor and default to black.
     */
    override fun getUtilityTextColor(): Int = getUtilityIconColor()

    /**
     * Same gradient as the utility buttons, but with the zero corner radius that
     * getGradientDrawable sets.
     */
    override fun getPromoPostsSwipeHintBackground(): Drawable = getGradientDrawable()

    override fun setLogoDrawable(
        view: ImageView,
        viewSpace: Space,
        placeholder: Bitmap?,
        isHomeScreenUIRefreshEnabled: Boolean
    ) {
        // White on the refreshed home screen, black otherwise; it is applied only to the text logo
        // through a color filter, never to a loaded image.
        val colorRes = if (isHomeScreenUIRefreshEnabled) R.color.white else R.color.black
        val iconColor = ContextCompat.getColor(context, colorRes)
        // The casts require a CoordinatorLayout parent for the view and a RelativeLayout parent
        // for the spacer. When the behavior is null, the text flag is never written.
        val viewBehavior = (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as CollapsingImageBehavior?
        val spaceViewLayoutParams = (viewSpace.layoutParams as RelativeLayout.LayoutParams)
        // Starts from the behavior's current flag; each branch below overwrites it except the
        // last, which leaves it as it was.
        var isText = viewBehavior?.textFormat

        // Shared by both text branches: it widens the spacer to the text width and re-lays it out,
        // then builds a TextDrawable (a null text becomes empty). It sizes the view by the
        // drawable's intrinsic size with the text flag true, and tints it.
        fun drawTextAsLogo(text: String?) {
            spaceViewLayoutParams.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_text_width)
            viewSpace.apply {
                layoutParams = spaceViewLayoutParams
                invalidate()
                requestLayout()
            }
            TextDrawable(context, text.orEmpty()).run {
                this@ThemeProviderThird.adjustBuildingLogoSize(view, intrinsicWidth, intrinsicHeight, true)
                view.setImageDrawable(this)
                view.setColorFilter(iconColor)
            }
        }

        // The image branch needs the flag to be exactly true and a non-empty logo path, and the
        // text branches need it to be exactly false, with the header title preferred over the
        // name. A null flag falls through to clearing the image.
        if (themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty()) {
            spaceViewLayoutParams.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_logo_width)
            viewSpace.apply {
                layoutParams = spaceViewLayoutParams
                invalidate()
                requestLayout()
            }
            // Set before the asynchronous load, so the layout listener writes false even before
            // the image arrives.
            isText = false
            // The two loads differ only in placeholder: a bundled progress drawable when no bitmap
            // is given, else the caller's bitmap. Either way a failed load clears the view.
            if (placeholder == null) {
                view.loadImageAsBitmap("https://images.example/%s".format(themeEntity.buildingLogoUrl),
                    R.drawable.loading_image_transparent_progress_medium,
                    onImageReady = {
                        adjustBuildingLogoSize(view, it.width, it.height, false)
                        view.setImageBitmap(it)
                    }, onImageFailed = {
                        view.setImageDrawable(null)
                    })
            } else {
                view.loadImageAsBitmap("https://images.example/%s".format(themeEntity.buildingLogoUrl),
                    placeholder,
                    onImageReady = {
                        adjustBuildingLogoSize(view, it.width, it.height, false)
                        view.setImageBitmap(it)
                    }, onImageFailed = {
                        view.setImageDrawable(null)
                    })
            }
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty()) {
            drawTextAsLogo(themeEntity.headerTitle)
            isText = true
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty()) {
            drawTextAsLogo(themeEntity.name)
            isText = true
        } else {
            view.setImageDrawable(null)
        }
        // On every layout change of the view, the chosen text flag is written back into the
        // behavior; nothing is written when both the initial flag and the chosen branch left it
        // null.
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            isText?.let {
                viewBehavior?.textFormat = it
            }
        }
    }

    /**
     * Acts only when the flag is exactly true and a path exists; otherwise the view keeps whatever
     * drawable it already had.
     */
    override fun setPortfolioLogoDrawable(view: ImageView) {
        if (themeEntity.displayPortfolioLogo == true && !themeEntity.portfolioLogoUrl.isNullOrEmpty()) {
            // The height keeps the aspect ratio, and the multiplication happens before the integer
            // division. For example, a target width of 360 and a 600x200 bitmap give 200 * 360 /
            // 600 = 120. The top margin also moves the logo below the status bar.
            view.loadImageAsBitmap("https://images.example/%s".format(themeEntity.portfolioLogoUrl),
                R.drawable.loading_image_progress_medium,
                onImageReady = {
                    // Scale the logo to a fixed fraction of the screen width, keeping its aspect ratio
                    val originalWidth = it.width
                    val originalHeight = it.height
                    val logoConstrainedWidth = (Resources.getSystem().displayMetrics.widthPixels / WIDTH_DIVIDER).toInt()
                    val logoConstrainedHeight = originalHeight * logoConstrainedWidth / originalWidth
                    val frameLayout = view.layoutParams as CollapsingToolbarLayout.LayoutParams
                    frameLayout.topMargin = context.getStatusBarHeight()
                    view.layoutParams = frameLayout
                    view.setImageBitmap(Bitmap.createScaledBitmap(it, logoConstrainedWidth, logoConstrainedHeight, true))
                }, onImageFailed = {
                    view.setImageDrawable(null)
                })
        }
    }

    /**
     * True when both gradients are null or blank, or when both match "#ffffff" after lowercasing;
     * && binds tighter than ||.
     */
    override fun isUtilityButtonWhite(): Boolean {
        return themeEntity.gradient1.isNullOrBlank() && themeEntity.gradient2.isNullOrBlank()
            ||
            themeEntity.gradient1?.lowercase() == "#ffffff"
            && themeEntity.gradient2?.lowercase() == "#ffffff"
    }

    /**
     * This theme always asks for the toolbar change.
     */
    override fun isNeedChangeToolbar(): Boolean {
        return true
    }

    override fun setHeaderBackground(
        view: ImageView,
        isBuildingManuallySwitch: Boolean
    ) {
        // Acts only when the cached background file can be read. When it returns null, the view
        // keeps its current image.
        val cachedBitmap = context.getBitmapFromInternalStorage("default_app_background.png")
        cachedBitmap?.let {
            val backgroundImageDrawable = BitmapDrawable(context.resources, it)
            // Layers draw in array order: the image first, then a top-to-bottom fade from
            // transparent to white over it.
            val layers = arrayOf(
                backgroundImageDrawable,
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, Color.WHITE))
            )
            // The fade gets the bitmap's pixel size as its bounds.
            layers[1].setBounds(0, 0, cachedBitmap.width, cachedBitmap.height)
            view.setImageDrawable(LayerDrawable(layers))
        }
    }

    /**
     * With both colors set, the gradient runs from gradient1 to gradient2, top-left to
     * bottom-right. With only one set, that color is used for both stops, and with neither, it is
     * white to white. Color.parseColor throws IllegalArgumentException for strings it cannot
     * parse. Every result gets a zero corner radius, which callers may override.
     */
    private fun getGradientDrawable(): GradientDrawable {
        return when {
            !themeEntity.gradient1.isNullOrEmpty() || !themeEntity.gradient2.isNullOrEmpty() -> {
                // Reaching here means at least one color is non-empty; when gradient1 is empty,
                // the start stop falls back to gradient2.
                if (!themeEntity.gradient2.isNullOrEmpty()) {
                    GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        intArrayOf(
                            Color.parseColor(themeEntity.gradient1.takeUnless { it.isNullOrEmpty() } ?: themeEntity.gradient2),
                            Color.parseColor(themeEntity.gradient2)
                        )
                    )
                } else {
                    GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        intArrayOf(
                            Color.parseColor(themeEntity.gradient1),
                            Color.parseColor(themeEntity.gradient1)
                        )
                    )
                }
            }
            else -> {
                GradientDrawable(
                    GradientDrawable.Orientation.TL_BR, intArrayOf(
                        Color.WHITE,
                        Color.WHITE
                    )
                )
            }
        }.apply {
            cornerRadius = 0.0f
        }
    }

    /**
     * The navigation icon stacks the toolbar icon background under the hamburger glyph in one
     * LayerDrawable.
     */
    override fun setHamburgerMenuIcon(toolbar: Toolbar) {
        toolbar.navigationIcon = LayerDrawable(arrayOf(
            ResourcesCompat.getDrawable(context.resources, com.brilatix.core.R.drawable.bg_toolbar_icon, null),
            ResourcesCompat.getDrawable(context.resources, com.brilatix.core.R.drawable.ic_toolbar_hamburger, null)
        ))
    }

    /**
     * Only a null iconColor falls back to black; any other value goes to Color.parseColor.
     */
    override fun getUtilityIconColor() = themeEntity.iconColor?.let {
        Color.parseColor(themeEntity.iconColor)
    } ?: Color.BLACK // Use black color for the icons by default

    /**
     * True only when the text logo path applies: the flag is not true (false or null), there is no
     * logo path, and a header title or name exists.
     */
    override fun isTintToolbarBuildingLogoEnabled(): Boolean {
        return themeEntity.displayLogoForTitle != true && themeEntity.buildingLogoUrl.isNullOrEmpty() &&
                (!themeEntity.headerTitle.isNullOrEmpty() || !themeEntity.name.isNullOrEmpty())
    }

    /**
     * Uses the same branch order as setLogoDrawable, but hands a bitmap to action instead of
     * setting a view. action receives null when there is no logo or the load fails, and for the
     * image branch it is called asynchronously. Bitmap.DENSITY_NONE makes the untinted bitmap draw
     * at its pixel size without density scaling.
     */
    override fun getLogoBitmap(action: (Bitmap?) -> Unit, isHomeScreenUIRefreshEnabled: Boolean) {
        val colorRes = if (isHomeScreenUIRefreshEnabled) R.color.white else R.color.black
        val iconColor = ContextCompat.getColor(context, colorRes)
        if (themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty()) {
            context.loadImageAsBitmap(
                "https://images.example/%s".format(themeEntity.buildingLogoUrl),
                onLoadStarted = {},
                onImageFailed = { action(null) },
                onImageReady = {
                    action(isTintToolbarBuildingLogoEnabled().resolveIfOrElse(
                        trueStatement = { it.tint(iconColor) },
                        falseStatement = { it.apply { density = Bitmap.DENSITY_NONE } }))
                })
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty()) {
            // The text drawable is rendered to a bitmap and then tinted with the flag-dependent
            // white or black.
            action(TextDrawable(context, themeEntity.headerTitle).toBitmap().tint(iconColor))
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty()) {
            action(TextDrawable(context, themeEntity.name).toBitmap().tint(iconColor))
        } else {
            action(null)
        }
    }

    /**
     * Returns white paired with black for the refreshed home screen; otherwise both values are
     * null, so no collapsed colors are supplied.
     */
    override fun getCollapsedColorsForLogo(isHomeScreenUIRefreshEnabled: Boolean): Pair<Int?, Int?> {
        return if (isHomeScreenUIRefreshEnabled) {
            ContextCompat.getColor(context, R.color.white) to
                    ContextCompat.getColor(context, R.color.black)
        } else {
            null to null
        }
    }

    /**
     * Both icon colors are black, whatever the theme or flag.
     */
    override fun getCollapsedColorsForIcons() =
        ContextCompat.getColor(context, R.color.black) to
            ContextCompat.getColor(context, R.color.black)
}
