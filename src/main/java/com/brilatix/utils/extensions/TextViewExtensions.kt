/*
 * Turns substrings of a TextView's current text into clickable spans, optionally replacing or
 * deleting marker text first. Each variant copies the text into a SpannableStringBuilder, finds
 * each target with indexOfSubstring and attaches a ClickableSpan from createClickableSpan. It then
 * sets LinkMovementMethod and writes the builder back as spannable text, so taps reach the
 * listeners.
 */
package com.brilatix.utils.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Returns the first match index, or -1 when absent; callers treat negatives as not found.
 */
fun SpannableStringBuilder.indexOfSubstring(value: String) = indexOf(string = value)

private fun createClickableSpan(listener: View.OnClickListener, context: Context): ClickableSpan =
    object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onClick(widget)
        }
    }

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableStringBuilder(this.text)

    links.forEach { (text, listener) ->
        val startPosition = spannableString.indexOfSubstring(text)

        if (startPosition >= 0) {
            spannableString.setSpan(
                createClickableSpan(listener, context), startPosition,
                startPosition + text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Runs inside the loop, so the text is rewritten after every link; with no links the view
        // is left unchanged.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }
}

fun TextView.makeLinksWithDetails(viewDetailsText: String, vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableStringBuilder(this.text)

    links.forEach { (text, listener) ->
        val startPosition = spannableString.indexOfSubstring(text)

        if (startPosition >= 0) {
            // Replacement shifts later text, so the span is sized to viewDetailsText; replacing
            // "x" at index 4 with "View details" spans 4 to 16.
            spannableString.replace(
                startPosition,
                startPosition + text.length,
                viewDetailsText
            )

            spannableString.setSpan(
                createClickableSpan(listener, context), startPosition,
                startPosition + viewDetailsText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }
}

fun TextView.makeLinksWithPrefix(vararg links: Pair<Pair<String, String>, View.OnClickListener>) {
    val spannableString = SpannableStringBuilder(this.text)

    links.forEach { (detailsAndText, listener) ->
        val (details, text) = detailsAndText
        val startPosition = spannableString.indexOfSubstring(details)
        if (startPosition < 0) return@forEach

        // remove subject details
        spannableString.delete(startPosition, startPosition + details.length)

        // After details is deleted, the link text must start where details began; the span covers
        // text.length characters from that index.
        spannableString.setSpan(
            createClickableSpan(listener, context), startPosition,
            startPosition + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}
