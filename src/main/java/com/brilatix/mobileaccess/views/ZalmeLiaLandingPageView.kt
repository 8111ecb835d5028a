/*
 * Shows a landing page with description texts and a button for adding a digital key. setColors
 * paints the button and tints four circle layers of a layer-list drawable with the given color at
 * different alpha levels. It then sets that drawable on the circles image. setLocalization
 * supplies the texts, and setActivateDigitalKeyClickListener supplies the button's click handler.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ViewZalmeLiaLandingPageBinding

@StabilityInferred(parameters = 0)
class ZalmeLiaLandingPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewZalmeLiaLandingPageBinding =
        ViewZalmeLiaLandingPageBinding.inflate(
            LayoutInflater.from(context), this
        )

    fun setActivateDigitalKeyClickListener(onClickListener: OnClickListener) {
        binding.addDigitalKey.setOnClickListener(onClickListener)
    }

    /**
     * Each layer is found by its id in the layer-list and cast to GradientDrawable, so every
     * circle layer must be a shape drawable.
     */
    fun setColors(color: Int) {
        binding.addDigitalKey.setBackgroundColor(color)
        // Tint the layered circles, outer ones more transparent
        val wrappedDrawable =
            ContextCompat.getDrawable(context, R.drawable.sc_circles) as LayerDrawable?
        var gradDrawable =
            wrappedDrawable?.findDrawableByLayerId(R.id.circle_1) as GradientDrawable
        // setAlphaComponent keeps the color's RGB and replaces its alpha with a value from 0 to
        // 255; for example, 0xFF2196F3 with 51 gives 0x332196F3.
        gradDrawable.setColor(ColorUtils.setAlphaComponent(color, CIRCLE_1_OPACITY))
        gradDrawable =
            wrappedDrawable.findDrawableByLayerId(R.id.circle_2) as GradientDrawable
        gradDrawable.setColor(ColorUtils.setAlphaComponent(color, CIRCLE_2_OPACITY))
        gradDrawable =
            wrappedDrawable.findDrawableByLayerId(R.id.circle_3) as GradientDrawable
        gradDrawable.setColor(ColorUtils.setAlphaComponent(color, CIRCLE_3_OPACITY))
        gradDrawable =
            wrappedDrawable.findDrawableByLayerId(R.id.circle_4) as GradientDrawable
        // The last circle takes the color unchanged, keeping whatever alpha it already has.
        gradDrawable.setColor(color)
        binding.circles.setImageResource(R.drawable.sc_circles)
    }

    fun setLocalization(
        description: String,
        expandedDescription: String,
        buttonText: String
    ) {
        binding.apply {
            scScreenDescription.text = description
            scScreenExpandedDescription.text = expandedDescription
            addDigitalKey.text = buttonText
        }
    }

    companion object {
        /**
         * Alpha values out of 255 rise from circle 1 to circle 3, so circle 1 is the most
         * see-through of the tinted layers.
         */
        private const val CIRCLE_1_OPACITY = 51
        private const val CIRCLE_2_OPACITY = 82
        private const val CIRCLE_3_OPACITY = 148
    }
}
