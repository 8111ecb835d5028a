/*
 * Extensions that apply a color int to text views, AlertDialog parts and checked text views, plus
 * conversion of an RRGGBBAA hex string to AARRGGBB order. Each color extension does nothing when
 * its receiver is null.
 */
package com.brilatix.core.utils.extensions

import android.content.res.ColorStateList
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.R
import androidx.appcompat.app.AlertDialog

fun @receiver:ColorInt Int?.setColorToViews(vararg textViews: TextView) {
    this?.let { colorInt ->
        textViews.forEach { it.setTextColor(colorInt) }
    }
}

fun @receiver:ColorInt Int?.setColorToDialog(dialog: AlertDialog) {
    // Colors the title, message and all three buttons, and skips any view or button the dialog
    // does not return.
    this?.let { colorInt ->
        dialog.findViewById<TextView>(R.id.alertTitle)?.let {
            it.setTextColor(colorInt)
        }

        dialog.findViewById<TextView?>(android.R.id.message)?.let {
            it.setTextColor(colorInt)
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.let {
            it.setTextColor(colorInt)
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.let {

            it.setTextColor(colorInt)
        }
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.let {
            it.setTextColor(colorInt)
        }
    }
}

fun @receiver:ColorInt Int?.setColorToCheckedTextViews(
    checkedTextViews: Array<CheckedTextView>,
    colorChecked: Int
) {
    this?.let {
        // Colors pair with states by index, so the receiver color applies when checked and
        // colorChecked applies when unchecked.
        val colors = intArrayOf(it, colorChecked)
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val colorStateList = ColorStateList(states, colors)
        checkedTextViews.forEach { checkedTextView -> checkedTextView.setTextColor(colorStateList) }
    }
}

/**
 * For example, "#11223344" becomes "#44112233". Strings of any other length are returned with only
 * the leading # removed.
 */
fun String.convertRgbaToArgb() =
    removePrefix("#").let { value ->
        if (value.length == RGBA_COLOR_LENGTH) {
            value.chunked(2).let { chunks ->
                "#${chunks[3]}${chunks[0]}${chunks[1]}${chunks[2]}"
            }
        } else {
            value
        }
    }

private const val RGBA_COLOR_LENGTH = 8
