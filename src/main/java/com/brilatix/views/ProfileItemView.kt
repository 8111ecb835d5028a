/*
 * A profile row that shows an optional icon, one styled text block and one of two action buttons.
 * Layout attributes are read once during construction into the private fields, and fillView then
 * applies them to the inflated child views. Title and description share one TextView. Every public
 * setter stores its value and calls buildAndSetText, which rebuilds the whole spanned string from
 * all current fields, so the order of setter calls does not matter.
 */
package com.brilatix.views

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.brilatix.R
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ViewProfileItemBinding

class ProfileItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileItemBinding.inflate(LayoutInflater.from(context), this)

    private var iconDrawable: Drawable? = null

    private var titleText: String? = null
    private var titleFont: Typeface? = null
    private var titleColor: Int = ContextCompat.getColor(context, R.color.new_profile_default_title_color)

    private var descriptionText: String? = null
    private var descriptionFont: Typeface? = null
    /**
     * No method here changes this colour, so description text always uses this resource colour.
     */
    private var descriptionColor: Int = ContextCompat.getColor(context, R.color.new_profile_default_subtitle_color)

    /**
     * The field starts false, but handleAttrs replaces it with the attribute value, which defaults
     * to true when the attribute is absent.
     */
    private var isSingleLine: Boolean? = false
    private var actionButtonRed: Boolean? = false

    init {
        initAccessibilityProperties()
        // Only views inflated with attributes run handleAttrs and fillView. A view built in code
        // keeps the layout's own icon visibility, margins and button visibility, and its text
        // stays unset until a setter runs.
        attrs?.let {
            handleAttrs(it)
            fillView()
        }
    }

    private fun fillView() {
        binding.newProfileItemContainer.apply {
            // The cast holds only while the container's parent is a LinearLayout. The height is
            // forced to wrap content so the row's height follows its content.
            val params = layoutParams as LinearLayout.LayoutParams
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            layoutParams = params
            invalidate()
            requestLayout()
        }

        iconDrawable?.let { iconDrawable ->
            binding.icon.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // In single-line mode the icon's bottom is tied to the title's bottom; otherwise
                // that constraint is cleared.
                params.bottomToBottom = (isSingleLine == true).getIfOrElse(binding.title.id, ConstraintLayout.LayoutParams.UNSET)
                layoutParams = params
                setImageDrawable(iconDrawable)
                setVisible(binding.icon, true)
            }

            binding.title.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // The title is indented by half a margin next to a shown icon, and by zero when
                // the icon is hidden.
                params.marginStart = resources.getDimensionPixelSize(R.dimen.default_half_margin)
                layoutParams = params
            }
        } ?: run {
            setVisible(binding.icon, false)

            binding.title.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = 0
                layoutParams = params
            }
        }

        // The regular button shows when the red flag is false, and the red one shows when it is
        // true.
        setVisible(binding.actionButton, actionButtonRed == false)
        setVisible(binding.actionButtonRed, actionButtonRed == true)

        // This goes through the setter rather than assigning the field, so the first text build
        // happens here with all attribute values already in place.
        setTitle(titleText)
    }

    private fun handleAttrs(it: AttributeSet) {
        context.obtainStyledAttributes(it, R.styleable.ProfileItemView).let { attrs ->
            iconDrawable = attrs.getDrawable(R.styleable.ProfileItemView_profileIcon)

            titleText = attrs.getString(R.styleable.ProfileItemView_profileTitle)

            descriptionText = attrs.getString(R.styleable.ProfileItemView_profileDescription)

            isSingleLine = attrs.getBoolean(R.styleable.ProfileItemView_profileSingleLine, true)
            actionButtonRed = attrs.getBoolean(R.styleable.ProfileItemView_profileActionButtonRed, false)

            // The typed array is recycled only after every attribute has been read; reading from
            // it afterwards is not allowed.
            attrs.recycle()
        }
    }

    private fun initAccessibilityProperties() {
        setViewClassForAccessibility(Button::class)
    }

    /**
     * An empty description or title gives the other alone, or an empty string when both are missing.
     * Otherwise title and description are joined by a space when single-line, else by a newline.
     */
    private fun buildAndSetText() {
        val singleLineText = (descriptionText.isNullOrEmpty() || titleText.isNullOrEmpty()).resolveIfOrElse(trueStatement = {
            (titleText ?: "") + (descriptionText ?: "")
        }, falseStatement = {
            (isSingleLine == true || descriptionText.isNullOrEmpty()).resolveIfOrElse(trueStatement = {
                "$titleText $descriptionText"
            }, falseStatement = {
                "$titleText\n$descriptionText"
            })
        })

        // Spans are laid out by character index. With title "Name" and description "Bob" in
        // single-line mode, the text is "Name Bob", the title span covers 0–4 and the description
        // span covers 4–8. The separating space or newline therefore takes the description style.
        val spannableString = SpannableStringBuilder(singleLineText)

        if (!titleText.isNullOrEmpty()) {
            // Title colour and font cover only the first titleText.length characters, and both are
            // skipped when the title is empty.
            spannableString.setSpan(ForegroundColorSpan(titleColor), 0, titleText?.length ?: 0, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            titleFont?.let {
                spannableString.setSpan(TypefaceSpan(it), 0, titleText?.length ?: 0, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }

        if (!descriptionText.isNullOrEmpty()) {
            // When the title is null or empty the start falls back to 0, so description colour and
            // font cover the whole text.
            spannableString.setSpan(ForegroundColorSpan(descriptionColor), titleText?.length ?: 0,
                    singleLineText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            descriptionFont?.let {
                spannableString.setSpan(TypefaceSpan(it), titleText?.length ?: 0,
                        singleLineText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }

        // This adds a quarter-margin dimension of extra space between lines, including wrapped
        // ones, with a multiplier of 1.
        binding.title.setLineSpacing(resources.getDimension(R.dimen.default_quarter_margin), LINE_SPACING_MULTIPLIER)

        binding.title.text = spannableString
    }

    fun setDescription(description: String?) {
        descriptionText = description
        buildAndSetText()
    }

    fun setDescriptionFont(font: Typeface) {
        descriptionFont = font
        buildAndSetText()
    }

    fun setTitle(title: String?) {
        titleText = title
        buildAndSetText()
    }

    fun setTitleColor(titleColor: Int) {
        this.titleColor = titleColor
        buildAndSetText()
    }

    fun setTitleFont(font: Typeface) {
        titleFont = font
        buildAndSetText()
    }

    companion object {
        private const val LINE_SPACING_MULTIPLIER = 1f
    }
}
