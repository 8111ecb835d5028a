/*
 * Shows an error page with a title, a description and two buttons, try again and contact support,
 * in one of three modes. Each show method sets the description and the visibility of both buttons
 * together, so the one called last decides the mode. showUnsupportedView also rewrites the title
 * and hides both buttons. Fonts, colors, texts and click listeners are set separately and carry
 * across all modes.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.ViewZalmeLiaUnsupportedPageBinding

@StabilityInferred(parameters = 0)
class ZalmeLiaUnsupportedPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewZalmeLiaUnsupportedPageBinding =
        ViewZalmeLiaUnsupportedPageBinding.inflate(LayoutInflater.from(context), this)

    fun setBodyFont(font: Typeface?) {
        applyToViews(font, binding.errDescr)
    }

    fun setButtonsFont(font: Typeface?) {
        applyToViews(font, binding.tryAgain, binding.contactSupport)
    }

    /**
     * Both buttons get the same color, whether or not they are visible at the moment.
     */
    fun setColors(color: Int) {
        binding.tryAgain.setBackgroundColor(color)
        binding.contactSupport.setBackgroundColor(color)
    }

    fun setContactSupportClickListener(onClickListener: OnClickListener) {
        binding.contactSupport.setOnClickListener(onClickListener)
    }

    fun setHeaderFont(font: Typeface?) {
        applyToViews(font, binding.errTitle)
    }

    /**
     * The tryAgain and contactSupport parameters shadow the binding's views, hence this. for those
     * two; errTitle has no such clash.
     */
    fun setLocalization(errorTitle: String, tryAgain: String, contactSupport: String) {
        binding.apply {
            errTitle.text = errorTitle
            this.tryAgain.text = tryAgain
            this.contactSupport.text = contactSupport
        }
    }

    fun setTryAgainClickListener(onClickListener: OnClickListener) {
        binding.tryAgain.setOnClickListener(onClickListener)
    }

    /**
     * Exactly one button stays visible: contact support is shown and try again is hidden, the
     * mirror of showTryAgainView.
     */
    fun showContactSupportView(errorDescription: String) {
        binding.apply {
            errDescr.text = errorDescription
            contactSupport.setVisible(true)
            tryAgain.setVisible(false)
        }
    }

    fun showTryAgainView(errorDescription: String) {
        binding.apply {
            errDescr.text = errorDescription
            contactSupport.setVisible(false)
            tryAgain.setVisible(true)
        }
    }

    /**
     * Unlike the other show methods, this one accepts null for title and description, and it
     * replaces the title set by setLocalization.
     */
    fun showUnsupportedView(errorTitle: String?, errorDescription: String?) {
        binding.apply {
            errTitle.text = errorTitle
            errDescr.text = errorDescription
            contactSupport.setVisible(false)
            tryAgain.setVisible(false)
        }
    }
}
