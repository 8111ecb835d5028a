/*
 * Draws one icon glyph, taken from a string resource, as a Drawable by laying the text out in an
 * icon Typeface and color. The companion picks the font from the name's style prefix and resolves
 * the string resource either by id or from a class-style name. The constructor sets size, typeface
 * and text, rebuilding the layout after each change. Drawing places that layout at the bounds'
 * top-left corner.
 */
package com.brilatix.core.ui.fontsawesome

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.brilatix.core.R
import com.brilatix.core.utils.extensions.getFont
import timber.log.Timber
import kotlin.math.ceil

class FontsAwesomeDrawable(
    context: Context,
    @StringRes iconRes: Int,
    font: Typeface,
    @ColorInt color: Int
) : Drawable() {

    private val textPaint: TextPaint
    private var text: CharSequence = ""
    private var textLayout: StaticLayout? = null
    private val textAlignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    private val textBounds = Rect()

    private val textColors: ColorStateList? = ColorStateList.valueOf(color)

    companion object {
        // Chooses the font file from the name's style prefix, and any unknown prefix falls back to
        // the regular font; if getFont gives null, both callers return null.
        fun getTypefaceForIcon(
            context: Context,
            iconName: String
        ): Typeface? {
            return when {
                iconName.startsWith("fas_") -> context.getFont("fa-solid-900.ttf")
                iconName.startsWith("fab_") -> context.getFont("fa-brands-400.ttf")
                iconName.startsWith("far_") -> context.getFont("fa-regular-400.ttf")
                iconName.startsWith("fal_") -> context.getFont("fa-light-300.ttf")
                iconName.startsWith("fad_") -> context.getFont("fa-duotone-900.ttf")
                else -> context.getFont("fa-regular-400.ttf")
            }
        }

        @JvmStatic
        fun getDrawable(
            context: Context,
            @StringRes iconResId: Int,
            @ColorInt color: Int = Color.BLACK
        ): Drawable? {
            // Id 0 and a blank icon string both yield null, so a drawable is built only for a
            // non-blank name.
            return if (iconResId != 0) {
                val iconName = context.getString(iconResId)
                if (iconName.isBlank()) return null

                val iconFont = getTypefaceForIcon(context, iconName) ?: return null

                FontsAwesomeDrawable(context, iconResId, iconFont, color)
            } else null
        }

        @JvmStatic
        fun getDrawable(
            context: Context,
            iconName: String?,
            @ColorInt color: Int = Color.BLACK
        ): Drawable? {
            if (iconName.isNullOrEmpty()) return null

            // Turns a class-style name into a resource name, e.g. "fas fa-camera" becomes "fas
            // camera" and then "fas_camera"; only the first " fa-" is dropped.
            val fontName = iconName.replaceFirst(" fa-", " ")
                .replace(" ", "_")
                .replace("-", "_")

            // An unknown name gives 0, and any thrown error is logged and also treated as 0, so a
            // failed lookup returns null instead of crashing.
            val resId = try {
                context.resources.getIdentifier(
                    fontName,
                    "string",
                    context.packageName
                )
            } catch (t: Throwable) {
                Timber.e(t)
                0
            }

            // The prefix is read from the converted name, so "fas_camera" selects the solid font.
            val iconFont = getTypefaceForIcon(context, fontName) ?: return null
            return if (resId != 0) FontsAwesomeDrawable(context, resId, iconFont, color) else null
        }
    }

    init {
        val resources = context.resources

        textPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
            density = context.resources.displayMetrics.density
            isDither = true
        }

        text = ""
        updateTextColors(state)

        // The text size comes from a dimension resource, and the layout is rebuilt only when the
        // size differs from the paint's current size.
        resources.getDimensionPixelSize(R.dimen.text_size_16).toFloat()
            .takeIf { it != textPaint.textSize }
            ?.run {
                textPaint.textSize = this
                measureContent()
            }

        textPaint.isFakeBoldText = false
        textPaint.textSkewX = 0f

        if (textPaint.typeface !== font) {
            textPaint.typeface = font
            measureContent()
        }

        // The glyph text is set last, so this final measure builds the layout that draw and the
        // intrinsic size use.
        text = context.getString(iconRes) ?: ""
        measureContent()
    }

    /**
     * Builds a single-line layout at the text's width rounded up, e.g. 15.3 px becomes 16, so the
     * glyph never wraps; textBounds then takes the layout's size.
     */
    private fun measureContent() {
        textLayout = StaticLayout(text, textPaint,
            ceil(Layout.getDesiredWidth(text, textPaint)).toInt(),
            textAlignment, 1f, 0f, false
        ).also {
            textBounds.set(0, 0, it.width, it.height)
        }
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // Saving and restoring keeps the move to the bounds' origin from affecting later drawing
        // on the same canvas.
        val saveCount = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        textLayout?.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
        textPaint.also {
            if (it.alpha != alpha) {
                it.alpha = alpha
            }
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.also {
            if (it.colorFilter != colorFilter) {
                it.colorFilter = colorFilter
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = if (textBounds.isEmpty) -1 else textBounds.right - textBounds.left
    override fun getIntrinsicHeight(): Int = if (textBounds.isEmpty) -1 else textBounds.bottom - textBounds.top
    override fun isStateful(): Boolean = textColors?.isStateful == true
    /**
     * Assigned bounds replace the measured size, so after setBounds the intrinsic size follows the
     * bounds.
     */
    override fun onBoundsChange(bounds: Rect) = textBounds.set(bounds)
    override fun onStateChange(state: IntArray): Boolean = updateTextColors(state)

    /**
     * Returns true only when the paint color actually changes, which tells the Drawable its look
     * changed; -1 is the fallback color for an unmatched state.
     */
    private fun updateTextColors(states: IntArray): Boolean {
        val newColor = textColors?.getColorForState(states, -1)
        newColor?.takeIf { it != textPaint.color }?.run {
            textPaint.color = this
            return true
        }
        return false
    }
}
