/*
 * Shows a card with an optional icon beside one text view that renders a title and a description
 * as a single styled string. During construction, XML attributes are read into the fields and then
 * applied to the layout and text; this happens only when an attribute set is passed, so a view
 * built in code relies on the public setters alone. Each text setter stores its value and rebuilds
 * the whole string from every field, so the calls may come in any order. The fields are the only
 * state shared between these steps.
 */
package com.brilatix.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.updateLayoutParams

import com.brilatix.R
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ViewNewProfileItemBinding

/**
 * New Profile Item View
 *
 * Displays a [CardView] containing an optional icon, a [titleText] and a [descriptionText]
 */
class NewProfileItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout directly to the card.
     */
    private val binding = ViewNewProfileItemBinding.inflate(LayoutInflater.from(context), this)

    private var titleText: String? = null

    private var titleColor = ContextCompat.getColor(context, R.color.new_profile_default_title_color)
    private var titleFont: Typeface? = null

    private var descriptionText: String? = null
    private var descriptionColor =
        ContextCompat.getColor(context, R.color.new_profile_default_subtitle_color)
    private var descriptionFont: Typeface? = null
    private var iconDrawable: Drawable? = null

    /**
     * Starts as false, but handleAttrs replaces it with true whenever the XML attribute is absent.
     */
    private var isSingleLine: Boolean? = false

    init {
        initAccessibilityProperties()
        // handleAttrs must run before fillView, because fillView reads the icon, title and
        // single-line fields it sets.
        attrs?.let {
            handleAttrs(it)
            fillView()
        }
    }

    private fun buildAndSetText() {
        // An empty description gives just the title; otherwise a space joins the two when
        // single-line and a newline when not, e.g. "Age" and "30" give "Age 30" or "Age\n30".
        val concatText = resolveIfOrElse(descriptionText.isNullOrEmpty(),
            { titleText.orEmpty() }, {
                resolveIfOrElse(isSingleLine == true || descriptionText.isNullOrEmpty(),
                    { "${titleText.orEmpty()} $descriptionText" },
                    { "${titleText.orEmpty()}\n$descriptionText" })
            })
        val spannableStringBuilder = SpannableStringBuilder(concatText)

        // title colors and fonts
        spannableStringBuilder.takeUnless { titleText.isNullOrEmpty() }?.apply {
            // Colors the title range 0 until its length, e.g. 0..3 for "Age"; the flag lets the
            // span grow over text inserted at its end.
            setSpan(
                ForegroundColorSpan(titleColor),
                0,
                titleText?.length ?: 0,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            titleFont?.let {
                setSpan(TypefaceSpan(it), 0, titleText?.length ?: 0, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }

        // description colors and fonts
        spannableStringBuilder.takeUnless { descriptionText.isNullOrEmpty() }?.apply {
            // Begins at the title length, so the space or newline separator is styled as
            // description; for "Age 30" this covers 3..6.
            setSpan(
                ForegroundColorSpan(descriptionColor),
                titleText?.length ?: 0,
                concatText.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            descriptionFont?.let {
                setSpan(
                    TypefaceSpan(it),
                    titleText?.length ?: 0,
                    concatText.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }

        // Adds a quarter margin of extra spacing between lines, while the multiplier of 1 leaves
        // normal line height unscaled.
        binding.title.setLineSpacing(
            context.resources.getDimension(R.dimen.default_quarter_margin),
            LINE_SPACING_MULTIPLIER
        )

        binding.title.text = spannableStringBuilder
    }

    private fun fillView() {
        // Forces the inner container to wrap its content so the card's height follows the text.
        binding.newProfileItemContainer.updateLayoutParams<FrameLayout.LayoutParams> {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.newProfileItemContainer.invalidate()
        binding.newProfileItemContainer.requestLayout()
        iconDrawable?.also {
            binding.icon.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // When single-line, the icon's bottom is pinned to the title's bottom; -1 leaves
                // that constraint unset.
                bottomToBottom = getIfOrElse(isSingleLine == true, binding.title.id, -1)
            }
            binding.icon.setImageDrawable(it)
            binding.icon.setVisible(true)
            // The half margin separates the title from the visible icon; without an icon the title
            // starts at the edge.
            binding.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = resources.getDimensionPixelSize(R.dimen.default_half_margin)
            }
        } ?: run {
            binding.icon.setVisible(false)
            binding.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = 0
            }
        }
        // Reuses the setter so the text built from the XML attributes goes through the same span
        // logic.
        setTitle(titleText)
    }

    private fun handleAttrs(attrs: AttributeSet) {
        // Missing string or drawable attributes come back as null, and the array is recycled once
        // every value has been read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewProfileItemView)
        typedArray.apply {
            iconDrawable = getDrawable(R.styleable.NewProfileItemView_profileItemIcon)
            titleText = getString(R.styleable.NewProfileItemView_profileItemTitle)
            descriptionText =
                getString(R.styleable.NewProfileItemView_profileItemDescription)
            isSingleLine =
                getBoolean(R.styleable.NewProfileItemView_profileItemSingleLine, true)
        }.recycle()
    }


    private fun initAccessibilityProperties() {
        setViewClassForAccessibility(Button::class)
    }

    /**
     * Sets a text [description] to this view
     */
    fun setDescription(description: String?) {
        descriptionText = description
        buildAndSetText()
    }

    /**
     * Sets a [descriptionColor] to this view
     */
    fun setDescriptionColor(@ColorInt descriptionColor: Int) {
        this.descriptionColor = descriptionColor
        buildAndSetText()
    }

    /**
     * Sets a [Typeface] [font] to the description of this view
     */
    fun setDescriptionFont(font: Typeface) {
        descriptionFont = font
        buildAndSetText()
    }

    /**
     * Sets an [Int] [tintColor] to the icon of this view
     */
    fun setImageTintColor(@ColorInt tintColor: Int) {
        // Tints whatever drawable the icon holds at call time, and does not rebuild the text.
        DrawableCompat.setTintList(binding.icon.drawable, ColorStateList.valueOf(tintColor))
    }

    /**
     * Sets a [title] text to this view
     */
    fun setTitle(title: String?) {
        titleText = title
        buildAndSetText()
    }

    /**
     * Sets a [titleColor] to this view
     */
    fun setTitleColor(@ColorInt titleColor: Int) {
        this.titleColor = titleColor
        buildAndSetText()
    }

    /**
     * Sets a [Typeface] [font] to the title of this view
     */
    fun setTitleFont(font: Typeface) {
        titleFont = font
        buildAndSetText()
    }

    companion object {

        private const val LINE_SPACING_MULTIPLIER = 1f

    }
}
