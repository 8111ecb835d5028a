/*
 * Card view that inflates its layout into itself and exposes setters for the card's title,
 * powered-by text, logo, font and background. The background can come from a drawable chosen by
 * card state, from a URL image or from the navy variant. Whichever of these setters runs last
 * decides what is shown. The text and logo setters write straight to the bound child views.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ViewAccessCardBinding

@StabilityInferred(parameters = 0)
class AccessCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewAccessCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Holds the last state passed to setState and starts as READY.
     */
    private var cardState: CardState = CardState.READY

    /**
     * A resource that fails to resolve leaves the current background in place.
     */
    private fun setCardBackground(@DrawableRes drawableResId: Int) {
        AppCompatResources.getDrawable(context, drawableResId)
            ?.let { binding.cardBackground.background = it }
    }

    /**
     * Applies the font to the title and the powered-by text only.
     */
    fun setFont(font: Typeface?) {
        applyToViews(
            font,
            binding.title,
            binding.poweredBy,
        )
    }

    /**
     * Switches to the navy background, fills both texts and makes the logo visible, which no other
     * setter here does.
     */
    fun setGecinaCardInfo(gecinaText: String, gecinaTitle: String) {
        setCardBackground(R.drawable.bg_card_navy_blue)
        binding.poweredBy.text = gecinaText
        binding.title.text = gecinaTitle
        binding.logo.visibility = View.VISIBLE
    }

    fun setLocalisedTitle(text: String?) {
        binding.title?.text = text
    }

    fun setLogo(logoUrl: String) {
        with(binding.logo) { loadImage(logoUrl) }
    }

    /**
     * States other than GENERATING, ACTIVE, DONE and READY are stored but leave the background
     * unchanged.
     */
    fun setState(state: CardState) {
        cardState = state

        when (state) {
            CardState.GENERATING -> setCardBackground(R.drawable.bg_card_generate)
            CardState.ACTIVE -> setCardBackground(R.drawable.bg_card_active)
            CardState.DONE, CardState.READY -> setCardBackground(R.drawable.bg_card_default)
            else -> {}
        }
    }

    fun updatePoweredBy(poweredByText: String?) {
        binding.poweredBy.text = poweredByText
    }

    fun updateTitle(titleText: String) {
        binding.title.text = titleText
    }

    /**
     * An empty URL falls back to the default drawable. Otherwise the image is loaded with the core
     * corner radius, a float pixel size truncated to an Int.
     */
    fun setCardBackground(backgroundUrl: String) {
        if (backgroundUrl.isNotEmpty()) {
            binding.cardBackground.loadImage(
                backgroundUrl,
                cornersRadius = context.resources.getDimension(com.brilatix.core.R.dimen.image_corners_radius).toInt()
            )
        } else {
            setCardBackground(R.drawable.bg_card_default)
        }
    }
}
