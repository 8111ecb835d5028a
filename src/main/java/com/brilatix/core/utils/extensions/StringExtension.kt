/*
 * Helpers for link strings: scheme checks that route a link by its prefix, placeholder
 * substitution in URL templates, rewriting PDF links to an embedded viewer, and marking a
 * clickable range inside text.
 */
package com.brilatix.core.utils.extensions

import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

fun dropUrlHost(url: String): String {
    var tempUrl = url
    if (url.contains("http://")) {
        tempUrl = tempUrl.drop(7)
    } else if (tempUrl.contains("https://")) {
        tempUrl = tempUrl.drop(8)
    }
    return tempUrl
}

/**
 * A null receiver yields an empty string rather than null, and the same holds for
 * insertCategoryUuid.
 */
fun String?.insertBuildingUuid(buildingUuid: String) =
    this?.replace("{buildingUuid}", buildingUuid).orEmpty()

fun String?.insertCategoryUuid(categoryUuid: String) =
    this?.replace("{categoryUuid}", categoryUuid).orEmpty()

/**
 * Null or blank input gives false here and in the other prefix checks below, and the prefix match
 * is case-sensitive.
 */
fun String?.isGeo() = this?.takeIf { it.isNotBlank() }?.startsWith(prefix = "geo:") ?: false

fun String?.isIntent() = this?.takeIf { it.isNotBlank() }?.startsWith(prefix = "intent:") ?: false

fun String?.isMailTo() = this?.takeIf { it.isNotBlank() }?.startsWith("mailto:") ?: false

fun String?.isTelPhoneNumber() =
    this?.takeIf { it.isNotBlank() }?.startsWith(prefix = "tel:") ?: false

fun String?.isSms() =
    this?.takeIf { it.isNotBlank() }?.startsWith(prefix = "sms:") ?: false

/**
 * Removes every backslash, so a\/b becomes a/b, and null becomes an empty string.
 */
fun String?.normalizeBDString(): String = this?.replace("\\", "").orEmpty()

/**
 * Compares the last four characters of the final path segment, so a query string does not hide the
 * extension, but .PDF in capitals does not match.
 */
fun String.isPdf() = Uri.parse(this).lastPathSegment?.takeLast(4) == ".pdf"

fun String.linkForPdf(): String {
    val baseGoogleDocsLink = "docs.google.com/gview?embedded=true&url="
    return if (this.isPdf() && !this.contains(baseGoogleDocsLink)) {
        "https://$baseGoogleDocsLink$this"
    } else if (this.startsWith("http")
        || this.isTelPhoneNumber()
        || this.isSms()
        || this.isMailTo()
    ) {
        this
    } else {
        "https://$this"
    }
}

fun SpannableString.setSpannableText(textPart: String, onClick: () -> Unit) {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }
    }

    // Matches case-insensitively and spans only the first occurrence of textPart.
    val index = this.indexOf(textPart, ignoreCase = true)
    this.setSpan(
        clickableSpan,
        index,
        index + textPart.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
