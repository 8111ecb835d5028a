/*
 * A text view drawn without the default vertical padding around its glyphs: padding and font
 * padding are removed at creation, and each draw shifts the canvas up.
 */
package com.brilatix.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.brilatix.core.R

class NoPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setPadding(0, 0, 0, 0)
        includeFontPadding = false
    }

    /**
     * Measures a throwaway single-line TextView at the same pixel size and returns minus half its
     * height excess over the font size; for example, textSize 40 and height 52 give -6, and an
     * excess of zero or less gives 0.
     */
    private fun getAdditionalPadding(): Float {
        val fontSize = textSize
        val textViewForReferenceCalculation = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            setLines(resources.getInteger(R.integer.single_line))

            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        }
        return (textViewForReferenceCalculation.measuredHeight - fontSize)
            .takeIf { it > 0 }
            ?.let { -it / 2 }
            ?: 0f
    }

    override fun onDraw(canvas: Canvas) {
        // A negative offset moves the text up, and the reference view is rebuilt on every draw.
        canvas.translate(0f, getAdditionalPadding())
        super.onDraw(canvas)
    }
}
