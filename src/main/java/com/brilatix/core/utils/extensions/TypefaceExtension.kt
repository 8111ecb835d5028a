package com.brilatix.core.utils.extensions

import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brilatix.core.services.FontsProvider
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Sets the typeface on every view; a null typeface leaves the views as they are.
 */
fun Typeface?.applyToViews(vararg views: TextView?) {
    this ?: return
    views.forEach { it?.typeface = this }
}

fun TextView.applyTypeface(typeface: Typeface?) {
    typeface?.let { this.typeface = it }
}

/**
 * Sets the typeface on the dialog's message and buttons. Call it once the dialog is shown.
 */
fun Typeface?.applyToDialog(dialog: AlertDialog) {
    applyToViews(
        dialog.findViewById(android.R.id.message),
        dialog.getButton(AlertDialog.BUTTON_POSITIVE),
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE),
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
    )
}

/**
 * The collapsed and expanded titles take the header font.
 */
fun FontsProvider.applyToCollapsingToolbar(collapsingToolbarLayout: CollapsingToolbarLayout) {
    getHeaderFont()?.let {
        collapsingToolbarLayout.setCollapsedTitleTypeface(it)
        collapsingToolbarLayout.setExpandedTitleTypeface(it)
    }
}
