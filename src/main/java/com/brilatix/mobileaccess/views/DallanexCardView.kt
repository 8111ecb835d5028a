/*
 * Shows a card for one reader. The card is a layout added into this ConstraintLayout.
 * setReaderInfo and updatePoweredBy fill its text fields, and setState picks its background
 * drawable from the reader state it is given. setFont applies one typeface to the five text views,
 * poweredBy included. The setters do not depend on each other and can be called in any order after
 * construction.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ViewDallanexCardBinding
import com.brilatix.mobileaccess.modules.dallanex.DallanexReaderState

@StabilityInferred(parameters = 0)
class DallanexCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent false, so the root is not yet a child of this view; the init
     * block adds it, and without that step the card would show nothing.
     */
    private val binding = ViewDallanexCardBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Starts at NONE and is overwritten by each setState call, so it holds the last state set.
     */
    private var cardState: DallanexReaderState = DallanexReaderState.NONE

    init {
        addView(binding.root)
    }

    private fun setCardBackground(@DrawableRes drawableResId: Int) {
        // If the drawable lookup yields null, the current background is left as it was.
        AppCompatResources.getDrawable(context, drawableResId)?.let {
            binding.cardBackground.background = it
        }
    }

    fun setFont(font: Typeface?) {
        applyToViews(
            font,
            binding.readerId,
            binding.readerType,
            binding.deviceType,
            binding.rssi,
            binding.poweredBy
        )
    }

    fun setReaderInfo(
        readerId: String?,
        readerType: String?,
        deviceType: String?,
        readerRssi: String?
    ) {
        // Inside apply, the parameters shadow the binding's views of the same name, so this. is
        // needed to reach the views.
        binding.apply {
            this.readerId.text = readerId
            this.readerType.text = readerType
            this.deviceType.text = deviceType
            this.rssi.text = readerRssi
        }
    }

    fun setState(state: DallanexReaderState) {
        cardState = state
        // NONE and ORANGE map to the same orange-zone drawable, so those two states look alike.
        when (state) {
            DallanexReaderState.NONE -> setCardBackground(R.drawable.bg_card_orange_zone)
            DallanexReaderState.PRESENCE -> setCardBackground(R.drawable.bg_card_presence_zone)
            DallanexReaderState.ACTION -> setCardBackground(R.drawable.bg_card_action_zone)
            DallanexReaderState.FAST_SCAN -> setCardBackground(R.drawable.bg_card_fast_scan_zone)
            DallanexReaderState.SURE_SHOT -> setCardBackground(R.drawable.bg_card_sure_shot_zone)
            DallanexReaderState.UNLOCKED -> setCardBackground(R.drawable.bg_card_unlocked)
            DallanexReaderState.ORANGE -> setCardBackground(R.drawable.bg_card_orange_zone)
        }
    }

    fun updatePoweredBy(poweredByText: String?) {
        binding.poweredBy.text = poweredByText
    }
}
