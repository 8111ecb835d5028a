/*
 * Builds a clickable banner with a title and a subtitle. Construction inflates the layout into
 * this view, marks it clickable, sets its padding and passes Button to the accessibility
 * extension. Callers then supply the texts and font through the setters and finish with setup,
 * which gives the background color and the click handler.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePaddingRelative
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ViewLocationBannerBinding

@StabilityInferred(parameters = 0)
class LocationBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate takes this as parent and attaches the layout, so no addView
     * follows.
     */
    private val binding = ViewLocationBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        initViewProperties()
        initAccessibilityProperties()
    }

    private fun initAccessibilityProperties() {
        setViewClassForAccessibility(Button::class)
    }

    private fun initViewProperties() {
        isClickable = true
        // Relative padding makes start and end follow layout direction, so in right-to-left
        // layouts the full padding still lands on the reading edges; top and bottom get the half
        // padding.
        updatePaddingRelative(
            top = resources.getDimensionPixelSize(R.dimen.default_half_padding),
            bottom = resources.getDimensionPixelSize(R.dimen.default_half_padding),
            start = resources.getDimensionPixelSize(R.dimen.default_padding),
            end = resources.getDimensionPixelSize(R.dimen.default_padding)
        )
    }

    fun setFont(font: Typeface?) {
        applyToViews(font, binding.bannerTitle, binding.bannerSubtitle)
    }

    fun setSubTitleText(text: String?) {
        binding.bannerSubtitle.text = text
    }

    fun setTitleText(text: String?) {
        binding.bannerTitle.text = text
    }

    /**
     * setBackgroundColor replaces any background drawable with a plain color, and the new listener
     * replaces any earlier one.
     */
    fun setup(color: Int, onClickListener: OnClickListener) {
        setBackgroundColor(color)
        setOnClickListener(onClickListener)
    }
}
