/*
 * Draws one line of text as a Drawable: black bold text at 22sp, centred horizontally, and either
 * centred vertically or resting on the bottom edge of the bounds. The paint is set up once in the
 * constructor, which also measures the intrinsic size. Later alpha or colour-filter changes
 * therefore alter only how the text is painted, not the size it reports.
 */
package com.brilatix.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import com.brilatix.core.R
import com.brilatix.core.utils.extensions.getIfOrElse

internal class TextDrawable(
    context: Context,
    private val mText: CharSequence,
    private val alignTextToBottom: Boolean = false
) : Drawable() {
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mIntrinsicWidth: Int
    private val mIntrinsicHeight: Int

    init {
        mPaint.color = Color.BLACK
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        mPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 22f, context.resources
                .displayMetrics
        )
        // Adding 0.5 before truncating rounds the measured width to the nearest pixel, so 40.6
        // becomes 41.
        mIntrinsicWidth = (mPaint.measureText(mText, 0, mText.length) + 0.5).toInt()
        // With a null argument this returns the font's recommended line spacing, which is reported
        // as the intrinsic height.
        mIntrinsicHeight = mPaint.getFontMetricsInt(null)
    }

    override fun draw(canvas: Canvas) {
        // The vertical term below divides integers before converting to float, so an odd height
        // such as 101 with divisor 2 gives 50, not 50.5.
        val heightDivisor = alignTextToBottom.getIfOrElse(1, 2)
        // The y value is a baseline. Aligned to the bottom, it sits the descent above the bottom
        // edge. With a divisor of 2, subtracting half of (descent + ascent), where ascent is
        // negative, centres the glyph box vertically.
        canvas.drawText(
            mText.toString(),
            (bounds.width() / 2).toFloat(),
            (bounds.height() / heightDivisor).toFloat() -
                alignTextToBottom.getIfOrElse(mPaint.descent(), (mPaint.descent() + mPaint.ascent()) / heightDivisor),
            mPaint
        )
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        // Translucent because only the glyph pixels are painted and the rest of the bounds stays
        // transparent.
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        return mIntrinsicWidth
    }

    override fun getIntrinsicHeight(): Int {
        return mIntrinsicHeight
    }
}
