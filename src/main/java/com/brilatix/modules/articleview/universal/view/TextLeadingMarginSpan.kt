/*
 * Reserves a fixed leading margin for every line of a list item and draws the item's bullet or
 * number in that margin. The symbol is drawn only on the first line of the span, so wrapped lines
 * stay indented without a repeated marker, and its horizontal position grows with the nesting
 * indentation.
 */
package com.brilatix.modules.articleview.universal.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class TextLeadingMarginSpan(
    private val marginWidth: Int,
    private val indentation: Int,
    private val string: String
) : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        // Every line gets the same margin, first or not, regardless of indentation.
        return marginWidth
    }

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        l: Layout
    ) {
        val spanned = text as Spanned
        val spanStart = spanned.getSpanStart(this)
        // Only the line where this span begins draws the symbol; continuation lines have a
        // different start.
        if (spanStart == start) {
            // For example, marginWidth 50 with indentation 2 draws the symbol at x 100 on the
            // line's baseline.
            c.drawText(string, (marginWidth * indentation).toFloat(), baseline.toFloat(), p)
        }
    }

}
