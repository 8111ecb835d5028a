/*
 * Shows one agreement row of the office-capacity request form. The row has a localized title
 * ending in a red asterisk, a checkbox, and a description. When the agreement has a url, the
 * description becomes a SpannableString whose link text sends taps to the policy-details callback
 * or the url callback. The owner drives the checkbox afterwards: selectPriority sets it,
 * checkValidation shows the error only while it is unchecked, and setCheckboxColor swaps the
 * unchecked tint.
 */
package com.brilatix.modules.officecapacitynative.create.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemOfficeCapacityTermBinding
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity

/**
 * Strings, colors, fonts and click callbacks all come in through the constructor, so the holder
 * keeps no state beyond its binding.
 */
class TermsViewHolder(
    private val binding: ItemOfficeCapacityTermBinding,
    private val localizedStrings: Map<String, String>?,
    private val onUrlClick: (String) -> Unit,
    private val policyDetailsClick: (OfficeAgreementPolicyEntity) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<OfficeAgreementEntity>(binding.root) {

    override fun bindView(item: OfficeAgreementEntity) {
        with(binding) {
            // With no url the description is plain text and no link handling is installed.
            description.text = if (item.url == null) item.description
            else {
                val url = item.url
                val urlText = item.urlText
                // The placeholder is swapped for the link text so the span can find it, e.g. "Read
                // {p}" with placeholder "{p}" and urlText "terms" becomes "Read terms"; a null or
                // empty placeholder leaves the description unchanged.
                val clickableSpanText = item.urlPlaceholder?.takeIf { it.isNotEmpty() }?.let { placeholder ->
                    item.description.orEmpty().replace(
                        oldValue = placeholder,
                        newValue = item.urlText.orEmpty()
                    )
                } ?: item.description.orEmpty()
                SpannableString(clickableSpanText).apply {
                    // Without urlText no span is attached, so the description shows but is not
                    // clickable.
                    if (urlText != null) {
                        this.setSpannableText(
                            textPart = urlText
                        ) {
                            // An agreement carrying the company's policy opens its text; otherwise
                            // the url opens. url is non-null on this branch; the empty-string
                            // fallback just keeps the callback's String type.
                            item.agreementPolicyDetails?.let { policyDetailsClick.invoke(it) }
                                ?: onUrlClick.invoke(url ?: "")
                        }
                    }
                }.also { spannableString ->
                    description.text = spannableString
                    // The clickable span only responds to taps once LinkMovementMethod is set on
                    // the TextView.
                    description.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            title.text = localizedStrings?.get("Office_Requests_I_agree")
            // The asterisk is its own span, colored red from its first to its last character, and
            // is appended after the title is set on each bind.
            val spannablePart = SpannableString(" *")
            val spannablePartColor = Color.RED
            spannablePart.setSpan(
                ForegroundColorSpan(spannablePartColor),
                0,
                spannablePart.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.title?.append(spannablePart)
            // Each bind resets the tint to non-validation mode and hides the error, so a recycled
            // row does not carry over an earlier error state.
            setCheckboxColor(validationMode = false)
            binding.validationError?.setVisible(visible = false)

            applyToViews(
                typeface = fontsProvider.bodyFont,
                views = arrayOf(
                    title,
                    description
                )
            )
            setColorToViews(
                color = colorsProvider.defaultTextColor,
                textViews = arrayOf(
                    title
                )
            )
        }
    }

    fun checkValidation() {
        with(binding) {
            // Reads the checkbox at call time, so the error reflects the user's current choice.
            validationError?.setVisible(visible = !checkbox.isChecked)
        }
    }

    fun selectPriority(isSelected: Boolean) {
        with(binding) {
            checkbox.isChecked = isSelected
        }
    }

    /**
     * Only the unchecked color changes: admin_pink in validation mode, bottom_nav_menu_inactive
     * otherwise; the checked state always uses primaryColor.
     */
    fun setCheckboxColor(validationMode: Boolean) {
        with(binding) {
            val color = with(checkbox.context) {
                validationMode
                    .getIfOrElse(
                        trueValue = getColor(R.color.admin_pink),
                        elseValue = getColor(R.color.bottom_nav_menu_inactive)
                    )
            }
            // The negated attribute matches the unchecked state; states and colors pair up by
            // index, so their order must stay the same.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
            val colors = intArrayOf(color, this@TermsViewHolder.primaryColor)
            val colorStateList = ColorStateList(states, colors)
            checkbox.buttonTintList = colorStateList
        }
    }
}
