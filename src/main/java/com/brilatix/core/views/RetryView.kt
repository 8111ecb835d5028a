/*
 * Shows an error screen with a title, a description and two buttons, try again and contact
 * support, which share one font, color and label. setupRetryView applies the font, colors and
 * texts and then decides which button is visible. The two listener setters wire each button on its
 * own.
 */
package com.brilatix.core.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.core.databinding.ViewRetryBinding
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible

class RetryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRetryBinding =
        ViewRetryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * color is passed to setBackgroundColor as a color value, not a resource id.
     */
    private fun setColors(color: Int) {
        binding.apply {
            tryAgainButton.setBackgroundColor(color)
            contactSupportButton.setBackgroundColor(color)
        }
    }

    private fun setTextFonts(font: Typeface?) {
        font.applyToViews(
            binding.errorTitle,
            binding.errorDescription,
            binding.tryAgainButton,
            binding.contactSupportButton
        )
    }

    /**
     * Both buttons get textButton, since setupRetryView shows at most one of them.
     */
    private fun setTexts(errorTitle: String, errorDescription: String, textButton: String) {
        binding.apply {
            this.errorTitle.text = errorTitle
            this.errorDescription.text = errorDescription
            tryAgainButton.text = textButton
            contactSupportButton.text = textButton
        }
    }

    fun setContactSupportClickListener(onClickListener: OnClickListener) {
        binding.contactSupportButton.setOnClickListener(onClickListener)
    }

    fun setTryAgainClickListener(onClickListener: OnClickListener) {
        binding.tryAgainButton.setOnClickListener(onClickListener)
    }

    fun setupRetryView(
        font: Typeface?,
        color: Int,
        errorTitle: String,
        errorDescription: String,
        textButton: String,
        displayTryAgain: Boolean,
        displayUnsupportedPage: Boolean
    ) {
        setTextFonts(font)
        setColors(color)
        setTexts(errorTitle, errorDescription, textButton)
        // The unsupported-page case hides both buttons whatever displayTryAgain says; otherwise
        // exactly one shows, so displayTryAgain = false leaves only contact support visible.
        if (displayUnsupportedPage) {
            binding.tryAgainButton.setVisible(false)
            binding.contactSupportButton.setVisible(false)
        } else {
            binding.tryAgainButton.setVisible(displayTryAgain)
            binding.contactSupportButton.setVisible(!displayTryAgain)
        }
    }
}
