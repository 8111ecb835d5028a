/*
 * A theme-aware menu row with an icon, a title, an optional description line and an optional
 * separator. Construction first paints the background and touch feedback from the theme, then
 * marks the row as a button for accessibility, and reads and applies attributes only when they are
 * given. The text of the description line comes from setDefaultValue, which prefers a passed
 * default value and falls back to the description attribute.
 */
package com.brilatix.views

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Button

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.brilatix.R
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ViewProfileMenuItemBinding

class ProfileMenuItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewProfileMenuItemBinding = ViewProfileMenuItemBinding.inflate(LayoutInflater.from(context), this)

    private var iconDrawable: Drawable? = null

    private var titleText: String? = null

    private var descriptionText: String? = null
    private var defaultValue: String? = null
    private var isSeparatorVisible: Boolean = false

    init {
        initViewProperties()
        initAccessibilityProperties()
        attrs?.let {
            handleAttrs(it)
            fillView()
        }
    }

    private fun fillView() {
        iconDrawable?.let {
            // The drawable is set as the icon view's background rather than its image content.
            binding.icon.background = it
        }

        binding.title.text = titleText

        setDefaultValue(defaultValue)
        // The separator is only ever shown here and never hidden, so its default state comes from
        // the inflated layout.
        if (isSeparatorVisible) {
            setVisible(binding.separator, true)
        }
    }

    private fun handleAttrs(it: AttributeSet) {
        context.obtainStyledAttributes(it, R.styleable.ProfileMenuItemView).let { attrs ->
            iconDrawable = attrs.getDrawable(
                    R.styleable.ProfileMenuItemView_itemIcon
            )

            titleText = attrs.getString(R.styleable.ProfileMenuItemView_title)
            descriptionText = attrs.getString(R.styleable.ProfileMenuItemView_description)
            defaultValue = attrs.getString(R.styleable.ProfileMenuItemView_defaultValueAttr)
            isSeparatorVisible = attrs.getBoolean(R.styleable.ProfileMenuItemView_isSeparatorVisible, false)

            attrs.recycle()
        }
    }

    private fun initAccessibilityProperties() {
        setViewClassForAccessibility(Button::class)
    }

    private fun initViewProperties() {
        val backgroundValue = TypedValue()
        setBackgroundColor(
                when {
                    // resolveAttribute returns false when the theme lacks colorBackground, and the
                    // light system background colour is used instead.
                    context.theme.resolveAttribute(android.R.attr.colorBackground, backgroundValue, true) -> backgroundValue.data
                    else -> context.getColor(android.R.color.background_light)
                }
        )

        val foregroundValue = TypedValue()
        // The selectable-item drawable becomes the foreground, drawing press feedback on top of
        // the content. When the attribute does not resolve, the foreground is left unchanged.
        if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, foregroundValue, true)) {
            foreground = AppCompatResources.getDrawable(
                    context, foregroundValue.resourceId
            )
        }

    }

    /**
     * Only the title text colour changes; the description keeps its own.
     */
    fun setColor(color: Int) {
        binding.title.setTextColor(color)
    }

    fun setDefaultValue(
            defaultValue: String?,
            applyDefaultFormat: Boolean = true,
            defaultPrefixValue: String? = null
    ) {
        // A blank but non-null value combined with a stored description still takes the else
        // branch, so " " is formatted and shown instead of the description.
        if (defaultValue.isNullOrBlank() && descriptionText.isNullOrBlank()) {
            setVisible(binding.description, false)
        } else {
            // A non-null value wins over descriptionText. With value "5" and no prefix, the
            // default format wraps it. With prefix "Up to", the localized format receives both
            // prefix and value. With applyDefaultFormat false, "5" is shown as is. A null value
            // shows descriptionText unchanged.
            binding.description.text = defaultValue?.let { value ->
                when (applyDefaultFormat) {
                    true -> {
                        defaultPrefixValue?.let {
                            context.getString(R.string.default_description_format_localize, it, value)
                            ?: context.getString(R.string.default_description_format, value)
                        } ?: context.getString(R.string.default_description_format, value)
                    }
                    false -> value
                }
            } ?: descriptionText
            // The line is shown on every branch that sets text, so a line hidden earlier reappears
            // once either text is non-blank.
            setVisible(binding.description, true)
        }
    }

    /**
     * The font setters apply straight to the child views and are not stored, unlike the title.
     */
    fun setFontDescription(font: Typeface) {
        binding.description.applyTypeface(font)
    }

    fun setFontTitle(font: Typeface) {
        binding.title.applyTypeface(font)
    }

    fun setTitle(title: String?) {
        titleText = title
        binding.title.text = titleText
    }
}
